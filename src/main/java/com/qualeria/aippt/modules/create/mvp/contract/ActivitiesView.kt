package com.qualeria.aippt.modules.create.mvp.contract

import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.ActivitiesModel

interface ActivitiesView : BaseView {
    /**
     * activitiesModel is the first activity of the answer, or null when there is none to show.
     */
    fun onActivitiesSuccess(activitiesModel: ActivitiesModel?)
}
