/*
 * View contract for generating a PPT: only onCreateTaskSuccess must be implemented, and the stream
 * hooks do nothing by default.
 */
package com.qualeria.aippt.modules.generate.mvp.contract

import com.qualeria.aippt.base.BaseView

interface GeneratePPTView : BaseView {

    fun streamAfter(isSuccess: Boolean) {}

    fun streamBefore(){}

    fun streaming(data: String){}

    fun obtainAllData(data: String){}

    fun onCreateTaskSuccess(taskId: Int)
}
