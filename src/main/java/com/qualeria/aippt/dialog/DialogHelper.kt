/*
 * Shows one dialog at a time from a few fixed layouts. Each show method first dismisses whatever
 * dialog is showing and drops the reference. It then inflates its layout, configures a
 * DialogBuilder with theme dialog_default and the given arguments, and creates and shows the
 * result, keeping it in mDialog. isShow and dismiss act on that stored dialog, so a later show
 * call replaces the one a caller may still be checking. mContent and mAnni are refreshed only by
 * showLoading and point into the last layout it inflated.
 */
package com.qualeria.aippt.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntDef
import com.qualeria.aippt.R
import com.qualeria.aippt.tools.dip2px
import com.qualeria.aippt.view.loading.LoadingIndicatorView
import com.qualeria.basemodule.tools.Utils

class DialogHelper {
    var mDialog:BaseDialog? = null;
    /**
     * Set only by showLoading; after another show method runs, they still point into the older
     * layout.
     */
    var mContent:TextView? = null;
    var mAnni: LoadingIndicatorView? = null;

    companion object{
        const val TYPE_LOADING: Int = 0
        const val TYPE_DOWNLOAD: Int = 1
        const val TYPE_COMPLETE: Int = 2
    }

    /**
     * Source-retained IntDef that lets lint limit showLoading's type argument to the three
     * constants; at runtime any Int is accepted.
     */
    @IntDef(
        value = [TYPE_LOADING, TYPE_DOWNLOAD, TYPE_COMPLETE])
    @MustBeDocumented
    @Retention(
        AnnotationRetention.SOURCE)
    @Target(
        AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.TYPE_PARAMETER,
        AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.EXPRESSION)
    annotation class DialogType

    fun showLoading(cx: Activity, content: String, gravity: Int = Gravity.BOTTOM, @DialogType type: Int = TYPE_LOADING) {
        // Starts as 103 dip converted by dip2px for the loading layout; the download branch
        // replaces it with 0.
        var y = 103f.dip2px(cx)
        // A dialog that is still showing is dismissed first, so two dialogs from this helper do
        // not stay on screen together; one already dismissed is simply dropped.
        if (mDialog != null && mDialog!!.isShowing()) {
            mDialog?.dismiss()
        }
        mDialog = null;
        var rootView: View? = null;
        // A type outside the three constants matches no branch, leaves rootView null, and makes
        // the !! below throw NullPointerException.
        when(type) {
            TYPE_LOADING -> {
                rootView = View.inflate(cx, R.layout.layout_loading, null);
                mContent = rootView.findViewById(R.id.content);
                if (null != mContent) {
                    mContent?.setText(content)
                }
                mAnni = rootView.findViewById(R.id.loading_view);
                if (null != mAnni) {
                    // The indicator is picked by name: BallPulseIndicator for the loading layout,
                    // LineSpinFadeLoaderIndicator for the download layout.
                    mAnni?.setIndicator("BallPulseIndicator");
                }
                if (null != mContent) {
                    mContent?.setText(content);
                }
            }
            TYPE_DOWNLOAD, TYPE_COMPLETE -> {
                rootView = View.inflate(cx, R.layout.layout_download, null);
                mContent = rootView.findViewById(R.id.content);
                if (null != mContent) {
                    mContent?.setText(content)
                }
                mAnni = rootView.findViewById(R.id.loading_view);
                if (null != mAnni) {
                    mAnni?.setIndicator("LineSpinFadeLoaderIndicator");
                }

                val completeView:ImageView = rootView.findViewById(R.id.complete_view);
                // TYPE_COMPLETE shows the complete image and hides the spinner, and TYPE_DOWNLOAD
                // does the reverse, so one layout serves both states.
                when(type) {
                    TYPE_COMPLETE ->{
                        completeView.setVisibility(View.VISIBLE)
                        mAnni?.let {
                            mAnni?.setVisibility(View.GONE)
                        }
                    }
                    else ->{
                        completeView.setVisibility(View.GONE)
                        mAnni?.let {
                            mAnni?.setVisibility(View.VISIBLE)
                        }
                    }
                }
                // the download and complete dialogs are not offset vertically
                y = 0
            }
        }
        // Passing 0f overrides the builder's 0.45f dim default; width and height stay at INVALID.
        mDialog = DialogBuilder(cx).setTheme(R.style.dialog_default).setGravity(gravity).setRootView(rootView!!)
            .setOffsetY(y).setDimAmount(0f).create();
        mDialog?.show()


    }

