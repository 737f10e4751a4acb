/*
 * Holds the available image models and sources plus the chosen source, and builds the label shown
 * for that choice. updateSelectedImageSource keeps the list's isSelected flags and model in step
 * with the selection. isInitialized checks only that sources exist.
 */
package com.qualeria.aippt.model.params

import com.qualeria.aippt.model.GenerateImageModel
import com.qualeria.aippt.model.ImageSourceModel

import java.io.Serializable

/**
 * 图片配置数据类
 * 用于封装图片来源相关的配置信息
 *
 * @property generateImageModels 图片生成模型列表
 * @property imageSources 图片来源列表
 * @property selectedImageSource 选中的图片来源
 */
data class ImageSourceConfig(
    var generateImageModels: List<GenerateImageModel> = emptyList(),
    var imageSources: List<ImageSourceModel> = mutableListOf(),
    var selectedImageSource: ImageSourceModel? = null,
) : Serializable {

    fun getDisplayText(): String {
        // Only source id 1 gets a model suffix; any other source, or no selection, returns early
        // with just the title or an empty string.
        val imageModelTitle: String = if (selectedImageSource?.id == 1) {
            //自研图片
            selectedImageSource?.generateImageModel?.title ?: ""
        } else {
            return selectedImageSource?.title ?: ""
        }
        val suffix = selectedImageSource?.title
        val inVerted = when {
            // For example, title "A" with model title "B" gives "A（B）", and an empty model title
            // gives just "A".
            imageModelTitle.isNotEmpty() -> "（$imageModelTitle）"
            else -> ""
        }
        return "$suffix$inVerted"
    }

    /**
     * 检查图片配置是否已初始化
     */
    fun isInitialized(): Boolean {
        // A config with sources but no selection still counts as initialized.
        return imageSources.isNotEmpty()
    }


    /**
     * 更新选中的图片来源
     */
    fun updateSelectedImageSource(platform: ImageSourceModel?) {
        selectedImageSource = platform
        // Entries are matched by id, not by instance, and a null platform clears isSelected on
        // every entry.
        imageSources.forEach { model: ImageSourceModel ->
            model.isSelected = (platform != null && model.id == platform.id)
            if (platform != null && model.id == platform.id) {
                // This copies the chosen generation model onto the matching list entry, so later
                // reads through imageSources see it.
                model.generateImageModel = platform.generateImageModel
            }
        }
    }

    companion object
}
