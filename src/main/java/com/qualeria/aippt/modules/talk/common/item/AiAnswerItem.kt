/*
 * Renders one AI answer row in an Epoxy list and hands its button taps to caller-supplied
 * callbacks. bindView reads model.status and model.content to decide which loading, answer, footer
 * and action views show, sets the footer text, then renders the content as Markdown. setListener
 * wires the single-click handlers, and copy checks the user's vip flag first. The lateinit model
 * and callbacks must be set before binding or a tap, or reading them throws.
 */
package com.qualeria.aippt.modules.talk.common.item

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.booleanToVisible
import com.qualeria.aippt.databinding.ItemAiAnswerBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener.Companion.setOnSingleClickListener
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.model.ReadItemModel
import com.qualeria.aippt.utils.MarkdownUtils

/**
 * Desc:Ai回答item
 */
@EpoxyModelClass
abstract class AiAnswerItem(val type: Int) : BaseEpoxyModelWithHolder<ItemAiAnswerBinding>() {

    /**
     * Read on every bind and by the download tap; it is not an Epoxy attribute, so changing it
     * alone does not mark the model as changed.
     */
    lateinit var model: ReadItemModel
    lateinit var onRegenerateClick: () -> Unit
    lateinit var onGeneratePPTClick: (String) -> Unit
    lateinit var onCopyClick: () -> Unit
    lateinit var onDownloadClick: (model: ReadItemModel) -> Unit

    /**
     * As an Epoxy attribute it takes part in model equality, so flipping it rebinds the row; only
     * the last row may show the regenerate button.
     */
    @EpoxyAttribute
    open var isLast = false

    override fun getLayoutId(): Int {
        return R.layout.item_ai_answer
    }

    override fun createBinding(view: View): ItemAiAnswerBinding {
        return ItemAiAnswerBinding.bind(view)
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(binding: ItemAiAnswerBinding) {
        // Status 0 shows both spinners; 5 keeps the full loading layout, hides the answer and uses
        // the network error footer; 3 or 4 with blank content keeps the full loading layout and
        // uses the failure footer; only 2 with non-blank content shows the feature row and hint.
        // For example, status 4 with content "  " shows layLoading, hides the feature row and,
        // when isLast, shows regenerate.
        with(binding) {
            // loading
            loadingView.booleanToVisible(model.status == 0)
            // 全部loading
            layLoading.booleanToVisible(model.status == 0 || model.status == 5 || (model.status == 4 && model.content.trim().isEmpty()) || (model.status == 3 && model.content.trim().isEmpty()))

            // 回答
            layAnswer.booleanToVisible(model.content.isNotEmpty() && model.status != 5)
            // 底部功能
            gFeature.booleanToVisible(model.status == 2 && model.content.trim().isNotEmpty())
            // AI生成提示
            tvAigcHint.booleanToVisible(model.status == 2 && model.content.trim().isNotEmpty())

            // 重新生成按钮
            tvRegenerate.booleanToVisible(isLast && (model.status == 2 || model.status == 4 || model.status == 3))
            // 脚注
            tvGenerateTitle.text = when (model.status) {
                // Type 2 formats the scene name into the footer; any other type uses the fixed
                // write string, the same as the else branch.
                2 -> if (type == 2) tvGenerateTitle.context.getString(R.string.ai_read_answer_generate, model.sceneName) else tvGenerateTitle.context.getString(
                    R.string.ai_write_answer_generate
                )
                4, 3 -> tvGenerateTitle.context.getString(R.string.ai_read_generate_failed)
                5 -> tvGenerateTitle.context.getString(R.string.ai_talk_error_net)
                else -> if (type == 2) tvGenerateTitle.context.getString(R.string.ai_read_answer_generate, model.sceneName) else tvGenerateTitle.context.getString(
                    R.string.ai_write_answer_generate
                )
            }

            // 回答的内容
            MarkdownUtils.markwon.setMarkdown(tvContent, model.content)
        }
    }

    override fun setListener(binding: ItemAiAnswerBinding) {
        with(binding) {
            // 重新生成按钮
            tvRegenerate.setOnSingleClickListener {
                onRegenerateClick()
            }
            // 复制
            tvCopy.setOnSingleClickListener {
                // A user whose isVip is false gets onCopyClick instead of a copy; a null userInfo
                // skips the check and copies.
                AccountManager.INSTANCE.userInfo?.run {
                    // 非vip
                    if (isVip.not()) {
                        onCopyClick()
                        return@setOnSingleClickListener
                    }
                }
                // The copy and toast happen only when an activity is found for the root view;
                // otherwise the tap does nothing.
                getActivityFromView(root)?.run {
                    val clipboardManager =
                        this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // 将文本内容放到系统剪贴板里。
                    clipboardManager.setPrimaryClip(
                        ClipData.newPlainText(
                            this.getTitleName(),
                            tvContent.text
                        )
                    )
                    // 提示复制成功
                    val copySuccessText = getString(R.string.copy_success)
                    showToast(copySuccessText, ContextCompat.getDrawable(this, R.drawable.ic_toast_success))
                }
            }
            // 一键ppt功能
            ivGeneratePpt.setOnSingleClickListener {
                // Sends the displayed text of tvContent, which is the Markdown as rendered, not
                // the raw model.content.
                onGeneratePPTClick(tvContent.text.toString())
            }
            //下载
            tvDownload.setOnSingleClickListener {
                onDownloadClick(model)
            }
        }
    }
}
