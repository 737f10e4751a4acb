/*
 * Epoxy row for a file being uploaded: it shows the name, a progress bar, a detail line that is
 * either type and size or a red failure message, and a cancel icon that calls
 * onDeleteFileClickListener. All display state is read from uploadModel's status and progress at
 * bind time, so the row only changes when it is bound again with new values.
 */
package com.qualeria.aippt.modules.talk.read.item

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.booleanToVisible
import com.qualeria.aippt.databinding.ItemAiUploadFileBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener.Companion.setOnSingleClickListener
import com.qualeria.aippt.model.FileModel

@EpoxyModelClass
abstract class AiUploadFileItem :
    BaseEpoxyModelWithHolder<ItemAiUploadFileBinding>() {

    lateinit var uploadModel: FileModel

    lateinit var onDeleteFileClickListener: () -> Unit

    override fun getLayoutId() = R.layout.item_ai_upload_file

    override fun createBinding(view: View): ItemAiUploadFileBinding {
        return ItemAiUploadFileBinding.bind(view)
    }

    override fun bindView(binding: ItemAiUploadFileBinding) {
        binding.tvFileName.text = uploadModel.name
        binding.pbProgress.progress = uploadModel.progress
        // Status 2 marks a failed upload
        if (uploadModel.status != 2) {
            // Any status other than 2 shows type and formatted size in grey, so type "pdf" gives
            // "pdf " followed by formatSize.
            binding.tvDetail.text = uploadModel.type + " " + uploadModel.formatSize
            binding.tvDetail.setTextColor(binding.tvDetail.context.getColor(R.color.text_grey_7C7C80))
        } else {
            binding.tvDetail.text = binding.root.context.getString(R.string.ai_read_upload_failed)
            binding.tvDetail.setTextColor(binding.tvDetail.context.getColor(R.color.text_red_f04a43))
        }
        // The bar shows only while status is 1 and progress is not 100: status 1 at progress 40
        // shows it, while progress 100 or status 2 hides it.
        binding.pbProgress.booleanToVisible(uploadModel.progress != 100 && uploadModel.status == 1)
        // Same exact-match icon choice as the file list row, but applied as the view background
        // instead of the image.
        binding.ivFileType.setBackgroundResource(
            when (uploadModel.type) {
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
    }

    override fun setListener(binding: ItemAiUploadFileBinding) {
        // The cancel click is the only listener this row sets; onDeleteFileClickListener must be
        // assigned before a tap or the unset lateinit throws.
        binding.ivUploadCancel.setOnSingleClickListener {
            onDeleteFileClickListener()
        }
    }
}
