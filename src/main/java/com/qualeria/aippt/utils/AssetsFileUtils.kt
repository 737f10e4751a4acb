/*
 * Reads the bundled sub.json asset as UTF-8 text and passes it to GsonUtils to build a
 * SubJsonModel. parseSubJson calls readSubJsonFromAssets first. If the read fails, both methods
 * return null instead of throwing.
 */
package com.qualeria.aippt.utils

import android.content.Context
import com.qualeria.aippt.model.SubJsonModel
import com.qualeria.basemodule.tools.GsonUtils

object AssetsFileUtils {

    /**
     * 读取 assets 中的 sub.json 文件并返回字符串
     */
    fun readSubJsonFromAssets(context: Context): String? {
        return try {
            // use closes the asset stream whether readBytes succeeds or throws.
            context.assets.open("sub.json").use { inputStream ->
                val bytes = inputStream.readBytes()
                String(bytes, Charsets.UTF_8)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 解析为 SubJsonModel 实体类
     */
    fun parseSubJson(context: Context): SubJsonModel? {
        val json = readSubJsonFromAssets(context)
        return if (json != null) {
            GsonUtils.fromJson(json, SubJsonModel::class.java)
        } else null
    }
}
