package com.qualeria.aippt.modules.mine.mvp.contract

import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.BannerModel
import com.qualeria.aippt.model.WorksModel

/**
 * What MinePresenter reports back to the Mine tab.
 */
interface MineView : BaseView {

    /** The user's works for the works list. */
    fun onGetNewWorkSuccess(works: List<WorksModel>)

    /** The talk behind a work exists; the page opens it. */
    fun onQueryTalkDetailSuccess(worksModel: WorksModel)

    /** The student certification task's code, for the WeChat mini program. */
    fun onCertificateSuccess(code: String)

    /** Number of unread messages. */
    fun onMessageUnreadSuccess(count: Int)

    /** Banners from the server. */
    fun onBannerSuccess(banners: List<BannerModel>)

    /** The kept user info changed: redraw the header. */
    fun handleChangesInUserInfo()
}
