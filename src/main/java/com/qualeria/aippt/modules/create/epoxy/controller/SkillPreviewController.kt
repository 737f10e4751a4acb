/*
 * Keeps an ordered list of reference files or images and turns it into Epoxy rows: a file row or
 * image tile per entry, plus an add tile in image mode while the count is below maxImageCount. The
 * mutating methods change the list in place and then call requestModelBuild, so buildModels reads
 * the current list again. Entries are found by createTime, which is also the Epoxy id when it is
 * not zero. Count changes go to onItemsChanged, and taps on the add tile reach onAddClick through
 * the companion function.
 */
package com.qualeria.aippt.modules.create.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.qualeria.aippt.model.ReferenceFileModel
import app.composer.items.SkillPreviewAddItem
import app.composer.items.SkillPreviewFileItem
import app.composer.items.SkillPreviewImageItem
import app.ui.ActionDispatcher
import app.composer.listener.RetryHandler

/**
 * Skill 预览控制器：展示已添加的参考文件/图片。
 * 文件模式：SkillPreviewFileModel_
 * 图片模式：SkillPreviewImageModel_，数量未达到 maxImageCount 时追加 SkillPreviewAddModel_
 */
class SkillPreviewController(
    private val isImageMode: Boolean,
    private val imageItemSizePx: Int = 0,
    private val maxImageCount: Int = 5
) : EpoxyController() {

    private val itemList = ArrayList<ReferenceFileModel>()

    /**
     * The list is copied by toList, so callers can't change the backing list. The entries inside
     * are the same objects, so later progress and status updates show through.
     */
    val items: List<ReferenceFileModel>
        get() = itemList.toList()

    var onAddClick: (() -> Unit)? = null
    var onDeleteClick: ((ReferenceFileModel) -> Unit)? = null
    var onItemsChanged: ((Int) -> Unit)? = null

    override fun buildModels() {
        // For example, createTime 1700 gives the id skill_preview_1700. With createTime 0, uri a
        // and name b at index 2, the id is skill_preview_a_b_2, and that id changes when an
        // earlier entry is removed.
        itemList.forEachIndexed { index, item ->
            // createTime 非 0 时作为 id，否则用 uri、名称和位置拼接
            val epoxyId = item.createTime.takeIf { it != 0L }
                ?.let { "skill_preview_$it" }
                ?: "skill_preview_${item.uri}_${item.name}_$index"
            if (isImageMode) {
                SkillPreviewImageItem().apply { id(epoxyId)
                    imageUri = item.uri
                    itemSizePx = imageItemSizePx
                    uploadStatus = item.status
                    progress = item.progress
                    retryHandler = RetryHandler { onDeleteClick?.invoke(item) } }
                    .addTo(this)
            } else {
                SkillPreviewFileItem().apply { id(epoxyId)
                    fileName = item.name ?: ""
                    suffix = item.suffix ?: ""
                    fileSize = item.size ?: ""
                    uploadStatus = item.status
                    progress = item.progress
                    retryHandler = RetryHandler { onDeleteClick?.invoke(item) } }
                    .addTo(this)
            }
        }
        // With the default limit of 5, four entries still show the add tile and five hide it.
        // addItems puts no cap on the list, so any count at or above the limit also hides the
        // tile.
        if (isImageMode && itemList.size < maxImageCount) {
            SkillPreviewAddItem().apply { id("skill_preview_add")
                itemSizePx = imageItemSizePx
                extra = ActionDispatcher(6, this@SkillPreviewController) }
                .addTo(this)
        }
    }

    fun addItems(models: List<ReferenceFileModel>) {
        itemList.addAll(models)
        requestModelBuild()
        // Fires after every call, even when models is empty, and passes the resulting count.
        onItemsChanged?.invoke(itemList.size)
    }

    fun removeItem(model: ReferenceFileModel): Boolean {
        return removeItem(model.createTime)
    }

    fun removeItem(itemId: Long): Boolean {
        // Only the first entry with a matching createTime is removed. When nothing matches, it
        // returns false and neither rebuilds nor notifies.
        val index = itemList.indexOfFirst { it.createTime == itemId }
        if (index == -1) return false
        itemList.removeAt(index)
        requestModelBuild()
        onItemsChanged?.invoke(itemList.size)
        return true
    }

    fun updateProgress(itemId: Long, progress: Int, status: Int) {
        // Unknown ids are ignored. The count stays the same here, so onItemsChanged is not fired.
        val model = itemList.firstOrNull { it.createTime == itemId } ?: return
        model.progress = progress
        model.status = status
        requestModelBuild()
    }

    fun markUploadSuccess(itemId: Long, attachmentUid: String) {
        val model = itemList.firstOrNull { it.createTime == itemId } ?: return
        model.progress = 100
        // Progress is set to 100 and status to 1 together with the uid on the shared entry, so the
        // list returned by items sees them too.
        model.status = 1
        model.attachmentUid = attachmentUid
        requestModelBuild()
    }

    companion object {
        /** The add tile's tap (ActionDispatcher kind 6): asks the host to add files. */
        @JvmStatic
        fun `initView$lambda$0`(controller: SkillPreviewController): Unit {
            controller.onAddClick?.invoke()
        }
    }
}
