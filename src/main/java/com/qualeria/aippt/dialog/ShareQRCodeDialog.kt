/*
 * Shows a QR code image loaded from a URL argument in a bottom sheet and lets the user save it to
 * the gallery. initData reads the url and loads it into the image view, and onClick handles close
 * and save. On save, below Android 10 (API 29) the storage write permission is requested first,
 * with download as the grant callback. download fetches the bitmap through GlideUtils, stores it
 * through DownloadManager, then reports the result on the UI thread and closes the dialog. The
 * dialog has no presenter.
 */
package com.qualeria.aippt.dialog

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseBottomSheetDialog
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.checkAppScore
import com.qualeria.aippt.databinding.DialogShareQrcodeBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.loadImage
import com.qualeria.aippt.net.DownloadManager
import com.qualeria.aippt.utils.glide.GlideUtils

class ShareQRCodeDialog : BaseBottomSheetDialog<BasePresenter<BaseView>, DialogShareQrcodeBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * The URL goes under "url", the key initData reads back.
         */
        fun newInstance(url: String): ShareQRCodeDialog {
            return ShareQRCodeDialog().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                }
            }
        }
    }

    /**
     * Null until initData runs; a save click does nothing while it is null.
     */
    private var url: String? = null
    override fun getViewBinding(): DialogShareQrcodeBinding {
        return DialogShareQrcodeBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        mViewBinding.ivClose.setOnClickListener(this)
        // Only the save button is wrapped in ISJOnClickListener; both buttons end up in onClick
        // below.
        mViewBinding.btnSave.setOnClickListener(ISJOnClickListener(this))
    }

    override fun initData() {
        url = arguments?.getString("url")
        mViewBinding.ivImage.loadImage(url, R.drawable.ic_default_placeholder)
    }

    override fun getMPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> dismiss()

            R.id.btn_save -> url?.let {
                // Before API 29 (Q), writing an image to shared storage requires
                // WRITE_EXTERNAL_STORAGE; from Q on, download is called directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    getPermissions(
                        mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        getString(R.string.permission_storage_save_image),
                        { download(it) }
                    )
                } else {
                    download(it)
                }
            }
        }
    }

    private fun download(url: String) {
        showLoading(getString(R.string.loading_save))
        GlideUtils.downLoadImage(requireContext(), url, object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?, m: Any?, target: Target<Bitmap?>,
                isFirstResource: Boolean
            ): Boolean {
                // The Glide listener callbacks are not guaranteed to run on the main thread, so
                // the UI work is posted; it is skipped when the fragment has no activity.
                activity?.runOnUiThread {
                    hideLoading()
                    showToast(getString(R.string.app_download_fail))
                }
                // Returning false lets Glide go on with its normal handling of the target.
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?, m: Any?, target: Target<Bitmap?>, dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                resource?.let {
                    // Saving happens on the callback's thread, before switching to the UI thread;
                    // "qrcode" is the name passed to the save helper.
                    val isSuccess: Boolean = DownloadManager.INSTANCE.saveImageToGallery(resource, "qrcode")
                    activity?.runOnUiThread {
                        hideLoading()
                        if (isSuccess) {
                            showToast(
                                getString(R.string.image_save_gallery),
                                ContextCompat.getDrawable(requireContext(), R.drawable.ic_toast_success)
                            )
                            // The score check runs only after a successful save.
                            this@ShareQRCodeDialog.checkAppScore(2000, 2)
                        } else {
                            showToast(getString(R.string.image_save_fail))
                        }
                        // The dialog closes after either save result, while a failed load keeps it
                        // open so the user can try again.
                        dismiss()
                    }
                }
                return false
            }
        })
    }
}
