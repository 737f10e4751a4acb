package com.qualeria.aippt.model.params

import java.io.Serializable

/**
 * 创建任务参数
 */
data class CreateTaskParams(
    val type: Int = -1,//创作类型
    val title: String = "",//标题
    val content: String = "",//主题
    val wordId: Int = 0,//模板Id
    val themeType: String = "",//色彩模板
    val seniorOptions: String = "",//高级选项
    val aiModel: String? = null,//ai模型
    val subType: Int = 1,//子类型
    val isThink: Int = 0
) : Serializable
