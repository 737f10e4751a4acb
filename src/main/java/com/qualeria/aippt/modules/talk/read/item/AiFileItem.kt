/*
 * Epoxy row that shows one FileModel as an icon, its name and its type text, with the icon picked
 * from the type string.
 */
package com.qualeria.aippt.modules.talk.read.item

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.databinding.ItemAiFileBinding
import com.qualeria.aippt.model.FileModel

@EpoxyModelClass
abstract class AiFileItem :
    BaseEpoxyModelWithHolder<ItemAiFileBinding>() {

    /**
     * Must be set before the row is bound, since bindView reads it without a check.
     */
    lateinit var fileModel: FileModel

    override fun getLayoutId() = R.layout.item_ai_file

    override fun createBinding(view: View): ItemAiFileBinding {
        return ItemAiFileBinding.bind(view)
    }

    override fun bindView(binding: ItemAiFileBinding) {
        // Matching is exact: only "pdf" and "txt" get their own icons, and any other value, such
        // as "PDF" or "docx", falls back to the word icon.
        binding.ivFileIcon.setImageResource(
            when (fileModel.type) {
                "pdf" -> {
                    R.drawable.ic_file_pdf
                }

                "txt" -> {
                    R.drawable.ic_file_txt
                }

                else -> {
                    R.drawable.ic_file_word
                }
            }
        )
        binding.tvFileTitle.text = fileModel.name
        binding.tvFileType.text = fileModel.type
    }
}
