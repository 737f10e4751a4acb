/*
 * Starts the login flow and adds a touch filter for RecyclerView. toLogin always clears the
 * current account and records the source location first. It then asks QuickLoginManager when the
 * host is a BaseActivity, or otherwise routes to /account/login through ARouter. Optional success
 * and cancel lambdas are wrapped in one LoginCallbackManager callback registered for this
 * activity.
 */
package com.qualeria.aippt

import android.app.Activity
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.LoginCallbackManager
import com.qualeria.aippt.manager.QuickLoginManager
import com.qualeria.aippt.report.ReportHelper

import kotlin.math.abs

fun Activity.toLogin(
    success: (() -> Unit)? = null,
    cancel: (() -> Unit)? = null,
    sourcePage: String = "",
    sourceLocation: String = "",
) {
    AccountManager.INSTANCE.logout()
    ReportHelper.loginSourceLocation = sourceLocation

    when (this) {
        is BaseActivity<*, *> -> QuickLoginManager.INSTANCE.requestLogin(this, sourcePage)
        else -> toLogin(sourcePage)
    }

    // A callback is registered only when at least one lambda is given; the missing side then does
    // nothing.
    if (success != null || cancel != null)
        LoginCallbackManager.getInstance().registerCallback(this, object : LoginCallbackManager.LoginCallback {
            override fun onSuccess() {
                success?.invoke()
            }

            override fun onCancel() {
                cancel?.invoke()
            }
        })
}

private fun toLogin(sourcePage: String = "") {
    ReportHelper.openLoginApp()
    ARouter.getInstance().build("/account/login").apply {
        // source_page is attached only when a non-empty page is passed.
        if (sourcePage.isNotEmpty()) withString("source_page", sourcePage)
        navigation()
    }
}

fun RecyclerView.disableDragKeepClick() {
    // The slop is in pixels and is compared separately on each axis below.
    val touchSlot = ViewConfiguration.get(context).scaledTouchSlop
    var startX = 0f; var startY = 0f
    isNestedScrollingEnabled = false
    // A DOWN stores the start point and is never consumed. A MOVE is consumed once it passes the
    // slop on either axis, which keeps that move from the list's own touch handling: with a slop
    // of 24, a 30 px horizontal move returns true.
    setOnTouchListener { v, event ->
        with(event) {
            when(action) {
                  MotionEvent.ACTION_DOWN   -> {
                    startX = x; startY = y
                    return@setOnTouchListener false
                }
                MotionEvent.ACTION_MOVE     -> {
                    val dValueX = abs(x - startX); val dValueY = abs(y - startY)
                    return@setOnTouchListener dValueX > touchSlot || dValueY > touchSlot
                }
                else                        -> {
                    return@setOnTouchListener false
                }
            }
        }
    }
}
