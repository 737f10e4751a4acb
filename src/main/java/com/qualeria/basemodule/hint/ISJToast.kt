/*
 * Shows a custom toast inflated from layout_toast with a text and an optional icon, either centred
 * or near the top of the screen. Every public call ends in the private showToast, which runs on
 * the UI thread, cancels the toast kept in mToast, then builds, stores and shows a new one, so a
 * new message replaces the last instead of queueing behind it. The context passed in must be an
 * Activity, because it is cast to one to reach runOnUiThread.
 */
package com.qualeria.basemodule.hint

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.qualeria.aippt.R
import com.qualeria.basemodule.tools.Utils

/**
 * 功能:自定义土司样式
 */
class ISJToast {

    companion object {

        /**
         * 在屏幕中间短时显示自定义土司样式
         */
        fun showToast(context: Context?, text: CharSequence) {
            showCenterToast(context, text, null)
        }

        /**
         * 在屏幕中间短时显示自定义土司样式
         */
        fun showCenterToast(context: Context?, text: CharSequence, icon: Drawable? = null, duration: Int = 0) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            showToast(context, text, icon, Gravity.CENTER, duration)
        }

        /**
         * Shared by all calls and only read or written inside runOnUiThread, so the
         * cancel-and-replace steps do not interleave.
         */
        private var mToast: Toast? = null
        
        /**
         * 在屏幕顶部短时显示自定义土司样式
         */
        fun showTopToast(context: Context?, text: CharSequence, icon: Drawable? = null) {
            showToast(context, text, icon, Gravity.TOP, 0)
        }

        private fun showToast(context: Context?, text: CharSequence, icon: Drawable?, gravity: Int, duration: Int) {
            // A null context shows nothing.
            context?.run {
                (context as Activity).runOnUiThread {
                    if (mToast != null) {
                        mToast!!.cancel()
                    }
                    mToast = Toast(applicationContext)
                    mToast!!.duration = duration
                    // Only top toasts get a y offset, 60dp converted to pixels, to push them down
                    // from the edge; centred toasts get 0.
                    mToast!!.setGravity(gravity, 0, if (gravity == Gravity.TOP) Utils.dipToPixel(this, 60) else 0)
                    val view = View.inflate(applicationContext, R.layout.layout_toast, null)
                    val content = view.findViewById<TextView>(R.id.content)
                    // Without an icon the icon view is left untouched, as the layout defines it.
                    icon?.run {
                        // icon是可空类型,可以直接使用run{}进行判非空操作
                        val iconView = view.findViewById<ImageView>(R.id.icon)
                        iconView?.run {
                            iconView.setImageDrawable(icon)
                            iconView.visibility = View.VISIBLE
                        }
                    }
                    content.text = text
                    mToast!!.view = view
                    mToast!!.show()
                }
            }
        }
    }
}
