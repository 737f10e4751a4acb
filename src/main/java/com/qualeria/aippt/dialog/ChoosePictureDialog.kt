/*
 * Offers a bottom-sheet choice between camera and gallery and reports it through one callback set
 * with setCameraGalleryListener. Picking camera or gallery invokes the callback but leaves the
 * sheet open, so closing it is up to the caller; only the cancel row dismisses it.
 */
package com.qualeria.aippt.dialog

import android.view.View
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseBottomSheetDialog
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.DialogChoosePictureBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ChoosePictureDialog : BaseBottomSheetDialog<BasePresenter<BaseView>, DialogChoosePictureBinding>(), View.OnClickListener {

    override fun getViewBinding(): DialogChoosePictureBinding {
        return DialogChoosePictureBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        mViewBinding.tvChooseCamera.setOnClickListener(this)
        mViewBinding.tvChooseGallery.setOnClickListener(this)
        mViewBinding.tvChooseCancel.setOnClickListener(this)
    }

    /**
     * Held only in this field, not in arguments, so it must be set again if the fragment is
     * recreated; while null, the two choices do nothing but tracking.
     */
    private var onCameraGalleryListener: ((type: Int) -> Unit)? = null

    fun setCameraGalleryListener(onCameraGalleryListener: (type: Int) -> Unit) {
        this.onCameraGalleryListener = onCameraGalleryListener
    }

    companion object {
        fun newInstance(): ChoosePictureDialog {
            return ChoosePictureDialog()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_choose_camera -> {
                // The choice reaches the callback as a number: 1 for camera, 2 for gallery.
                onCameraGalleryListener?.invoke(1)
            }
            R.id.tv_choose_gallery -> {
                onCameraGalleryListener?.invoke(2)
            }
            R.id.tv_choose_cancel -> {
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getMPresenter(): BasePresenter<BaseView>? {
        return null
    }
}
