/*
 * Callbacks a presenter uses to report failures, toasts and loading state to a lifecycle owner;
 * toast does nothing unless overridden.
 */
package com.qualeria.aippt.anew.base

import androidx.lifecycle.LifecycleOwner

interface BaseView : LifecycleOwner {
    fun onFailure(e: String)

    fun toast(content: Int) {}

    fun startLoading(strId: Int?=null)

    fun stopLoading()
}
