/*
 * Epoxy model for the six converter cells. It binds the icon and title only. On a single click it
 * logs an event chosen by title ID, then opens the ARouter path "/tools/convert" with the
 * localized title text as the "title" extra. Logged-out users go through toLogin, with the same
 * navigation passed as the callback, so it runs after sign-in. The lateinit model must be set
 * before the cell is bound or clicked.
 */
package com.qualeria.aippt.modules.tools.item

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alibaba.android.arouter.launcher.ARouter
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.databinding.ItemConvertBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.modules.tools.ToolsFragment
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.toLogin

@EpoxyModelClass
abstract class ToolsConvertItem :
    BaseEpoxyModelWithHolder<ItemConvertBinding>() {

    @EpoxyAttribute
    lateinit var model: ToolsFragment.ToolsModel

    override fun getLayoutId(): Int {
        return R.layout.item_convert
    }

    override fun createBinding(view: View): ItemConvertBinding {
        return ItemConvertBinding.bind(view)
    }

    /**
     * The model's background and detail are ignored here; only the icon and title are shown.
     */
    override fun bindView(binding: ItemConvertBinding) {

        binding.ivIcon.setBackgroundResource(model.icon)
        binding.tvTitle.setText(model.title)
    }

    override fun setListener(binding: ItemConvertBinding) {
        ISJOnClickListener.setOnSingleClickListener(binding.root) {

            // This when only picks the analytics event. Every title, including one that matches no
            // branch, still reaches the navigation below.
            when (model.title) {
                R.string.pdf_to_word -> {
                    ReportHelper.trackEvent("pdf_to_word_button_click_app")
                }

                R.string.pdf_to_excel -> {
                    ReportHelper.trackEvent("pdf_to_excel_button_click_app")
                }

                R.string.pdf_to_image -> {
                    ReportHelper.trackEvent("pdf_to_Image_button_click_app")
                }

                R.string.image_to_pdf -> {
                    ReportHelper.trackEvent("Image_to_pdf_button_click_app")
                }

                R.string.image_to_excel -> {
                    ReportHelper.trackEvent("Image_to_excel_button_click_app")
                }

                R.string.image_to_word -> {
                    ReportHelper.trackEvent("Image_to_word_button_click_app")
                }

            }


            // Logged-out users sign in first, then the converter opens
            if (!AccountManager.INSTANCE.isLogin()) {
                // If no activity is found for the view, the ?. call skips both login and
                // navigation.
                getActivityFromView(binding.root)?.toLogin({
                    // The title is resolved from its resource ID with the view's context at click
                    // time, so the extra holds localized text, for example the current language's
                    // PDF-to-Word label, not the ID.
                    ARouter.getInstance().build("/tools/convert")
                        .withString("title", binding.root.context.getString(model.title)).navigation()
                })
            } else {
                ARouter.getInstance().build("/tools/convert")
                    .withString("title", binding.root.context.getString(model.title)).navigation()
            }
        }
    }
}
