package com.qualeria.aippt.modules.web

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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

    /** Runs when the dialog goes away (dismissed by the page, by back or by a tap outside). */
    private var onDismiss: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(inflater.context)
        frame.id = View.generateViewId()
        if (savedInstanceState == null) {
            val url = arguments?.getString(WebFragment.KEY_URL) ?: ""
            childFragmentManager.beginTransaction().add(frame.id, WebFragment.newInstance(url)).commit()
        }
        return frame
    }

    override fun onStart() {
        super.onStart()
        // The page fills the screen over a see-through window; the H5 draws its own half sheet.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
        onDismiss = null
    }

    companion object {
        /** The H5 page at url as a dialog; cancelable lets back and outside taps close it. */
        fun newInstance(url: String, cancelable: Boolean, onDismiss: () -> Unit): WebDialog {
            return WebDialog().apply {
                arguments = Bundle().apply { putString(WebFragment.KEY_URL, url) }
                isCancelable = cancelable
                this.onDismiss = onDismiss
            }
        }
    }
}
