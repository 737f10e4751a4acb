package com.qualeria.aippt.modules.web.mvp.contract

import com.qualeria.aippt.model.BenefitModel
import com.qualeria.aippt.model.MessageModel
import com.qualeria.aippt.modules.create.mvp.contract.ActivitiesView

/**
 * View of the old in-app web page (WebFragment), driven by CommonWebPresenter: the benefit
 * message and the benefit dialog that the page may show, plus the activities pop-up of
 * ActivitiesPresenter.
 */
interface CommonWebView : ActivitiesView {

    fun onShowBenefitMessageSuccess(model: MessageModel) {}

    fun onShowBenefitDialogSuccess(model: BenefitModel) {}
}
