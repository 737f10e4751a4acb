/*
 * Callbacks the works list screen gets from WorksPresenter for a loaded page and a deleted work.
 */
package com.qualeria.aippt.anew.modules.works.mvp.contract

import com.qualeria.aippt.anew.base.BaseView
import com.qualeria.aippt.anew.model.WorksModel
import com.qualeria.aippt.model.base.PageModel

interface WorksView : BaseView {

    fun onWorksListSuccess(models: PageModel<WorksModel>)

    fun onDelWorksSuccess(worksId: Int)
}
