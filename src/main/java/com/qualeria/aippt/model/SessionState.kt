/*
 * Names the states a history session can be in, each paired with its string value.
 */
package com.qualeria.aippt.model

/**
 * 历史会话状态
 */
enum class SessionState(val value: String) {
    IDLE("idle"),
    RUNNING("running"),
    UNKNOWN("");

    companion object
}
