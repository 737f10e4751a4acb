/*
 * Runs a countdown on a TextView: each tick makes the view unclickable and shows the remaining
 * whole seconds in grey, and finishing restores the resend text, the theme color and clickability.
 * The last remaining time is stored, so updateView can bind a new TextView and redraw the current
 * state at once.
 */
package com.qualeria.aippt.widget

import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qualeria.aippt.R

/**
 * 倒计时的工具类
 */
class CountDownTimerUtils(private var mTextView: TextView, millisInFuture: Long,
                          countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    // 剩余时间，-1 表示未在倒计时
    private var millisUntilFinished: Long = -1L

    override fun onTick(millisUntilFinished: Long) {
        this.millisUntilFinished = millisUntilFinished
        mTextView.let { view ->
            view.isClickable = false //设置不可点击
            // Integer division truncates, so 59,999 ms shows "59s".
            view.text = (millisUntilFinished / 1000).toString() + "s" //设置倒计时时间
            view.setTextColor(ContextCompat.getColor(view.context, R.color.text_grey_b0afb3))
        }
    }

    override fun onFinish() {
        millisUntilFinished = -1
        mTextView.let { view ->
            view.text = view.context.getString(R.string.send_again)
            view.isClickable = true //重新获得点击
            view.setTextColor(ContextCompat.getColor(view.context, R.color.app_color_theme))
        }
    }

    /**
     * 绑定新的TextView，并按当前倒计时状态刷新显示
     */
    fun updateView(mTextView: TextView){
        this.mTextView = mTextView
        // -1 is held before the first tick and after finishing, so a newly bound view gets the
        // resend state.
        if(millisUntilFinished == -1L){
            onFinish()
        } else{
            onTick(millisUntilFinished)
        }
    }
}
