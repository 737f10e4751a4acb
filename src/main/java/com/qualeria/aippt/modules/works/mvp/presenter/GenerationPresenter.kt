/*
 * Fetches the app sub-type list from WorksServer and hands it to a GenerationView. Loading starts
 * before the request and stops in both callbacks, so every outcome ends the loading state. A null
 * success result is reported as a failure.
 */
package com.qualeria.aippt.modules.works.mvp.presenter

import androidx.lifecycle.LifecycleOwner

import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.AppSubTypeWorkModel
import com.qualeria.aippt.modules.works.mvp.WorksServer
import com.qualeria.aippt.modules.works.mvp.contract.GenerationView
import com.qualeria.aippt.net.livedata.LiveDataCallback

import java.util.ArrayList

class GenerationPresenter<T>(val view: GenerationView) : BasePresenter<GenerationView?>(view) {
    fun requestGenerationType() {
        view.startLoading(null)
        request<WorksServer>(WorksServer::class.java).appSubType()
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<ArrayList<AppSubTypeWorkModel>?>() {
                override fun onSuccess(result: ArrayList<AppSubTypeWorkModel>?) {
                    if (result != null) {
                        view.onGenerationSuccess(result)
                    } else {
                        view.onFailure("Service error")
                    }
                    view.stopLoading()
                }

                override fun onFailure(error: String) {
                    view.onFailure(error)
                    view.stopLoading()
                }
            })
    }
}
