/*
 * Shows one recommended template as an Epoxy row and opens its detail page on tap. bindView fills
 * the title and cover from the model attribute; the click listener logs an event, sends logged-out
 * users to login, and otherwise routes to /template/detail with the template's fields.
 */
package com.qualeria.aippt.modules.create.item.recommend

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alibaba.android.arouter.launcher.ARouter
import com.qualeria.aippt.App
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.databinding.ItemRecommendTemplateBinding
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.model.RecommendItemModel
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.loadOSSImage
import com.qualeria.aippt.toLogin

/**
 *精彩模板的item
 */
@EpoxyModelClass
abstract class RecommendTemplateItem : BaseEpoxyModelWithHolder<ItemRecommendTemplateBinding>() {

    /**
     * Must be set through the generated builder before binding, because bindView and the click
     * handler read it and an unset lateinit throws.
     */
    @EpoxyAttribute
    lateinit var model: RecommendItemModel

    override fun getLayoutId(): Int = R.layout.item_recommend_template

    override fun createBinding(view: View): ItemRecommendTemplateBinding {
        return ItemRecommendTemplateBinding.bind(view)
    }

    override fun bindView(binding: ItemRecommendTemplateBinding) {
        // An empty templateName falls back to title, e.g. templateName "" and title "Report" shows
        // "Report"; the detail route uses the same rule.
        binding.tvTitle.text = model.templateName.ifEmpty { model.title }
        binding.ivIcon.loadOSSImage(model.coverImg, R.drawable.ic_default_placeholder)
    }

    override fun setListener(binding: ItemRecommendTemplateBinding) {
        binding.root.setOnClickListener {
            ReportHelper.trackEvent("Home_ButtonClick", mutableMapOf("button_name" to App.context.getString(R.string.recommend_template_watch)))
            // The event is logged before this check, so clicks from logged-out users are counted
            // too; they reach login only if there is a current activity.
            if (!AccountManager.INSTANCE.isLogin()) {
                ActivityStack.currentActivity()?.toLogin()
                return@setOnClickListener
            }
            ARouter
                .getInstance()
                .build("/template/detail")
                .withString("template_id", model.templateId.ifEmpty { model.id.toString() })
                .withString("detail_content", model.images)
                .withString("cover_image", model.coverImg)
                .withString("title", model.templateName.ifEmpty { model.title })
                .withString("event_source", "homepage_recommendation_template")
                .navigation()
        }
    }
}
