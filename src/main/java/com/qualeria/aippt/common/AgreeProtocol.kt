/*
 * Shows a one-time privacy consent dialog and records the user's choice. checkAgree returns early
 * once the "is_agree_pro" flag in MMKV is true; otherwise it builds a dialog whose sub-text links
 * to the user agreement and privacy policy pages. Agreeing stores the flag, closes the dialog,
 * starts the SDKs initialized after consent and then checks for updates. Declining finishes the
 * activity and ends the process. The companion's dialog field is shared by checkAgree, exitApp and
 * onAgree, and each of them clears it after dismissing.
 */
package com.qualeria.aippt.common

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.app.AppInit
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.dialog.BaseDialog
import com.qualeria.aippt.dialog.DialogBuilder
import com.qualeria.aippt.dialog.OnDialogEventListener
import com.qualeria.basemodule.database.mmkv.MMKVHelper
import com.qualeria.basemodule.log.ISJLog

class AgreeProtocol {
    companion object{
        /**
         * Holds the single consent dialog reference shared across calls; it is null when no dialog
         * is open.
         */
        var dialog: BaseDialog? = null
        private val TAG = "AgreeProtocol"
        fun isAgree(): Boolean {
            return MMKVHelper.getInstance().getBool("is_agree_pro", false)
        }

        fun checkAgree(cx: Context,title:String,content:String,subContent:String){
            // Any dialog left from an earlier call is dismissed first, so repeated calls do not
            // stack dialogs; errors from dismissing are ignored.
            try {
                if(dialog!=null&&dialog!!.isShowing){
                    dialog!!.dismiss()
                }
            }catch (e:Exception){

            }
            dialog = null
            // This check runs after the old dialog is cleared, so a call made after agreeing still
            // closes a stale dialog and shows nothing new.
            if(isAgree())
                return
            val privacy = cx.getString(R.string.privacy_policy)
            val agreement = cx.getString(R.string.user_agreement)
            // Despite the names, privacyStart is where the agreement text starts and
            // agreementStart is where the privacy text starts; each span below pairs each index
            // with the length of its own string.
            val privacyStart = subContent.indexOf(agreement)
            val agreementStart = subContent.indexOf(privacy)
            val subSSb = SpannableStringBuilder(subContent)
            // Links are added only when both titles occur in subContent; if either is missing, the
            // text shows with no links. indexOf finds only the first occurrence of each title.
            if (agreementStart > -1 && privacyStart > -1) {
                // Covers the agreement title and opens the user agreement page; for example, a
                // 6-character title found at index 10 makes characters 10 to 15 clickable, because
                // the end index 16 is exclusive.
                subSSb.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#7733F8")
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        ISJLog.d("TAG", "onClick 用户协议: ")
                        RouterManager.toUserAgreementWeb()
                    }

                }, privacyStart, privacyStart + agreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Covers the privacy policy title and opens the privacy policy page; its inclusive
                // start means text inserted exactly at that start would join the link.
                subSSb.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#7733F8")
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        ISJLog.d(TAG, "隐私政策: ")
                        RouterManager.toPrivacyPolicyWeb()
                    }
                }, agreementStart, agreementStart + privacy.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            var view =View.inflate(cx, R.layout.layout_dialog_privacy,null)
            dialog = DialogBuilder(cx).setTheme(R.style.dialog_default).setRootView(view)
                .setOnEventListener(object : OnDialogEventListener {
                    // Agree runs onAgree first, so the flag is saved and the SDKs are started
                    // before the update check; cx must be an Activity for the cast to succeed.
                    override fun onClickAction() {
                        ISJLog.d(TAG, "onClickAction: ")
                        onAgree(cx)
                        CheckUpdateHelper.checkVersion(cx as Activity)
                    }

                    override fun onClickAction1() {
                        // Disagree leaves the flag unset and ends the app, so consent is asked
                        // again on the next checkAgree.
                        exitApp(cx)
                    }
                    override fun onClickAction2() {
                        ISJLog.d(TAG, "onClickAction2: ")
                    }

                    // Returning false leaves key events, such as Back, to the dialog's default
                    // handling.
                    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                        ISJLog.d(TAG, "onKey: ")
                        return false
                    }
                    override fun onCancel(dialog: DialogInterface?) {
                        ISJLog.d(TAG, "onCancel: ")
                    }
                    override fun onDismiss(dialog: DialogInterface?) {
                        ISJLog.d(TAG, "onDismiss: ")
                    }
                }).setTitle(title).setContent(content)
                .setSubContent(subSSb).setGravity(Gravity.CENTER).setActionName(cx.getString(R.string.dialog_agree))
                .setActionName1(cx.getString(R.string.dialog_disagree)).create()

            dialog?.show()
        }
        /**
         * Dismisses the dialog, finishes the activity, then exits the process with status 0. If cx
         * is not an Activity, the cast fails before anything is dismissed, the exception is
         * swallowed, and the dialog stays open.
         */
        private fun exitApp(cx: Context){
            try {
                val activity= cx as Activity
                dialog?.dismiss()
                dialog = null
                activity.finish()
                System.exit(0)
            }catch (e:Exception){

            }
        }
        /**
         * Saves consent before dismissing, so a later isAgree returns true, and only then
         * initializes the sensitive SDKs.
         */
        private fun onAgree(cx: Context){
            MMKVHelper.getInstance().save("is_agree_pro", true)
            dialog?.dismiss()
            dialog = null
            AppInit.initSensitiveSDKs()
        }
    }

}
