/*
 * Callbacks that TemplatePresenter calls to hand the template screen its filter elements and one
 * page of matching templates.
 */
package com.qualeria.aippt.modules.template.mvp.contract

import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.TemplateElementModel
import com.qualeria.aippt.model.TemplateModel
import com.qualeria.aippt.model.base.PageModel

interface TemplateView : BaseView {
    fun onElementSuccess(elementModel: TemplateElementModel)
    fun onListSuccess(templatePageModel: PageModel<TemplateModel>)
}
