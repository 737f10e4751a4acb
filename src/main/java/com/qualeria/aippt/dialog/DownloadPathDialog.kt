/*
 * A bottom sheet that tells the user where a download is saved. The factory puts the path in the
 * fragment arguments, onCreate reads it back, and initData formats it into the save_path string.
 * Either the close icon or the confirm button dismisses the sheet.
 */
package com.qualeria.aippt.dialog

import android.os.Bundle
import android.view.View
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseBottomSheetDialog
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.DialogDownloadPathBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DownloadPathDialog : BaseBottomSheetDialog<BasePresenter<BaseView>, DialogDownloadPathBinding>(),
    View.OnClickListener {

    companion object {
        private const val KEY_DOWNLOAD_PATH = "key_download_path"
        /**
         * Passing the path through arguments rather than a field lets it be restored when the
         * system recreates the fragment.
         */
        fun newInstance(path: String): DownloadPathDialog {
            return DownloadPathDialog().apply {

                val bundle = Bundle()
                bundle.putString(KEY_DOWNLOAD_PATH, path)
                arguments = bundle
            }
        }
    }


    override fun getViewBinding() = DialogDownloadPathBinding.inflate(layoutInflater)
    private lateinit var path: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Falls back to "Documents" when the arguments hold no string under the key.
            path = it.getString(KEY_DOWNLOAD_PATH) ?: "Documents"

        }
    }

    override fun initData() {
        super.initData()
        // The path is passed as the format argument of the save_path resource.
        mViewBinding.tvPath.text = getString(R.string.save_path, path)
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.ivClose.setOnClickListener(this)
        mViewBinding.btnKnow.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.btn_know -> {
                dismiss()

            }
        }

      // This runs after the when block, so the click is reported for both buttons and for any
      // other id.
      SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getMPresenter(): BasePresenter<BaseView>? =
        null
}
