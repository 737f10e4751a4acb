/*
 * Epoxy model for the two assistant cards, reading and writing. It binds the model's resource IDs
 * into the card. On a single click it chooses the target screen by title resource ID and logs an
 * analytics event before opening it. If the user is logged out, the activity launch is passed to
 * toLogin as a callback instead of running at once. The lateinit model must be set before the card
 * is bound or clicked.
 */
package com.qualeria.aippt.modules.tools.item

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.databinding.ItemAssistantBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.modules.talk.read.MiroRaActivity
import com.qualeria.aippt.modules.talk.write.AiPreWriteActivity
import com.qualeria.aippt.modules.tools.ToolsFragment
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.toLogin

@EpoxyModelClass
abstract class ToolsAssistantItem :
    BaseEpoxyModelWithHolder<ItemAssistantBinding>() {

    @EpoxyAttribute
    lateinit var model: ToolsFragment.ToolsModel

    override fun getLayoutId(): Int {
        return R.layout.item_assistant
    }

    override fun createBinding(view: View): ItemAssistantBinding {
        return ItemAssistantBinding.bind(view)
    }

    /**
     * Background and detail are applied only when non-null. A null value leaves the view's current
     * background or text untouched.
     */
    override fun bindView(binding: ItemAssistantBinding) {
        model.background?.let {
            binding.root.setBackgroundResource(it)
        }
        // The icon is set as the view's background, not as an image source.
        binding.ivIcon.setBackgroundResource(model.icon)
        binding.tvTitle.setText(model.title)
        model.detail?.let {
            binding.tvFeatureDetail.setText(it)
        }
    }


    override fun setListener(binding: ItemAssistantBinding) {
        ISJOnClickListener.setOnSingleClickListener(binding.root) {
            // Titles are compared as string resource IDs, so a model with any other title does
            // nothing on click.
            if (model.title == R.string.ai_read_title) {
                ReportHelper.trackEvent("document_reading_button_click_app")
                // Logged-out users sign in first, then the page opens
                if (!AccountManager.INSTANCE.isLogin()) {
                    // If no activity is found for the view, the ?. call skips both login and
                    // navigation, and the screen does not open.
                    getActivityFromView(binding.root)?.toLogin({
                        RouterManager.startActivity(MiroRaActivity::class.java)
                    })
                }else{

                    RouterManager.startActivity(MiroRaActivity::class.java)
                }

            }else if (model.title == R.string.ai_write_title) {
                ReportHelper.trackEvent("writing_button_click_app")
                // This follows the same login-then-open pattern as the reading branch, with the
                // writing screen as the target.
                if (!AccountManager.INSTANCE.isLogin()) {
                    getActivityFromView(binding.root)?.toLogin({
                        RouterManager.startActivity(AiPreWriteActivity::class.java)
                    })
                }else{
                    RouterManager.startActivity(AiPreWriteActivity::class.java)
                }
            }
        }
    }
}
