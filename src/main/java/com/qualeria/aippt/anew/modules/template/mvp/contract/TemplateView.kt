/*
 * Callbacks that TemplatePresenter calls with non-null element and paged list results; failures go
 * to onFailure on baseView instead.
 */
package com.qualeria.aippt.anew.modules.template.mvp.contract

import com.qualeria.aippt.anew.base.BaseView
import com.qualeria.aippt.anew.model.TemplateElementModel
import com.qualeria.aippt.anew.model.TemplateModel
import com.qualeria.aippt.model.base.PageModel

interface TemplateView : BaseView {
    fun onElementSuccess(model: TemplateElementModel)
    fun onListSuccess(model: PageModel<TemplateModel>)
}
