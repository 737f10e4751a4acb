/*
 * Carries an error code and message, both defaulting to empty strings, with a readable toString.
 */
package com.qualeria.aippt.model

/**
 * 会话消息错误信息
 */
data class SessionMessageError(
    private val code: String = "",
    private val message: String = ""
) {
    override fun toString(): String {
        return "SessionMessageErrorModel(code=$code, message=$message)"
    }
}
