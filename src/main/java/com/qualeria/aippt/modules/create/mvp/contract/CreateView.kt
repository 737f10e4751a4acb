package com.qualeria.aippt.modules.create.mvp.contract

import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.AdvancedConfigModel
import com.qualeria.aippt.model.AiModels
import com.qualeria.aippt.model.AppSubTypeWorkModel
import com.qualeria.aippt.model.MessageModel
import com.qualeria.aippt.model.RecommendActivityModel
import com.qualeria.aippt.model.SubTypeModel
import com.qualeria.aippt.model.WordModel

/**
 * View of the create screens (CreatePresenter, CreateTaskPresenter). Every callback has an empty
 * default body, so each screen overrides only the results it shows.
 */
interface CreateView : ActivitiesView {
    /** Popular theme words, already flagged hot. */
    fun onHotWordListSuccess(models: MutableList<WordModel>) {}

    /** Recommended input words. */
    fun onRecommendWordListSuccess(models: MutableList<WordModel>) {}

    /** Theme words of the single-list screen. */
    fun onWordListSuccess(models: MutableList<WordModel>) {}

    /** The benefit message pushed to the user. */
    fun onBenefitSuccess(model: MessageModel) {}

    /** Generation works of a sub type; models is the server's list. */
    fun onGenerationSuccess(subType: SubTypeModel, models: ArrayList<AppSubTypeWorkModel>) {}

    /** The sub type's works could not be loaded. */
    fun onGenerationFailure(subType: SubTypeModel) {}

    /** Recommended templates of the activity, or null when neither list could be loaded. */
    fun onGetActivityDetail(result: RecommendActivityModel?) {}

    /** Advanced configs with their selection flags set. */
    fun onConfigsSuccess(models: ArrayList<AdvancedConfigModel>) {}

    /** Advanced configs, for screens that keep them in a plain list. */
    fun onConfigsSuccess(models: MutableList<AdvancedConfigModel>) {}

    /** The AI model selected from the cached list. */
    fun onModelsSuccess(model: AiModels.AiModel) {}

    /** The AI models, for screens that show the whole list. */
    fun onModelsSuccess(models: MutableList<AiModels.AiModel>) {}

    override fun onActivitiesSuccess(activitiesModel: com.qualeria.aippt.model.ActivitiesModel?) {}
}
