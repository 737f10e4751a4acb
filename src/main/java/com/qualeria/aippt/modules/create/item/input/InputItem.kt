/*
 * List item model for the prompt input box. bindView fills the model name and icon, the voice
 * button and the edit text from the public fields. setListener connects the edit text and three
 * buttons to lambdas that the caller supplies. Typed text goes back through onTextChangeListener
 * after a 100-character cap. The model and import clicks also send an analytics event.
 */
package com.qualeria.aippt.modules.create.item.input

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import com.qualeria.aippt.App
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.booleanToVisible
import com.qualeria.aippt.databinding.ItemInputBinding
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.anew.listener.ISJOnClickListener.Companion.setOnSingleClickListener
import com.qualeria.aippt.loadImage
import com.qualeria.aippt.model.AiModels
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.utils.GlobalHandler
import com.qualeria.aippt.utils.SoftKeyboardUtil

abstract class InputItem(private val activity: BaseActivity<*, *>) : BaseEpoxyModelWithHolder<ItemInputBinding>() {

    /**
     * Sets the voice button's visibility in bindView and also chooses the analytics event name:
     * true reports Home_ButtonClick, false reports template_detail_ButtonClick.
     */
    var showVoice: Boolean = false

    /**
     * Written into the edit text on every bind, with the cursor placed at its end. Typing never
     * updates it here, so the caller must store the text from onTextChangeListener back into it.
     */
    var inputText: String = ""

    /**
     * When null, bindView leaves the name and icon views as they were.
     */
    var aiModel: AiModels.AiModel? = null

    /**
     * 输入改变的监听器
     */
    lateinit var onTextChangeListener: (String) -> (Unit)

    /**
     * 选择模型的点击监听器
     */
    lateinit var onSelectModelListener: () -> (Unit)

    /**
     * Invoked directly on the import click; like the other lateinit lambdas, reading it before it
     * is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onImportDocClickListener: () -> (Unit)

    lateinit var onVoiceClickListener: () -> (Unit)

    override fun getLayoutId(): Int = R.layout.item_input

    override fun createBinding(view: View): ItemInputBinding {
        return ItemInputBinding.bind(view)
    }

    override fun bindView(binding: ItemInputBinding) {
        aiModel?.let {
            binding.tvAiName.text = it.cname
            binding.ivAiIcon.loadImage(it.img)
        }
        // Hide the model icon when the space between the import button and the voice button is too narrow
        binding.tvAiName.doOnPreDraw {
            val context = it.context
            val maxAiNameViewWidth = context.resources.getDimensionPixelSize(R.dimen.dime_30dp)
            val aiNameViewPadding = context.resources.getDimensionPixelSize(R.dimen.dime_9dp)
            val iconViewWidth = 88.dip2px(context)
            val iconViewVisibleWidth = if (binding.ivVoice.isVisible) {
                20.dip2px(context)
            } else {
                0
            }
            val rightViewLeft = if (binding.ivVoice.isVisible) {
                binding.ivVoice.left
            } else {
                binding.root.width
            }
            val leftViewRight = binding.tvImportDoc.right
            // Example: with the voice button's left edge at 600 px and the import button ending at
            // 300 px, 300 px are free, and the icon is hidden if needSpaceWidth exceeds 300.
            val spaceMaxWidth = rightViewLeft - leftViewRight
            val needSpaceWidth = iconViewWidth + maxAiNameViewWidth + aiNameViewPadding + iconViewVisibleWidth
            val isHideIcon = needSpaceWidth > spaceMaxWidth
            binding.ivAiIcon.isVisible = !isHideIcon
            // With the icon hidden, the name's left padding drops to dime_9dp; otherwise it stays
            // at dime_30dp.
            val aiNameMatchWidth: Int = if (isHideIcon) {
                context.resources.getDimensionPixelSize(R.dimen.dime_9dp)
            } else {
                maxAiNameViewWidth
            }
            binding.tvAiName.setPadding(
                aiNameMatchWidth,
                binding.tvAiName.paddingTop,
                aiNameViewPadding,
                binding.tvAiName.paddingBottom
            )
        }
        binding.ivVoice.booleanToVisible(showVoice)
        binding.etInput.also {
            it.setText(inputText)
            it.setSelection(inputText.length)
        }
    }

    override fun setListener(binding: ItemInputBinding) {
        binding.etInput.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Text past 100 characters shows a toast and is cut. The setText call runs this
                // watcher again with exactly 100 characters, and that second pass is the one that
                // reports the text to onTextChangeListener.
                override fun afterTextChanged(s: Editable?) {
                    if (s == null) return
                    if (s.isNotEmpty() && s.length > 100) {
                        activity.showToast(activity.getString(R.string.create_input_word_limit, 100))
                        it.setText(s.subSequence(0, 100))
                        it.setSelection(it.text.length)
                        return
                    }
                    onTextChangeListener.invoke(s.toString())
                }
            })
        }
        binding.tvAiName.setOnSingleClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(binding.root)
            // The picker callback runs 100 ms after the keyboard hide request, not within the
            // click itself.
            GlobalHandler.postDelayed({
                onSelectModelListener.invoke()
            }, 100L)
            ReportHelper.trackEvent(
                if (showVoice)
                    "Home_ButtonClick"
                else
                    "template_detail_ButtonClick",
                mutableMapOf(
                    "button_name" to App.context.getString(R.string.ai_model_select)
                )
            )
        }
        binding.tvImportDoc.setOnSingleClickListener {
            onImportDocClickListener.invoke()
            ReportHelper.trackEvent(
                if (showVoice)
                    "Home_ButtonClick"
                else
                    "template_detail_ButtonClick",
                mutableMapOf(
                    "button_name" to App.context.getString(R.string.create_import_input_word)
                )
            )
        }
        // Unlike the other two buttons, the voice click sends no analytics event.
        binding.ivVoice.setOnSingleClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(binding.root)
            GlobalHandler.postDelayed({
                onVoiceClickListener.invoke()
            }, 100L)
        }
    }

}
