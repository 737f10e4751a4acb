/*
 * View contract adding finishPage, which the presenter calls when a scan flow ends.
 */
package com.qualeria.aippt.modules.scancode.mvp.contract

import com.qualeria.aippt.base.BaseView

interface ScanCodeView : BaseView {

    fun finishPage()
}
