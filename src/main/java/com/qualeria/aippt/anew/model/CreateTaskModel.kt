/*
 * Carries a single Int id, which Gson maps from the JSON field id.
 */
package com.qualeria.aippt.anew.model

data class CreateTaskModel(val id: Int)
