/*
 * Binds BannerModel items to image views in a youth Banner carousel. Each bind loads the image and
 * sets a click handler. The handler sends an analytics event, reports the banner id, and then
 * either opens the main activity on tab 1 or opens the banner url as a web page.
 */
package com.qualeria.aippt.modules.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.databinding.ItemBannerBinding
import com.qualeria.aippt.loadImage
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.BannerModel
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.reportPoint
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.youth.banner.adapter.BannerAdapter

class MineBannerAdapter(val list: List<BannerModel>) :
    BannerAdapter<BannerModel, MineBannerAdapter.BannerViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: BannerModel,
        position: Int,
        size: Int
    ) {
        holder.setData(data, position, size)
    }

    inner class BannerViewHolder(@JvmField val mBinding: ItemBannerBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun setData(model: BannerModel, position: Int, size: Int) {
            // Falls back to resId when imageUrl is null.
            mBinding.image.loadImage(model.imageUrl ?: model.resId ?: "")
            // The listener is set again on each bind, so it always acts on the model bound most
            // recently to this holder.
            mBinding.image.setOnClickListener { v ->
                ReportHelper.trackEvent(
                    "OperationsPositionClick",
                    mutableMapOf<String, String>(Pair("location", "我的个人中心banner"))
                )
                // Only banners that have a url report mine_banner_click_app with their id, and
                // this happens before navigation.
                model.url?.run {
                    mBinding.image.reportPoint(
                        "mine_banner_click_app", mapOf(
                            Pair(
                                "data", listOf(
                                    mutableMapOf<String, String>(
                                        Pair(
                                            "key",
                                            "id"
                                        ), Pair("value", "${model.id}")
                                    )
                                )
                            )
                        )
                    )
                    // Urls containing Url.WEB_MEMBER_TAB switch to tab 1 of the main activity
                    // instead of opening a web page.
                    if (this.contains(Url.WEB_MEMBER_TAB)) {
                        ActivityStack.toMainActivity(1)
                    } else {
                        // 跳转
                        RouterManager.toWeb(this, "")
                    }
                }?:kotlin.run {
                    // A banner without a url also goes to tab 1 of the main activity.
                    ActivityStack.toMainActivity(1)
                }
                // Sensors click tracking runs after navigation in every branch.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

    }
}
