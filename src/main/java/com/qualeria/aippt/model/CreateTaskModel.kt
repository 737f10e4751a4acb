/*
 * Holds one integer id, read-only once the instance is built.
 */
package com.qualeria.aippt.model

data class CreateTaskModel(
    val id: Int
)
