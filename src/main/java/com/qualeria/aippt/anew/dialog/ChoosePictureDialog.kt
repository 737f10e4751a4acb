/*
 * A bottom-anchored dialog offering camera, gallery or cancel. Callers register a callback with
 * setCameraGalleryListener, and onClick passes it 1 for the camera row or 2 for the gallery row.
 * Cancel dismisses the dialog, but picking camera or gallery does not dismiss it here.
 */
package com.qualeria.aippt.anew.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.qualeria.aippt.R
import com.qualeria.aippt.dialog.BaseDialogFragment

class ChoosePictureDialog(val mContext: Context? = null): BaseDialogFragment(), View.OnClickListener {

    companion object {

        fun newInstance(mContext: Context): ChoosePictureDialog {
            return ChoosePictureDialog(mContext)
        }
    }

    /**
     * Null until setCameraGalleryListener is called, so camera or gallery clicks before then do
     * nothing.
     */
    private var onCameraGalleryListener: ((Int) -> Unit)? = null

    override fun getContentView(): Int {
        return R.layout.dialog_choose_picture
    }

    override fun getDialogStyle(): Int {
        return R.style.BottomSheetDialogStyle
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView(view: View) {
    }

    override fun initData(view: View) {
    }

    /**
     * All three rows share the single onClick below, which tells them apart by view id.
     */
    override fun initListener(view: View) {
        view.findViewById<TextView>(R.id.tv_choose_camera).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_choose_gallery).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_choose_cancel).setOnClickListener(this)
    }

    fun setCameraGalleryListener(onCameraGalleryListener: (index: Int) -> Unit) {
        this.onCameraGalleryListener = onCameraGalleryListener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_choose_camera -> onCameraGalleryListener?.let {
                it(1)
            }
            R.id.tv_choose_gallery -> onCameraGalleryListener?.let {
                it(2)
            }
            R.id.tv_choose_cancel -> dismiss()
        }
    }


}
