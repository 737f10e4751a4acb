/*
 * Shows a promotional image in a centered dialog that cannot be cancelled, built by newInstance
 * from a Parcelable model and a source label. initData reads those arguments and loads the image,
 * dismissing at once when there is no model. Tapping the image opens the member tab or a web page
 * and reports the click. Tapping close only reports. Both taps dismiss the dialog.
 */
package com.qualeria.aippt.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseDialogFragment
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.databinding.DialogActivitiesBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.loadImage
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.ActivitiesModel
import com.qualeria.aippt.modules.create.fragment.CreateFragment
import com.qualeria.aippt.modules.web.WebFragment
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.reportPoint
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * @ClassName ActivitiesDialog
 * @ProjectName aippt
 * @Description 运营活动弹窗
 */
class ActivitiesDialog : BaseDialogFragment<BasePresenter<BaseView>, DialogActivitiesBinding>(),
    View.OnClickListener {

    private var model: ActivitiesModel? = null
    /**
     * Stays empty when the argument is absent, and is sent as the location of both tracked events.
     */
    private var source: String = "" //弹窗来源

    override fun getGravity(): Int =
        Gravity.CENTER

    override fun getMPresenter(): BasePresenter<BaseView>? =
        null

    override fun getViewBinding(): DialogActivitiesBinding {
        return DialogActivitiesBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        mViewBinding.let {
            it.ivClose.setOnClickListener(ISJOnClickListener(this))
            it.ivImage.setOnClickListener(ISJOnClickListener(this))
        }
    }

    override fun initData() {
        model = arguments?.getParcelable("model")
        source = arguments?.getString("source") ?: ""

        // Only the image or the close button can dismiss the dialog, because back presses and
        // outside taps are blocked.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        model?.run {
            mViewBinding.ivImage.loadImage(image)
        } ?: run {
            // Closes the dialog when no model argument was supplied.
            dismiss()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_image -> {
                model?.run {
                    // When there is no url, navigation and point reports are skipped, but the
                    // operations click event is still tracked and the dialog still closes.
                    url?.let { link ->
                        if (link.contains(Url.WEB_MEMBER_TAB)) {
                            // 1: member tab of the main page
                            ActivityStack.toMainActivity(1)
                        } else {
                            RouterManager.toWeb(link, "")
                        }

                        // Builds one key/value entry, so an id of 7 gives [{key=id, value=7}]. A
                        // missing id becomes the text "null".
                        val pairs = arrayOf(
                            "key" to "id",
                            "value" to this@ActivitiesDialog.model?.id.toString()
                        )
                        val list = listOf(mutableMapOf(*pairs))
                        // The point event name depends on which host fragment showed the dialog,
                        // and any other host sends no point report.
                        if (parentFragment is CreateFragment) {
                            v.reportPoint(
                                "home_popup_click_app",
                                mapOf("data" to list)
                            )
                        }

                        if (parentFragment is WebFragment) {
                            v.reportPoint(
                                "member_page_popup_click_app",
                                mapOf("data" to list)
                            )
                        }
                    }
                }

                // Sent on every image tap, whether or not the model has a url.
                ReportHelper.trackEvent(
                    "OperationsPositionClick",
                    mutableMapOf("location" to source)
                )
                dismiss()
            }

            R.id.iv_close -> {
                ReportHelper.trackEvent(
                    "OperationsPositionCloseClick",
                    mutableMapOf("location" to source)
                )
                dismiss()
            }
        }
        // Reached for every click, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object {
        /**
         * The arguments go into a Bundle so that initData can read them back under the keys model
         * and source.
         */
        fun newInstance(model: ActivitiesModel, source: String): ActivitiesDialog {
            val instance = ActivitiesDialog()
            val bundle = Bundle()
            bundle.putParcelable("model", model)
            bundle.putString("source", source)
            instance.arguments = bundle
            return instance
        }
    }
}
