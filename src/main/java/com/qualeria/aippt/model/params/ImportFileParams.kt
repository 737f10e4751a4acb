package com.qualeria.aippt.model.params

import java.io.Serializable

/**
 * 导入文件参数数据类
 *
 * @property fileUrl 导入文件的 URL
 * @property fileExt 导入文件的扩展名
 */
data class ImportFileParams(
    /** 导入文件的 URL */
    val fileUrl: String,

    /** 导入文件的扩展名 */
    val fileExt: String
) : Serializable
