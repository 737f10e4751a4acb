/*
 * An Epoxy row for one attached reference file. It shows the file's name, type, formatted size and
 * an icon chosen from the type. The delete icon hands the bound FileModel back to the caller, who
 * decides how to remove it. Both attributes are lateinit and must be set before binding.
 */
package com.qualeria.aippt.modules.create.item.input

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.databinding.ItemReferenceFileBinding
import com.qualeria.aippt.model.FileModel

/**
 * 文件参考
 */
@EpoxyModelClass
abstract class InputFileItem : BaseEpoxyModelWithHolder<ItemReferenceFileBinding>() {

    @EpoxyAttribute
    lateinit var fileModel: FileModel

    @EpoxyAttribute
    lateinit var onDeleteClickListener: (FileModel) -> Unit

    override fun getLayoutId(): Int {
        return R.layout.item_reference_file
    }

    override fun createBinding(view: View): ItemReferenceFileBinding {
        return ItemReferenceFileBinding.bind(view)
    }

    override fun bindView(binding: ItemReferenceFileBinding) {
        with(binding) {
            tvName.text = fileModel.name
            tvType.text = fileModel.type
            // The match is exact and case-sensitive: "doc" and "docx" get the Word icon and "pdf"
            // the PDF icon. Anything else, such as "txt" or "PDF", falls back to the text icon.
            ivIcon.setImageResource(
                when (fileModel.type) {
                    "doc" -> R.drawable.ic_word_small
                    "docx" -> R.drawable.ic_word_small
                    "pdf" -> R.drawable.ic_pdf_small
                    else -> R.drawable.ic_txt_small
                }
            )
            tvSize.text = fileModel.formatSize
        }
    }

    override fun setListener(binding: ItemReferenceFileBinding) {
        binding.ivDelete.setOnClickListener {
            // Passes the model that is bound when the tap happens, so the caller can find the
            // entry to delete by that object.
            onDeleteClickListener(fileModel)
        }
    }
}
