package com.qualeria.aippt.model

/**
 * A finished generation step handed to TaskHolder.onSuccess3: its body is what the task is then
 * created from (createTask(taskName, body())).
 */
class GenerateResult(private val body: String?) {
    fun body(): String? = body
}
