package presentation

import app.account.UserInfo
import app.api.PointsApi
import app.login2.AccountManager
import app.livedata.ResultObserver
import app.presenter.Presenter
import com.qualeria.aippt.R
import com.qualeria.aippt.model.BannerModel
import com.qualeria.aippt.model.CertificationModel
import com.qualeria.aippt.model.MessageModel
import com.qualeria.aippt.model.PointsInfoModel
import com.qualeria.aippt.model.WorksModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.NetTask
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import ui.mine.MineFragment

/**
 * Presenter of the Mine tab (ui.mine.MineFragment). The fragment builds one for each request and
 * hands results back through it: the banner list, the user info (followed by the points), the
 * unread message count, the works list and the student certification task. Requests are observed
 * with the fragment as lifecycle owner, so nothing arrives after its view is gone.
 */
class MinePresenter(view: MineFragment) : Presenter(view) {

    private val fragment: MineFragment
        get() = view as MineFragment

    /**
     * A null or empty list falls back to the built-in carousel images, as a failed request does.
     */
    fun onBannerListLoaded(list: List<BannerModel>?) {
        val banners = if (list.isNullOrEmpty()) {
            listOf(
                BannerModel(resId = R.drawable.carousel_1),
                BannerModel(resId = R.drawable.carousel_2),
                BannerModel(resId = R.drawable.carousel_3)
            )
        } else list
        fragment.bannerAdapter.setDatas(banners)
    }

    /**
     * The certification task answers with a code that the WeChat mini program of the student
     * certification takes; without WeChat installed the user is told so and nothing is sent.
     * A missing task shows "Service error".
     */
    fun onEduPriceLoaded(model: BaseModel<CertificationModel>?) {
        fragment.refreshData()
        val code = model?.data?.code
        if (code == null) {
            fragment.showError("Service error")
            return
        }
        try {
            val api = WXAPIFactory.createWXAPI(fragment.context, "YOUR_WECHAT_APP_ID")
            if (api.isWXAppInstalled) {
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID"
                req.path = "pages/student-auth/index?author_code=$code"
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                api.sendReq(req)
            } else {
                fragment.showError(fragment.getString(R.string.wechat_is_not_installed_044a))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloads the user info; it is stored before the header redraws from it. The points are
     * requested after either outcome.
     */
    fun getFeedbackUrl() {
        app.net.download.NetworkClients.create(PointsApi::class.java).getUserInfo().observe(fragment, object : ResultObserver() {
            override fun onSuccess2(data: Any?) {
                val userInfo = data as UserInfo?
                if (userInfo != null) {
                    AccountManager.updateUserInfo(userInfo, true)
                    fragment.updateUserInfo()
                } else {
                    fragment.onItemAction(null, "Service error")
                }
                loadPoints()
            }

            override fun onError(message: String) {
                fragment.onItemAction(null, message)
                loadPoints()
            }
        })
    }

    /**
     * The unread message count is kept in the fragment's userType; failures only show the message.
     */
    fun getAuthenticationStatus() {
        app.net.download.NetworkClients.create(PointsApi::class.java).getPushMessage().observe(fragment, object : ResultObserver() {
            override fun onSuccess2(data: Any?) {
                @Suppress("UNCHECKED_CAST")
                val model = data as BaseModel<MessageModel>?
                val message = model?.data
                if (message != null) {
                    fragment.userType = message.totalNum
                } else {
                    fragment.onItemAction(null, "Service error")
                }
            }

            override fun onError(message: String) {
                fragment.onItemAction(null, message)
            }
        })
    }

    /**
     * Loads the user's works into the works list. Only a successful answer with data is shown;
     * otherwise the server's message (or "Service error") is.
     */
    fun loadMemberInfo() {
        app.net.download.NetworkClients.create(PointsApi::class.java).getProductionList().observe(fragment, object : ResultObserver() {
            override fun onSuccess2(data: Any?) {
                @Suppress("UNCHECKED_CAST")
                val model = data as BaseModel<List<WorksModel>>?
                val works = model?.data
                if (model != null && model.isSuccess && works != null) {
                    fragment.worksController?.setData(works)
                } else {
                    fragment.onItemAction(null, model?.msg ?: "Service error")
                }
            }

            override fun onError(message: String) {
                fragment.onItemAction(null, message)
            }
        })
    }

    /**
     * Stores the points balance in the kept user and redraws the header. Failures are silent: the
     * page keeps the points it already shows.
     */
    private fun loadPoints() {
        app.net.download.NetworkClients.create(PointsApi::class.java).getPointsInfo().observe(fragment, object : ResultObserver() {
            override fun onSuccess2(data: Any?) {
                @Suppress("UNCHECKED_CAST")
                val points = (data as BaseModel<PointsInfoModel>?)?.data ?: return
                val userInfo = AccountManager.getUser() ?: return
                userInfo.userPoint = points.totalPoints
                AccountManager.updateUserInfo(userInfo, false)
                fragment.updateUserInfo()
            }

            override fun onError(message: String) {
            }
        })
    }
}
