package com.qualeria.aippt.modules.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment

/**
 * A dialog that shows an H5 page in a WebFragment child; the page sees it as its parent and
 * closes it with dismiss() (WebFragment.finishPage).
 */
class WebDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(inflater.context)
        frame.id = View.generateViewId()
        if (savedInstanceState == null) {
            val url = arguments?.getString(WebFragment.KEY_URL) ?: ""
            childFragmentManager.beginTransaction().add(frame.id, WebFragment.newInstance(url)).commit()
        }
        return frame
    }
}
