package com.qualeria.aippt.anew

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.aippt.anew.modules.appscore.AppScoreController

/*
 * Receiver-first forms of the extension functions of Extension.kt, for the callers that pass the
 * receiver as the first argument (gone(view), checkAppScore(this, 2000L, 2), ...).
 */

fun visible(view: View) = view.visible()

fun gone(view: View) = view.gone()

fun smoothScrollTo(recyclerView: RecyclerView, y: Int) = recyclerView.smoothScrollTo(y)

fun checkAppScore(fragment: Fragment, delay: Long = 0L, @AppScoreController.SourceType sourceType: Int) =
    fragment.checkAppScore(delay, sourceType)
