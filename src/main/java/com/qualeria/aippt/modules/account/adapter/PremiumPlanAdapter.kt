/*
 * Renders membership records as plan cards, taking the title, leading icon and card background
 * from isProVip alone. The description depends on whether a row's vipType equals the value stored
 * by setCurrentVipType, which every view holder reads through the outer adapter. That row shows
 * its expiry date, or the lifelong text, and every other row shows how many days it runs, or a
 * not-yet-effective lifetime text. The setter only assigns the field, so rows bound before it is
 * called keep their text until they are bound again.
 */
package com.qualeria.aippt.modules.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseRecycleAdapter
import com.qualeria.aippt.databinding.ItemPremiumPlanBinding
import com.qualeria.aippt.model.account.UserModel.MemberDetail
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class PremiumPlanAdapter(
    val context: Context,
) : BaseRecycleAdapter<MemberDetail>(context) {
    /**
     * Starts at -1, so until setCurrentVipType runs, only a row whose vipType is -1 counts as the
     * current plan.
     */
    private var currentVipType = -1

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ItemPremiumPlanBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return PremiumPlanViewHolder(binding)
    }

    fun setCurrentVipType(vipType: Int) {
        currentVipType = vipType
    }

    inner class PremiumPlanViewHolder(val mBinding: ItemPremiumPlanBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // The cast throws ClassCastException if the adapter is fed anything other than
            // MemberDetail.
            val memberDetail = data as MemberDetail
            val premiumPlan = if (memberDetail.isProVip) {
                R.string.pro_plan
            } else {
                R.string.plus_plan
            }
            mBinding.tvPremiumPlan.text = context.getString(premiumPlan)
            val premiumPlanIcon = if (memberDetail.isProVip) {
                R.drawable.ic_mine_pro_vip_icon
            } else {
                R.drawable.ic_mine_plus_vip_icon
            }
            val icon = ContextCompat.getDrawable(context, premiumPlanIcon)
            mBinding.tvPremiumPlan.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            val proIdcon = if (memberDetail.isProVip) {
                R.drawable.ic_premium_item_pro_bg
            } else {
                R.drawable.ic_premium_item_plus_bg
            }
            mBinding.ivPremiumPlanBg.setBackgroundResource(proIdcon)
            // Only the row matching the current VIP type gets the expiry wording; the resource id
            // chosen here also tells getDescriptionText which branch to take.
            val descRes = if (memberDetail.vipType == currentVipType) {
                R.string.mine_vip_time_expires
            } else {
                R.string.days_not_effective
            }
            mBinding.tvDesc.text = getDescriptionText(memberDetail, descRes)
        }

        /**
         * For the current plan this returns the lifelong text or the expiry template filled with
         * the end date; for any other plan it returns the lifetime text or the days template
         * filled with the plan's length in days.
         */
        private fun getDescriptionText(memberDetail: MemberDetail, descResId: Int): String {
            return if (descResId == R.string.mine_vip_time_expires) {
                if (memberDetail.isLifetime) {
                    context.getString(R.string.mine_vip_lifelong)
                } else {
                    context.getString(
                        descResId,
                        formatDate(memberDetail.endTime)
                    )

                }

            } else {
                // Only the date parts are compared, so the times of day are ignored, and
                // LocalDate.parse needs ISO yyyy-MM-dd text; a start and end thirty calendar days
                // apart give "30".
                val days = ChronoUnit.DAYS.between(
                    LocalDate.parse(formatDate(memberDetail.startTime)),
                    LocalDate.parse(formatDate(memberDetail.endTime))
                ).toString()
                if (memberDetail.isLifetime) {
                    context.getString(R.string.lifetime_not_effective)
                } else {
                    context.getString(
                        descResId,
                        days
                    )
                }

            }
        }

        /**
         * Keeps the first ten characters, the date part of a "yyyy-MM-dd hh:mm:ss" value; a
         * shorter string is returned unchanged.
         */
        private fun formatDate(date: String): String {
            return if (date.length >= 10) {
                date.substring(0, 10)
            } else {
                date
            }
        }
    }

}
