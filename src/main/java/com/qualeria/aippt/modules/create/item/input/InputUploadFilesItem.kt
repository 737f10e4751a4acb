/*
 * List item model for the uploaded files row. bindView hands FilesController a mutable copy of
 * fileModels and skips the update when the list is null. The controller is set on the root view
 * once, guarded by the "init" tag.
 */
package com.qualeria.aippt.modules.create.item.input

import android.view.View
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseEpoxyModelWithHolder
import com.qualeria.aippt.databinding.ItemUploadFileBinding
import com.qualeria.aippt.model.FileModel
import com.qualeria.aippt.modules.create.controller.FilesController

abstract class InputUploadFilesItem : BaseEpoxyModelWithHolder<ItemUploadFileBinding>() {

    var filesController: FilesController? = null

    var fileModels: List<FileModel>? = null

    override fun getLayoutId(): Int = R.layout.item_upload_file

    override fun createBinding(view: View): ItemUploadFileBinding {
        return ItemUploadFileBinding.bind(view)
    }

    override fun bindView(binding: ItemUploadFileBinding) {
        fileModels?.let {
            // toMutableList makes a new list, so changes the controller makes to it do not alter
            // fileModels.
            filesController?.updateFileModels(it.toMutableList())
        }
    }

    override fun setListener(binding: ItemUploadFileBinding) {
        if (binding.root.tag != "init") {
            filesController?.let { binding.root.setController(it) }
            binding.root.tag = "init"
        }
    }

}
