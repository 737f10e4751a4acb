/*
 * Fetches a work's share info and opens the share dialog with it, for any BaseView whose presenter
 * extends this class. The view serves both as the request's lifecycle owner and as the source of
 * the fragment manager. In practice it has to be a FragmentActivity or a Fragment.
 */
package com.qualeria.aippt.anew.modules.works.mvp.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.qualeria.aippt.anew.base.BasePresenterV2
import com.qualeria.aippt.anew.base.BaseView
import com.qualeria.aippt.anew.dialog.WorksShareDialog
import com.qualeria.aippt.anew.model.ShareInfoModel
import com.qualeria.aippt.anew.modules.works.mvp.ShareService
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.aippt.anew.utils.RequestUtil

/**
 * 作品分享逻辑
 */
open class WorksSharePresenter<V : BaseView>(val v: V) : BasePresenterV2<V>(v) {

    fun showDialog(worksId: Int) {
        v.startLoading()
        // The map from design_id to worksId is turned into the POST body by
        // RequestUtil.getJsonBody.
        request(ShareService::class.java)
            .queryShareInfo(RequestUtil.getJsonBody(hashMapOf("design_id" to worksId)))
            .enqueue(v as LifecycleOwner, object : LiveDataCallback<ShareInfoModel>() {
                override fun onSuccess(result: ShareInfoModel?) {
                    v.stopLoading()
                    result ?: kotlin.run {
                        v.onFailure("服务接口异常")
                        return
                    }
                    // An activity shows the dialog with its own supportFragmentManager, and a
                    // fragment with its childFragmentManager. Any other view gets the same failure
                    // message as a null result, and no dialog is shown.
                    val manager = when (v) {
                        is FragmentActivity -> v.supportFragmentManager
                        is Fragment -> v.childFragmentManager
                        else -> null
                    }
                    manager ?: kotlin.run {
                        v.onFailure("服务接口异常")
                        return
                    }
                    // The fixed tag works_share_dialog is the name under which the dialog is added
                    // to the chosen manager.
                    WorksShareDialog.newInstance(result).show(manager, "works_share_dialog")
                }
                override fun onFailure(error: String) {
                    v.onFailure(error)
                }
            })
    }
}
