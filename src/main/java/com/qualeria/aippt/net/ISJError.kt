/*
 * Turns a failed response body into feedback on the current foreground activity. It does nothing
 * if there is no activity, and only shows a no-network toast when offline. Otherwise it parses the
 * text as a BaseModel and branches on its code: a guest re-login or offline flow, quota toasts
 * that may open the membership purchase page, or the server message. If parsing or any branch
 * throws, the raw error text is shown as the toast instead.
 */
package com.qualeria.aippt.net

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.qualeria.aippt.App
import com.qualeria.aippt.Channel
import com.qualeria.aippt.Postcard
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.PaymentSceneManager
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.MemberVipParams
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.router.RouterAction
import com.qualeria.aippt.setOffline
import com.qualeria.basemodule.hint.ISJToast

object ISJError {
    const val CODE_14006 = 14006
    const val CODE_12109 = 12109
    const val CODE_12112 = 12112
    const val CODE_12113 = 12113
    const val CODE_12116 = 12116
    const val CODE_10301 = 10301
    const val CODE_10600 = 10600


    /**
     * businessParam is read only by the CODE_12116 branch, where it must be a MemberVipParams;
     * every other code ignores it.
     */
    fun handlerError(error: String, businessParam: Any? = null) {
        // When ActivityStack has no current activity, the let block is skipped, so no toast,
        // navigation or report happens at all.
        ActivityStack.currentActivity()?.let { activity ->
            if (!NetWork.isNetworkConnected(App.context)) {
                ISJToast.showToast(activity, activity.getString(R.string.hint_no_network))
                return
            }
            try {
                // Text that is not valid JSON makes Gson throw; the catch below then shows the raw
                // string.
                val model = Gson().fromJson(error, BaseModel::class.java)
                when (model.code) {
                    CODE_14006 -> {
                        // On the Google flavor a guest session is renewed through a guest login,
                        // and the return skips the offline flow entirely.
                        if (Channel.isGoogleFlavor() && AccountManager.INSTANCE.isGuestLogin()) {
                            Postcard.execute(RouterAction.LoginByGuest {})
                            return
                        }
                        (activity as? FragmentActivity)?.setOffline {
                            // Runs as the setOffline callback: it goes back to the main activity
                            // first and then calls setLogicTypeAndJump on it.
                            ActivityStack.toMainActivity()
                            ActivityStack.getMainActivity()?.setLogicTypeAndJump()
                        }

                    }

                    // Pro VIPs get only the toast, Plus VIPs get the toast plus the purchase page,
                    // and non-VIPs get a different message plus the purchase page. A VIP that is
                    // neither Pro nor Plus gets no toast, but the report below still fires in
                    // every case.
                    CODE_12112 -> {
                        if (AccountManager.INSTANCE.userInfo?.isVip == true) {
                            if (AccountManager.INSTANCE.userInfo?.isProVip == true) {
                                ISJToast.showToast(
                                    activity,
                                    activity.getString(R.string.generate_over_all_num)
                                )
                            } else if (AccountManager.INSTANCE.userInfo?.isPlusVip == true) {
                                ISJToast.showToast(
                                    activity,
                                    activity.getString(R.string.generate_over_all_num)
                                )
                                toMemberVip(CODE_12112)
                            }
                        } else {
                            ISJToast.showToast(
                                activity,
                                activity.getString(R.string.generate_over_ppt_num)
                            )
                            toMemberVip(CODE_12112)
                        }
                        ReportHelper.mobileOutlineCountVipApp()
                    }

                    CODE_12116 -> {
                        // A null businessParam or any other type makes the cast yield null, so
                        // this code then shows nothing at all.
                        val param = businessParam as? MemberVipParams
                        param?.let {
                            RouterManager.toMemberVip(
                                param.paymentSceneManager,
                                param.vipType
                            )
                        }
                    }

                    // Follows the same tier layout as CODE_12112 but uses generate_over_num, and
                    // for non-VIPs the message depends on the flavor. It also sends a different
                    // report event.
                    CODE_12113 -> {
                        if (AccountManager.INSTANCE.userInfo?.isVip == true) {
                            if (AccountManager.INSTANCE.userInfo?.isProVip == true) {
                                ISJToast.showToast(
                                    activity,
                                    activity.getString(R.string.generate_over_num)
                                )
                            } else if (AccountManager.INSTANCE.userInfo?.isPlusVip == true) {
                                ISJToast.showToast(
                                    activity,
                                    activity.getString(R.string.generate_over_num)
                                )
                                toMemberVip(CODE_12113)
                            }
                        } else {
                            if (Channel.isChinaFlavor()) {
                                ISJToast.showToast(
                                    activity,
                                    activity.getString(R.string.generate_over_ppt_num)
                                )
                            } else {
                                ISJToast.showToast(
                                    activity,
                                    activity.getString(R.string.generate_over_num)
                                )
                            }
                            toMemberVip(CODE_12113)
                        }
                        ReportHelper.mobileOutlineExhaustedVipApp()
                    }

                    else -> {
                        // Falls back to "unknown error" when the server's msg is null or empty.
                        ISJToast.showToast(
                            activity,
                            if (TextUtils.isEmpty(model?.msg))
                                "unknown error"
                            else
                                model?.msg!!
                        )
                    }
                }
            } catch (e: Exception) {
                // This fallback also catches exceptions thrown inside the branches above, not only
                // parse failures.
                ISJToast.showToast(activity, error)
            }
        }

    }

    /**
     * 跳转到会员页面
     */
    private fun toMemberVip(code: Int) {
        // For the China flavor, CODE_12112 maps to GENERATE_PPT_EXHAUSTED and any other code maps
        // to OUTLINE_EXHAUSTED_VIP. For example, CODE_12113 opens the outline scene.
        if (Channel.isChinaFlavor()) {
            // 中国版按错误码选择支付场景
            RouterManager.toMemberVip(
                if (code == CODE_12112)
                    PaymentSceneManager.GENERATE_PPT_EXHAUSTED
                else
                    PaymentSceneManager.OUTLINE_EXHAUSTED_VIP,
                1,
                ReportHelper.eventSource
            )
        } else {
            // Outside the China flavor the code argument is ignored and GENERATE_PPT_EXHAUSTED's
            // order type is always used. The source location falls back to that scene's own value
            // when ReportHelper.vipSourceLocation is null.
            RouterManager.toMemberVip(
                PaymentSceneManager.GENERATE_PPT_EXHAUSTED.orderType,
                ReportHelper.vipSourceLocation
                    ?: PaymentSceneManager.GENERATE_PPT_EXHAUSTED.sourceLocation,
                1
            )
        }
    }

}
