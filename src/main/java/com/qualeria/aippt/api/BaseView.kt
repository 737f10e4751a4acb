package com.qualeria.aippt.api

/**
 * MVP的 V 基类，其中T为Presenter
 */

interface BaseView<in T> {
    /**
     * The `in` variance lets a view taking a broader presenter type stand in.
     */
    fun setPresenter(presenter: T)
}
