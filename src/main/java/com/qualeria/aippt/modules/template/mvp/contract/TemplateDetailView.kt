package com.qualeria.aippt.modules.template.mvp.contract

import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.AdvancedConfigModel
import com.qualeria.aippt.model.AiModels
import com.qualeria.aippt.model.AppSubTypeWorkModel
import com.qualeria.aippt.model.TemplateModel

/**
 * The template detail screen. Model and advanced-config results come from CreateTaskPresenter's
 * cache reads, which test the view for this type.
 */
interface TemplateDetailView : BaseView {
    fun onDetailSuccess(model: TemplateModel)
    fun onRecommendListSuccess(models: List<TemplateModel>)
    fun onModelsSuccess(model: AiModels.AiModel)
    fun onConfigsSuccess(models: ArrayList<AdvancedConfigModel>)
    fun onGenerateTypeSuccess(models: ArrayList<AppSubTypeWorkModel>)
}
