/*
 * Shows an account-restriction notice whose text, colors and side effects depend on a status
 * passed to newInstance before the dialog is shown. initData reads the current user and their ban
 * detail from AccountManager. It masks the user's uuid, then fills the title, content and detail
 * for the status. The two ban statuses also log the user out, and each handled status reports a
 * tracking event. show adds the fragment itself, choosing the commit style by whether the
 * manager's state is saved. Clicks close the dialog or copy the full uuid to the clipboard.
 */
package com.qualeria.aippt.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseDialogFragment
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.DialogWarningBinding
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.basemodule.log.LogUtils

class WarningDialog : BaseDialogFragment<BasePresenter<BaseView>, DialogWarningBinding>(),
    View.OnClickListener {

    //1 无限制 2.提醒 3.七天禁止登录 4.永久禁止登录
    @IntDef(
        WarningType.NORMAL,
        WarningType.WARING,
        WarningType.FORBIDDEN_SEVEN_DAYS,
        WarningType.FORBIDDEN_FOREVER
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class WarningType {
        companion object {
            const val NORMAL = 1
            const val WARING = 2
            const val FORBIDDEN_SEVEN_DAYS = 3
            const val FORBIDDEN_FOREVER = 4
        }
    }

    /**
     * Set only through newInstance; with NORMAL the when below has no branch, so the layout's own
     * texts stay, nothing is tracked and no logout happens.
     */
    @WarningType
    private var status: Int = WarningType.NORMAL
    /**
     * Stays empty until initData finds a user, and the copy click is ignored while it is empty.
     */
    private var uuid: String = ""

    override fun getMPresenter(): BasePresenter<BaseView>? =
        null

    override fun getViewBinding(): DialogWarningBinding {
        return DialogWarningBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        // If there is no user or no ban detail, initData stops here: the outside-touch setting,
        // masked id and status texts are all left as the layout defines them.
        val info = AccountManager.INSTANCE.getUserInfo() ?: return
        val bannedDetail = info.bannedDetail ?: return

        // Tapping outside no longer dismisses, so the close and confirm buttons are the
        // click-based ways out.
        setCanceledOnTouchOutside(false)
        uuid = AccountManager.INSTANCE.getUserInfo()?.uuid ?: ""
        // A uuid longer than 8 characters keeps its first and last 4, for example "abcdefghij"
        // becomes "abcd****ghij"; shorter ids leave the label untouched, so the two slices never
        // overlap.
        if (uuid.isNotEmpty() && uuid.length > 8) {
            mViewBinding.tvUserid.text =
                "用户ID:${
                    uuid.substring(
                        0,
                        4
                    )
                }****${uuid.substring(uuid.length - 4, uuid.length)}"
        }
        when (status) {
            WarningType.WARING -> { //提醒
                mViewBinding.tvTitle.text = getString(R.string.warning_notification)
                mViewBinding.tvContent.text = getString(R.string.warning_content)
                mViewBinding.tvDetail.apply {
                    text = getString(R.string.warning_detail)
                    setTextColor(resources.getColor(R.color.text_orange_ee8d27, null))
                    setGravity(Gravity.START)
                }
                ReportHelper.trackWaringDialogShow("abnormal_warning_popup_app")
            }

            WarningType.FORBIDDEN_SEVEN_DAYS -> { //七天禁止登录
                mViewBinding.tvTitle.text = getString(R.string.warning_hint)
                mViewBinding.tvContent.text = getString(R.string.warning_seven_days_forbidden)
                mViewBinding.tvDetail.apply {
                    text = getString(
                        R.string.warning_seven_days_detail,
                        "${bannedDetail.startTime}~${bannedDetail.endTime}"
                    )
                    setTextColor(resources.getColor(R.color.text_grey_656466, null))
                    setGravity(Gravity.CENTER)
                }
                // bannedDetail and uuid were read earlier, so the shown text is already set
                // whatever logout does to the stored user info.
                AccountManager.INSTANCE.logout()
                ReportHelper.trackWaringDialogShow("restricted_7day_accounts_app")
            }

            WarningType.FORBIDDEN_FOREVER -> { //永久禁止登录
                mViewBinding.tvTitle.text = getString(R.string.warning_hint)
                mViewBinding.tvContent.text = getString(R.string.warning_forever_forbidden)
                mViewBinding.tvDetail.apply {
                    text = getString(R.string.warning_forever_detail)
                    setTextColor(resources.getColor(R.color.text_grey_656466, null))
                    setGravity(Gravity.CENTER)
                }
                AccountManager.INSTANCE.logout()
                ReportHelper.trackWaringDialogShow("restricted_forever_accounts_app")
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Guards against adding the same fragment twice when show is called again while it is
        // attached.
        if (isAdded) return
        try {
            // After onSaveInstanceState a plain commit throws IllegalStateException, so that case
            // uses commitAllowingStateLoss instead.
            if (!manager.isStateSaved) {
                manager.beginTransaction().apply {
                    add(this@WarningDialog, tag)
                    commit()
                }
            } else {
                manager.beginTransaction().apply {
                    add(this@WarningDialog, tag)
                    commitAllowingStateLoss()
                }
            }
        } catch (e: IllegalStateException) {
            // Any remaining IllegalStateException from the transaction is logged, and the dialog
            // simply is not shown.
            LogUtils.e("WarningDialog FragmentManager状态异常 $e")
            e.printStackTrace()
        }
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.apply {
            ivClose.setOnClickListener(this@WarningDialog)
            btnConfirm.setOnClickListener(this@WarningDialog)
            tvUserid.setOnClickListener(this@WarningDialog)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.btn_confirm -> {
                dismiss()
            }

            // Copies the full, unmasked uuid rather than the masked text shown in the label.
            R.id.tv_userid -> {
                if (uuid.isNotEmpty()) {
                    val clipboardManager =
                        requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("label", uuid)
                    clipboardManager.setPrimaryClip(clipData)
                    showToast(
                        getString(R.string.copy_success),
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_toast_success)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Must be used before show, since initData reads status when the view is set up.
         */
        fun newInstance(@WarningType status: Int) = WarningDialog().apply {
            this.status = status
        }
    }

}
