/*
 * Pairs an integer status code with its string content in one immutable value.
 */
package com.qualeria.aippt.anew.model

data class StatusModel(val status: Int, val content: String)
