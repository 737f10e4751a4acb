package com.qualeria.aippt.modules.works.mvp.contract

import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.WorksModel
import com.qualeria.aippt.model.base.PageResult

interface WorksTalkView : BaseView {

    fun onWorksListSuccess(models: PageResult<WorksModel>)

    fun onDelWorksSuccess(worksId: Int)

    fun onRenameSuccess(worksId: Int, newName: String)

    fun onQueryTalkDetailSuccess(worksModel: WorksModel)
}
