/*
 * Asks the server for a promotional activity of a given type and records user downloads.
 * requestActivities checks the flavor, the login state and a per-type time stamp kept in MMKV
 * before calling the server. Apart from the Google-flavor return, each path ends in one
 * onActivitiesSuccess call on an ActivitiesView, with null meaning there is nothing to show.
 */
package com.qualeria.aippt.modules.create.mvp.presenter

import androidx.lifecycle.LifecycleOwner

import com.qualeria.aippt.Channel
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.enums.ActivitiesType
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.model.ActivitiesModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.modules.create.mvp.ActivitiesServer
import com.qualeria.aippt.modules.create.mvp.contract.ActivitiesView
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.aippt.utils.DateTimeUtils
import com.qualeria.basemodule.database.mmkv.MMKVHelper

/**
 * Callbacks test av against ActivitiesView at run time, and enqueue also needs av to be a
 * LifecycleOwner.
 */
open class ActivitiesPresenter<V : BaseView>(private val av: V) :
    BasePresenter<V>(av) {

    /**
     * 获取活动
     */
    fun requestActivities(channel: String = "huawei", @ActivitiesType type: Int) {
        if (Channel.isGoogleFlavor()) return
        val instance = MMKVHelper.getInstance()
        // Each type has its own stamp, e.g. type 2 uses activities_datetime_2.
        val dateTimeKey = "activities_datetime_$type"
        val dateTime = instance.getString(dateTimeKey, "")
        val currentTime = DateTimeUtils.getCurrentTime()
        // The stamps are compared as strings, so the call is skipped while the current time does
        // not sort after the saved one.
        if (!AccountManager.INSTANCE.isLogin() || currentTime <= dateTime) {
            if (av is ActivitiesView) {
                (av as ActivitiesView).onActivitiesSuccess(null)
            }
            return
        }
        request(ActivitiesServer::class.java).queryActivities(channel, type)
            .enqueue(av as LifecycleOwner,
                object : LiveDataCallback<List<ActivitiesModel>>() {
                    override fun onSuccess(result: List<ActivitiesModel>?) {
                        if (av is ActivitiesView) {
                            if (result.isNullOrEmpty()) {
                                (av as ActivitiesView).onActivitiesSuccess(
                                    null
                                )
                            } else {
                                // Only a non-empty list saves the stamp, and only its first item
                                // is shown; empty or failed responses let the next call retry.
                                instance.save(
                                    dateTimeKey,
                                    DateTimeUtils.getCurrentTime()
                                )
                                (av as ActivitiesView).onActivitiesSuccess(
                                    result.first()
                                )
                            }
                        }
                    }

                    // A failure is reported as null, not through onFailure.
                    override fun onFailure(error: String) {
                        if (av is ActivitiesView) {
                            (av as ActivitiesView).onActivitiesSuccess(
                                null
                            )
                        }
                    }
                })
    }

    /**
     * 用户下载保存记录
     */
    fun saveDownload(designId: Int) {
        request(ActivitiesServer::class.java).saveDownload(designId)
            .enqueue(av as LifecycleOwner,
                object : LiveDataCallback<BaseModel<Any>>() {
                    override fun onSuccess(result: BaseModel<Any>?) {}
                    // Success is ignored, so only a failure reaches the view.
                    override fun onFailure(error: String) {
                        av.onFailure(error)
                    }
                })
    }
}
