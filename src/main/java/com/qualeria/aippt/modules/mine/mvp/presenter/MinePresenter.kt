package com.qualeria.aippt.modules.mine.mvp.presenter

import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.model.BannerModel
import com.qualeria.aippt.model.CertificationModel
import com.qualeria.aippt.model.MessageModel
import com.qualeria.aippt.model.WorksModel
import com.qualeria.aippt.model.account.UserModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.modules.mine.mvp.MindServer
import com.qualeria.aippt.modules.mine.mvp.contract.MineView
import com.qualeria.aippt.net.NetTask
import com.qualeria.aippt.net.livedata.LiveDataCallback

/**
 * Presenter of the Mine tab (modules/mine/MineFragment): banners, user info, unread count, works
 * and the student certification. Failures go to the view's onFailure.
 */
class MinePresenter<V : MineView>(private val mineView: V) : BasePresenter<V>(mineView) {

    private val server: MindServer
        get() = NetTask.request(MindServer::class.java)

    fun requestBanner() {
        server.queryBanner().enqueue(mineView, object : LiveDataCallback<List<BannerModel>>() {
            override fun onSuccess(result: List<BannerModel>?) {
                // An empty answer keeps the built-in banner images.
                if (!result.isNullOrEmpty()) {
                    mineView.onBannerSuccess(result)
                }
            }

            override fun onFailure(msg: String) {
                mineView.onFailure(msg)
            }
        })
    }

    /**
     * The user info is kept before the page redraws from it. Without a log-in nothing is asked.
     */
    fun requestUserInfo() {
        if (!AccountManager.INSTANCE.isLogin()) {
            return
        }
        server.queryUserInfo().enqueue(mineView, object : LiveDataCallback<UserModel>() {
            override fun onSuccess(result: UserModel?) {
                result?.let { AccountManager.INSTANCE.updateUserInfo(it, false) }
                mineView.handleChangesInUserInfo()
            }

            override fun onFailure(msg: String) {
                mineView.onFailure(msg)
            }
        })
    }

    fun requestMessageUnread() {
        server.queryMessageUnread().enqueue(mineView, object : LiveDataCallback<BaseModel<MessageModel>>() {
            override fun onSuccess(result: BaseModel<MessageModel>?) {
                mineView.onMessageUnreadSuccess(result?.data?.totalNum ?: 0)
            }

            override fun onFailure(msg: String) {
                mineView.onFailure(msg)
            }
        })
    }

    /**
     * Only a successful answer with data reaches the works list; otherwise the server's message
     * (or "Service error") is shown.
     */
    fun requestProductList() {
        server.queryProductList().enqueue(mineView, object : LiveDataCallback<BaseModel<List<WorksModel>>>() {
            override fun onSuccess(result: BaseModel<List<WorksModel>>?) {
                val works = result?.data
                if (result != null && result.isSuccess && works != null) {
                    mineView.onGetNewWorkSuccess(works)
                } else {
                    mineView.onFailure(result?.msg ?: "Service error")
                }
            }

            override fun onFailure(msg: String) {
                mineView.onFailure(msg)
            }
        })
    }

    /**
     * Asks for the talk behind the work; the page opens it once the server has answered.
     */
    fun queryTalkDetail(works: WorksModel) {
        server.queryTalkDetail(works.id).enqueue(mineView, object : LiveDataCallback<BaseModel<Any>>() {
            override fun onSuccess(result: BaseModel<Any>?) {
                mineView.onQueryTalkDetailSuccess(works)
            }

            override fun onFailure(msg: String) {
                mineView.onFailure(msg)
            }
        })
    }

    /**
     * Student certification (type 1, platform 1, as the old Mine tab asks); a task without a code shows
     * "Service error".
     */
    fun createCertification() {
        mineView.startLoading()
        server.createCertification(1, 1).enqueue(mineView, object : LiveDataCallback<BaseModel<CertificationModel>>() {
            override fun onSuccess(result: BaseModel<CertificationModel>?) {
                mineView.stopLoading()
                val code = result?.data?.code
                if (code != null) {
                    mineView.onCertificateSuccess(code)
                } else {
                    mineView.onFailure("Service error")
                }
            }

            override fun onFailure(msg: String) {
                mineView.stopLoading()
                mineView.onFailure(msg)
            }
        })
    }
}
