/*
 * Contract for lifecycle-owning screens: loading start and stop, failure reporting, and no-op
 * default hooks for toasts and labels.
 */
package com.qualeria.aippt.base

import androidx.lifecycle.LifecycleOwner
import com.qualeria.aippt.model.LabelModel

interface BaseView : LifecycleOwner {
    fun startLoading(strId: Int?=null)
    fun stopLoading()
    fun toast(content: String) {}
    fun toast(content: Int) {}
    fun onFailure(e: String, businessParam: Any? = null)
    fun onGetLabelSuccess(labelModel: LabelModel) {}
}
