/*
 * Bottom sheet that shows an image loaded from a URL and lets the user save it to the gallery.
 * newInstance puts the URL into the fragment arguments under "url", and initData reads it back and
 * loads it into the image view. Save first requests storage write permission below API 29 and then
 * calls download. download shows a loading dialog, fetches a Bitmap through GlideUtils, saves it
 * via DownloadManager, and reports the result on the UI thread before dismissing.
 */
package com.qualeria.aippt.anew.dialog

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.base.BaseDialogFragment
import com.qualeria.aippt.anew.checkAppScore
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.anew.loadImage
import com.qualeria.aippt.anew.net.DownloadManager
import com.qualeria.aippt.utils.glide.GlideUtils

/**
 * 显示二维码图片供用户保存到相册
 *
 */
class ShareQRCodeDialog : BaseDialogFragment(), View.OnClickListener {
    private val dialogStyle: Int = R.style.BottomSheetDialogStyle
    private var ivClose: ImageView? = null
    private var ivImage : ImageView? = null
    private var btnSave: Button? = null
    /**
     * Filled from the arguments in initData. While it is null, Save does nothing.
     */
    private var url: String? = null

    companion object {
        /**
         * Putting the URL in the arguments Bundle keeps it in the fragment's saved arguments,
         * which Android restores when it recreates the fragment.
         */
        fun newInstance(url: String): ShareQRCodeDialog {
            val dialog = ShareQRCodeDialog()
            val bundle = Bundle()
            bundle.putString("url", url)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getContentView(): Int {
        return R.layout.dialog_share_qrcode
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogStyle(): Int {
        return dialogStyle
    }

    override fun initView(view: View) {
        ivClose = view.findViewById(R.id.iv_close)
        ivImage = view.findViewById<ImageView>(R.id.iv_image)
        btnSave = view.findViewById<Button>(R.id.btn_save)
    }

    override fun initListener(view: View) {
        ivClose?.setOnClickListener(this)
        ivClose?.setOnClickListener(this)
        btnSave?.setOnClickListener(ISJOnClickListener(this))
    }

    override fun initData(view: View) {
        url = arguments?.getString("url")
        this@ShareQRCodeDialog.ivImage?.loadImage(url, R.drawable.ic_default_placeholder)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> dismiss()
            R.id.btn_save -> {
                url?.let {
                    // Below API 29, getPermissions gets the rationale string and calls download
                    // only from its callback. From API 29 on, download runs immediately.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        getPermissions(
                            mutableListOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            ), getString(R.string.permission_storage_save_image),
                            {
                                download(it)
                            }
                        )
                    } else {
                        download(it)
                    }
                }

            }
        }
    }

    /**
     * Shows the loading dialog and then hands the URL to GlideUtils. Each outcome in the listener
     * hides the loading dialog again, except when the bitmap is null.
     */
    private fun download(url: String) {
        showLoading(getString(R.string.app_downloading))
        GlideUtils.downLoadImage(requireContext(), url, object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                // UI work is posted through activity?.runOnUiThread. If the fragment is detached,
                // activity is null, so the loading dialog is not hidden and no toast appears.
                activity?.runOnUiThread {
                    hideLoading()
                    showToast(getString(R.string.app_download_fail))
                }
                // Returning false leaves Glide to carry on with its normal failure handling.
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?,
                model: Any?,
                target: Target<Bitmap>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // A null bitmap skips this whole block, so the loading dialog stays shown. The
                // save runs on whichever thread delivers this callback, before the UI post.
                resource?.apply {
                    val result = DownloadManager.INSTANCE.saveImageToGallery(this, "qrcode")
                    activity?.runOnUiThread {
                        hideLoading()
                        if (result) {
                            showToast(
                                getString(R.string.image_save_gallery),
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_toast_success
                                )
                            )
                        } else {
                            showToast(getString(R.string.image_save_fail))
                        }
                        // checkAppScore runs after the toast whatever the save result was, and
                        // then the sheet closes.
                        checkAppScore(this@ShareQRCodeDialog, 2000, 2)
                        dismiss()
                    }
                }
                // Returning false lets Glide also deliver the bitmap to its target.
                return false
            }
        })


    }

}
