/*
 * Callbacks that TemplateDetailPresenter calls with non-null detail and recommend results.
 */
package com.qualeria.aippt.anew.modules.template.mvp.contract

import com.qualeria.aippt.anew.base.BaseView
import com.qualeria.aippt.anew.model.TemplateModel

interface TemplateDetailView : BaseView {
    fun onRecommendListSuccess(model: List<TemplateModel>)
    fun onDetailSuccess(model: TemplateModel)
}
