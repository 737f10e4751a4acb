/*
 * Shows a guide bottom sheet with a preview GIF and a ten-second countdown. Each show stores
 * today's date under "create_import_word_date". Every countdown tick updates the label, and
 * reaching zero closes the sheet. The confirm button closes it early, and any dismissal cancels
 * the countdown.
 */
package com.qualeria.aippt.dialog

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseBottomSheetDialog
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.DialogGuideWorkBinding
import com.qualeria.aippt.utils.ControllableCountDownManager
import com.qualeria.aippt.utils.DateTimeUtils
import com.qualeria.aippt.utils.glide.GlideUtils
import com.qualeria.basemodule.database.mmkv.MMKVHelper
import kotlinx.coroutines.launch

class GuideWorkDialog : BaseBottomSheetDialog<BasePresenter<BaseView>, DialogGuideWorkBinding>() {
    private val countDownManager = ControllableCountDownManager()
    
    override fun getViewBinding(): DialogGuideWorkBinding {
        return DialogGuideWorkBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
    
    /**
     * The date is stored in yyyy-MM-dd form after each call to show.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        MMKVHelper.getInstance().save(
            "create_import_word_date",
            DateTimeUtils.getCurrentTime("yyyy-MM-dd")
        )
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.wordConfirm.setOnClickListener {
            dismiss()
        }
        // The collector runs in lifecycleScope, so it ends with the dialog's lifecycle.
        lifecycleScope.launch {
            countDownManager.remainingSeconds.collect { remaining ->
                mViewBinding.countdownTv.text =
                    String.format(getString(R.string.create_import_word_count_down_skip), remaining,10)
                // 倒计时结束时关闭弹窗
                if (remaining == 0) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        //开始倒计时
        countDownManager.startOrResume(10)
        GlideUtils.loadGiftAsGist(context,R.drawable.create_import_preview,0,mViewBinding.contentGif)
    }
    
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the timer so no further ticks update or dismiss a closed dialog.
        countDownManager.cancel()
    }
    
    override fun getMPresenter(): BasePresenter<BaseView>? {
        return null
    }
}
