/*
 * Bundles every input needed to create a generation task into one Serializable holder: base and
 * channel parameters, an optional file import, template, image source choice and smart-layout
 * settings. Several fields are var so callers can fill them in after construction. taskId defaults
 * to -1, and isSmartLayout is an Int flag defaulting to 0. Java serialization of the whole object
 * works only if each nested type is also Serializable.
 */
package com.qualeria.aippt.model.params

import com.qualeria.aippt.model.SmartLayoutTaskModel
import com.qualeria.aippt.model.TemplateModel

import java.io.Serializable

/**
 * 创建任务配置对象，用于封装任务创建所需的所有参数
 */
data class GenerateTaskConfig(
    val baseParams: CreateTaskParams = CreateTaskParams(),
    var importParams: ImportFileParams? = null,
    val channelParams: ChannelSpecificParams = ChannelSpecificParams(),
    var taskId: Int = -1, // 任务类型ID
    val template: TemplateModel? = null, // 模板信息
    var imageSourceConfig: ImageSourceConfig? = null, // 图片来源配置

    var smartImageSource: Int? = null, // 智能排版图片来源（ID）
    var smartImageModel: Int? = null, // 智能排版图片模型（ID）
    var smartImageNum: String? = null, // 智能排版获取图片张数

    val isSmartLayout: Int = 0, // 是否智能排版
    val smartLayoutTask: SmartLayoutTaskModel? = null, // 智能排版任务信息

    val analyticsTriggerLocation: String = "", // 埋点：触发创建任务的页面来源
) : Serializable {
    /**
     * This empty companion gives extension functions a GenerateTaskConfig.Companion receiver.
     */
    companion object
}
