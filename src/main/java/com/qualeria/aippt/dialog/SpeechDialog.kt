/*
 * Runs a bottom sheet for speech recording with a 20 s limit. initData stamps the start time and
 * starts a CountDownTimer that shows a seconds-left hint during the last 10 s and stops the
 * recording when it runs out. The stop button and the timer both go through
 * stopRecordingAndDismiss, which hands the recording on only if it lasted more than 1 s. onDismiss
 * cancels the timer and, unless a valid stop caused the dismissal, cancels the recording in
 * SpeechEngineManager. isDismissedByStopAction carries that fact from the stop to onDismiss and is
 * reset on each dismissal.
 */
package com.qualeria.aippt.dialog

import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.View
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseBottomSheetDialog
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.DialogSpeechBinding
import com.qualeria.aippt.invisible
import com.qualeria.aippt.manager.SpeechEngineManager
import com.qualeria.aippt.reportPoint
import com.qualeria.aippt.trackEvent
import com.qualeria.aippt.visible
import com.qualeria.basemodule.hint.ISJToast

/**
 * 语音录制的弹窗
 */
class SpeechDialog : BaseBottomSheetDialog<BasePresenter<BaseView>, DialogSpeechBinding>(), View.OnClickListener {
    /**
     * Set to true only after a stop that passed the minimum length, and read and cleared in
     * onDismiss.
     */
    private var isDismissedByStopAction = false


    companion object {
        // 限制总录音时长20s，最低录制时长1s，最后10s开始联动提示，显示倒计时
        private const val TOTAL_RECORDING_TIME_MS = 20000L
        private const val MIN_RECORDING_TIME_MS = 1000L
        private const val COUNTDOWN_WARNING_THRESHOLD_MS = 10000L
        private const val COUNTDOWN_UPDATE_INTERVAL_MS = 1000L

        /**
         * The listener is kept in a field, not in the arguments Bundle, so it exists only on this
         * instance.
         */
        fun newInstance(onStopListener: Runnable): SpeechDialog {
            return SpeechDialog().apply {
                this.onStopListener = onStopListener
            }
        }
    }

    private var onStopListener: Runnable? = null
    /**
     * Assigned in initData; onDismiss cancels it and depends on initData having run first.
     */
    private lateinit var recordingTimer: CountDownTimer
    private var recordingStartTime = 0L

    override fun getViewBinding(): DialogSpeechBinding {
        return DialogSpeechBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        // Touching outside does not close the dialog, so it ends only through close, stop or the
        // timer running out.
        setCanceledOnTouchOutside(false)
        // 记录录音开始时间
        recordingStartTime = System.currentTimeMillis()
        mViewBinding.tvAutoStop.invisible()

        // 初始化倒计时器
        recordingTimer = object : CountDownTimer(TOTAL_RECORDING_TIME_MS, COUNTDOWN_UPDATE_INTERVAL_MS) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: a tick with 9,400 ms left shows 9; ticks above 10,000 ms leave the hint
                // hidden.
                if (millisUntilFinished <= COUNTDOWN_WARNING_THRESHOLD_MS) {
                    mViewBinding.tvAutoStop.apply {
                        visible()
                        post {
                            text = getString(R.string.will_auto_stop, millisUntilFinished / 1000)
                        }
                    }
                }
            }

            override fun onFinish() {
                // 倒计时结束，自动停止录音
                stopRecordingAndDismiss()
            }
        }.start()

        mViewBinding.root.reportPoint("speech_popup_show_app")
        mViewBinding.root.trackEvent("speech_popup_show_app")
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.ivStop.setOnClickListener(this)
        mViewBinding.ivClose.setOnClickListener(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 关闭语音识别，弹窗关闭时，停止录音，丢弃后续音频，不做识别
        recordingTimer.cancel()
        // Close, a too-short stop and any other dismissal all discard the audio here.
        if (!isDismissedByStopAction) {
            SpeechEngineManager.cancelRecord()
        }
        isDismissedByStopAction = false
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                dismiss()
                v.reportPoint("speech_popup_close_btn_click_app")
                v.trackEvent("speech_popup_close_btn_click_app")
            }

            R.id.iv_stop -> stopRecordingAndDismiss()
        }
    }

    private fun stopRecordingAndDismiss() {
        mViewBinding.root.reportPoint("speech_popup_complete_btn_click_app")
        mViewBinding.root.trackEvent("speech_popup_complete_btn_click_app")

        // 确保录音时长至少1s，否则给用户toast提示
        val recordingDuration = System.currentTimeMillis() - recordingStartTime
        // The comparison is strict, so exactly 1000 ms counts as too short; for example 800 ms
        // shows the toast, and onDismiss then cancels the recording.
        if (recordingDuration > MIN_RECORDING_TIME_MS) {
            // The listener runs before the engine is told to stop.
            onStopListener?.run()

            SpeechEngineManager.stopRecord()
            // Set before the dismiss below so that onDismiss does not cancel a recording that was
            // just stopped.
            isDismissedByStopAction = true
        } else {
            ISJToast.showToast(context, getString(R.string.short_talk))
        }
        // Dismissed in both branches; in the short branch the flag is still false, so onDismiss
        // calls cancelRecord.
        dismiss()
    }

    override fun getMPresenter(): BasePresenter<BaseView>? {
        return null
    }
}
