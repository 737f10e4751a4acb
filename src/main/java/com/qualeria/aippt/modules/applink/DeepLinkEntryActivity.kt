/*
 * Shows a centred spinner while it routes an incoming link. If there is no main activity, the URI
 * is kept in the companion's CACHED_URI and the splash screen opens. Otherwise the URI goes to
 * jumpToTarget. Either way the activity then finishes with no transition.
 */
package com.qualeria.aippt.modules.applink

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.manager.RouterManager

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class DeepLinkEntryActivity : AppCompatActivity() {

    companion object {

        var DEEPLINK_VALUE: String? = null

        /**
         * Companion state outlives this activity, so the link stays available after the splash
         * start. It is also jumpToTarget's default argument.
         */
        var CACHED_URI: Uri? = null

        fun jumpToTarget(uri: Uri? = CACHED_URI,) {
        }
    }

    /**
     * Created on first access. onDestroy's cancel forces it to be created even if nothing used it.
     */
    val mMainScope by lazy { MainScope() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FrameLayout(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            ProgressBar(this@DeepLinkEntryActivity).let {
                // The spinner uses dime_20dp for both width and height.
                val progressSize = it.resources.getDimensionPixelSize(R.dimen.dime_20dp)
                it.layoutParams = FrameLayout.LayoutParams(progressSize, progressSize, Gravity.CENTER)
                addView(it)
            }
            setContentView(this)
        }

        val uri = intent.data
        uri?.host?.let {

        }
        dispenseUri(uri)
    }


    private fun dispenseUri(uri: Uri?) {
        when (ActivityStack.getMainActivity()) {
            // Without the main screen, keep the link and start from the splash screen
            null -> {
                CACHED_URI = uri
                RouterManager.toSplash()
            }
            else -> jumpToTarget(uri)
        }
        // Finishing right after routing keeps this activity out of the back stack.
        // overridePendingTransition(0, 0) suppresses the exit animation.
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        mMainScope.cancel()
    }
}
