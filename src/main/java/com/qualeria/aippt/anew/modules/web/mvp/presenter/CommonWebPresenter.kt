/*
 * Presenter for the common web view that takes all its behavior from WorksSharePresenter and hands
 * the view to its constructor.
 */
package com.qualeria.aippt.anew.modules.web.mvp.presenter

import com.qualeria.aippt.anew.modules.web.mvp.contract.CommonWebView
import com.qualeria.aippt.anew.modules.works.mvp.presenter.WorksSharePresenter

class CommonWebPresenter <T> (val view:CommonWebView): WorksSharePresenter<CommonWebView>(view)
