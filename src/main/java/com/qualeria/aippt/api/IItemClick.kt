/*
 * Callback for a list item click, with its position and typed data.
 */
package com.qualeria.aippt.api

/**
 * ViewHolder的点击接口,Item的点击
 */
interface IItemClick<in T> {
    fun onItemClick(position: Int, data: T)
    fun checkView() {}
}
