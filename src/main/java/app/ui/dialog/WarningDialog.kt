/*
 * Shows a dialog telling the signed-in user about an account warning or restriction, with the kind
 * of notice chosen by warningType. initView reads the current user and ban details from
 * AccountManager. For each type it fills the title, subtitle and message, logs an analytics event,
 * and for the restriction types calls logout. initData routes the close, confirm and user ID views
 * to onClick. showDialog adds the fragment through a FragmentManager transaction and switches to a
 * state-loss commit when needed.
 */
package app.ui.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding
import com.qualeria.aippt.R
import app.analytics.AppGlobals
import app.attach.BaseDialogFragment
import app.databinding.WarningDialogBinding
import app.logging.ErrorLogger
import app.login2.AccountManager
import app.presenter.Presenter
import com.qualeria.basemodule.hint.ISJToast
import app.analytics.AnalyticsTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class WarningDialog : BaseDialogFragment<Presenter, WarningDialogBinding>(), View.OnClickListener {

    // 2: 异常警告, 3: 7天限制, 4: 永久限制
    @JvmField
    var warningType = 1
    /**
     * Overwritten in initView with the current user's uuid, or empty when that is null. onClick
     * copies this unmasked value.
     */
    @JvmField
    var userId = ""

    override fun createViewBinding(): ViewBinding? {
        return WarningDialogBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): Presenter? {
        return null
    }

    override fun initView() {
        AccountManager.instance.apply {
            AccountManager.getUser()?.let {
                // Without a user or ban details, this returns from initView itself because let and
                // apply are inline, so nothing in the dialog is filled.
                val bannedDetail = it.bannedDetail ?: return

                // 点击白色透明背景蒙层，dialog不消失
                setCancelableOnTouchOutside(false)
                // 用户ID
                userId = AccountManager.getUser()?.uuid ?: ""
                // Masks the middle of the ID: a 12-character ID abcdefghijkl shows as
                // abcd****ijkl. IDs of 8 or fewer characters leave the text unchanged.
                if (userId.isNotEmpty() && userId.length > 8) {
                    requireBinding().userIdText.text = "用户ID:" + userId.substring(0, 4) + "****" + userId.substring(userId.length - 4, userId.length)
                }
                when (warningType) {
                    2 -> {
                        requireBinding().apply {
                            title.text = getString(R.string.dialog_warning_abnormal_title)
                            subtitle.text = getString(R.string.dialog_warning_risk_sub_title)
                            home.text = getString(R.string.dialog_warning_home)
                            // The abnormal warning uses its own color and left alignment, while
                            // both restriction types use white, centered text.
                            home.setTextColor(home.resources.getColor(R.color.dialog_warning_text, null))
                            home.gravity = Gravity.START
                        }
                        AnalyticsTracker.trackEventName(AppGlobals.analytics, "abnormal_warning_popup_app")
                    }
                    3 -> {
                        requireBinding().apply {
                            title.text = getString(R.string.dialog_warning_risk_title)
                            subtitle.text = getString(R.string.dialog_warning_risk_7_day_sub_title)
                            // The start~end range is built from the ban details and passed as the
                            // string's format argument.
                            home.text = getString(R.string.dialog_warning_risk_7_day, "${bannedDetail.startTime}~${bannedDetail.endTime}")
                            home.setTextColor(home.resources.getColor(R.color.white, null))
                            home.gravity = Gravity.CENTER
                        }
                        // Only the 7-day and permanent restriction branches call logout; the
                        // abnormal warning does not.
                        logout()
                        AnalyticsTracker.trackEventName(AppGlobals.analytics, "restricted_7day_accounts_app")
                    }
                    4 -> {
                        requireBinding().apply {
                            title.text = getString(R.string.dialog_warning_risk_title)
                            subtitle.text = getString(R.string.dialog_warning_risk_forever_sub_title)
                            home.text = getString(R.string.dialog_warning_risk_forever)
                            home.setTextColor(home.resources.getColor(R.color.white, null))
                            home.gravity = Gravity.CENTER
                        }
                        logout()
                        AnalyticsTracker.trackEventName(AppGlobals.analytics, "restricted_forever_accounts_app")
                    }
                }
            }
        }
    }

    override fun initData() {
        requireBinding().apply {
            closeButton.setOnClickListener(this@WarningDialog)
            confirmButton.setOnClickListener(this@WarningDialog)
            userIdText.setOnClickListener(this@WarningDialog)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.closeButton,
            R.id.confirmButton -> {
                dismissDialog()
            }
            // Copies the full, unmasked ID, then shows a centered toast only if a context is still
            // available.
            R.id.userIdText -> {
                if (userId.isNotEmpty()) {
                    val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("label", userId))
                    val text = getString(R.string.copy_success)
                    val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.toast_finish)
                    context?.let { ISJToast.showCenterToast(it, text, drawable) }
                }
            }
        }
        // Runs on every click, including a null view, after the branch above has finished.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun showDialog(manager: FragmentManager, tag: String?) {
        try {
            // Skips adding the same fragment a second time, which would throw.
            if (isAdded) return
            // Once the manager has saved its state, a normal commit throws IllegalStateException,
            // so the add is committed allowing state loss.
            if (manager.isStateSaved) manager.commit(allowStateLoss = true) {
                add(this@WarningDialog, tag)
            } else manager.commit {
                add(this@WarningDialog, tag)
            }
        }catch (e: IllegalStateException){
            ErrorLogger.log("WarningDialog FragmentManager状态异常 $e")
            e.printStackTrace()
        }
    }
}
