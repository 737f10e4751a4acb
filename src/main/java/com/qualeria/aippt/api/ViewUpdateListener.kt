/*
 * Pushes a view update identified by an action string, with optional data.
 */
package com.qualeria.aippt.api

/**
 * view更新的接口
 */
interface ViewUpdateListener {
    fun updateView(action: String, data: Any?)
}
