/*
 * A presenter bound to a BaseView that adds nothing to CreateTaskPresenter's behaviour.
 */
package com.qualeria.aippt.modules.account.mvp.presenter

import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.modules.create.mvp.presenter.CreateTaskPresenter

class GeneratePPTPresenter<T> constructor(view: BaseView) : CreateTaskPresenter<BaseView>(view) {
}
