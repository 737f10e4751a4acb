/*
 * A loading dialog whose close button appears 15 seconds after each showLoading call; tapping it
 * invokes the caller's callback. showLoading stores the text and callback and restarts a delayed
 * message on a main-thread handler. It shows the dialog only when it is not already added, so
 * repeated calls reuse one instance and reset the timer. The handler checks the fragment is still
 * attached before touching the view. dismiss removes the pending message, so the button does not
 * appear later.
 */
package com.qualeria.aippt.dialog

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.FragmentManager
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseDialogFragment
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.DialogGenerateLoaddingBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.trackEvent
import com.qualeria.aippt.visible
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class GenerateLoadingDialog : BaseDialogFragment<BasePresenter<BaseView>, DialogGenerateLoaddingBinding>() {
    private var customText: String? = null
    private var onTimeout: (() -> Unit)? = null
    override fun getDialogStyle(): Int =
        R.style.SheetDialogStyle

    companion object {
        fun newInstance() = GenerateLoadingDialog()
    }

    /**
     * Message code used by sendEmptyMessageDelayed, removeMessages and handleMessage.
     */
    val timeoutWhat: Int = 1

    // Shows the close button once the loading timeout has elapsed
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == timeoutWhat && isAdded && !isDetached && !isRemoving) {
                try {
                    mViewBinding.ivClose.visible()
                    mViewBinding.ivClose.trackEvent("LoadingCloseShow")
                } catch (e: Exception) {
                    log.e("Failed to show close button: ${e.message}")
                }
            }
        }
    }

    override fun getViewBinding() = DialogGenerateLoaddingBinding.inflate(layoutInflater)
    override fun initListener() {
        mViewBinding.ivClose.setOnClickListener(ISJOnClickListener {

            // The click only invokes the callback; closing the dialog is left to that callback.
            onTimeout?.invoke()
            mViewBinding.ivClose.trackEvent("LoadingCloseClick")

            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        })
    }


    override fun initData() {
        // Back presses and outside touches are ignored, so the dialog stays until dismissed in
        // code.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        mViewBinding.tvText.text = customText

    }

    override fun getMPresenter(): BasePresenter<BaseView>? =
        null
    fun showLoading(manager: FragmentManager, text: String?, timeout: () -> Unit) {
        customText = text
        // If the dialog is already on screen the label is updated here; otherwise customText is
        // left for initData to apply.
        if (isResumed) {
            mViewBinding.tvText.text = customText
        }
        this.onTimeout = timeout
        // Removing first means a repeated call restarts the 15_000 ms countdown instead of queuing
        // a second timeout.
        handler.removeMessages(timeoutWhat)
        handler.sendEmptyMessageDelayed(timeoutWhat, 15_000)

        if (!isAdded) {
            show(manager, "generating_loading")
        }
    }

    override fun dismiss() {
        handler.removeMessages(timeoutWhat)
        super.dismiss()

    }


}
