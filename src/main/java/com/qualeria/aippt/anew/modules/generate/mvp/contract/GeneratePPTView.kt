/*
 * View callbacks for generation: stream start, chunks and end, whole-content delivery, and task
 * creation; only onCreateTaskSuccess must be implemented.
 */
package com.qualeria.aippt.anew.modules.generate.mvp.contract

import com.qualeria.aippt.anew.base.BaseView

interface GeneratePPTView : BaseView {

    /**
     * 开始请求流式
     */
    fun streamBefore() {}

    /**
     * 结束请求流式
     */
    fun streamAfter(isSuccess: Boolean) {}

    /**
     * 流式结果
     */
    fun streaming(data: String) {}

    /**
     * 一次性获取全部内容
     */
    fun obtainAllData(data: String) {}

    fun onCreateTaskSuccess(taskId: Int)

}