    fun showConformDialog(
        cx: Context,
        title: String,
        content: String,
        gravity: Int = Gravity.CENTER,
        cancelName: String = cx.getString(R.string.dialog_cancel),
        conformName: String = cx.getString(R.string.dialog_ok),
        listener: OnDialogEventListener ?=null
    ) {
        if (mDialog != null && mDialog!!.isShowing()) {
            mDialog?.dismiss()
        }
        // mDialog is cleared after dismiss, so a new dialog is always built with these arguments.
        mDialog = null;
        if (mDialog == null) {
            // The cancel label goes into the first action slot and the confirm label into the
            // second; when omitted, both come from string resources resolved through cx.
            val rootView = View.inflate(cx, R.layout.layout_del_works, null)
            mDialog =
                DialogBuilder(cx).setTheme(R.style.dialog_default)
                .setTitle(title).setContent(content).setActionName(cancelName).setActionName1(conformName)
                .setGravity(gravity).setOnEventListener(listener)
                .setRootView(rootView).create()
        }
        mDialog?.show()

    }

    fun showConformDialogOneBt(
        cx: Context,
        title: String,
        content: String,
        gravity: Int = Gravity.CENTER,
        conformName: String = cx.getString(R.string.dialog_ok),
        listener: OnDialogEventListener ?=null
    ) {
        if (mDialog != null && mDialog!!.isShowing()) {
            mDialog?.dismiss()
        }
        mDialog = null;
        if (mDialog == null) {
            // The single confirm label is stored in the first action slot, not the second as in
            // showConformDialog.
            val rootView = View.inflate(cx, R.layout.layout_conform_dialog, null)
            mDialog =
                DialogBuilder(cx).setTheme(R.style.dialog_default)
                    .setTitle(title).setContent(content).setActionName(conformName)
                    .setGravity(gravity).setOnEventListener(listener)
                    .setRootView(rootView).create()
        }
        mDialog?.show()

    }

    fun showConfirmHead(
        cx: Context,
        gravity: Int = Gravity.BOTTOM,
        actionName:String,
        actionName1:String,
        actionName2:String,
        listener: OnDialogEventListener ?=null
    ) {
        if (mDialog != null && mDialog!!.isShowing()) {
            mDialog?.dismiss()
        }
        // Any held dialog is dropped here, so a fresh one is always built.
        mDialog = null;
        if (mDialog == null) {
            val rootView = View.inflate(cx, R.layout.layout_upload_head, null)
            // Width and height are set to the full screen size from Utils, while the other dialogs
            // leave them at INVALID.
            mDialog =
                DialogBuilder(cx).setTheme(R.style.dialog_default)
                    .setActionName(actionName).setActionName1(actionName1).setActionName2(actionName2)
                    .setGravity(gravity).setOnEventListener(listener)
                    .setRootView(rootView).setWindowWidth(Utils.getScreenWidth(cx)).setWindowHeight(Utils.getScreenHeight(cx)).create()


        }
        mDialog?.show()

    }

    fun isShow():Boolean {
        // False when no show method has run yet; after dismiss, it returns the kept dialog's
        // isShowing.
        if (mDialog == null)
            return false
        else
            return mDialog!!.isShowing()
    }

    /**
     * Keeps the reference, so isShow turns false; the next show method builds a new dialog.
     */
    fun dismiss() {
        mDialog?.dismiss()
    }


}
