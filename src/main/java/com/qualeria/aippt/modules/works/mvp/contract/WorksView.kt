package com.qualeria.aippt.modules.works.mvp.contract

import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.WorksModel
import com.qualeria.aippt.model.base.PageResult

/**
 * The works list and export callbacks. All default to no-ops, so a view that only exports (the
 * share dialog) implements just onExportFileSuccess.
 */
interface WorksView : BaseView {

    fun onWorksListSuccess(models: PageResult<WorksModel>) {}

    /**
     * worksId is the id passed to the delete call, returned unchanged.
     */
    fun onDelWorksSuccess(worksId: Int) {}

    /**
     * ext is the file extension to save under; the classic export reports no format and gets "ppt".
     */
    fun onExportFileSuccess(urls: List<String>, ext: String = "ppt") {}
}
