/*
 * Compares a file's size from FileUtil against a limit given in megabytes and converted to bytes.
 * For example, a limit of 5 gives 5,242,880, and a file of exactly that size is not over.
 */
package com.qualeria.aippt.utils

import com.qualeria.basemodule.tools.FileUtil

object CommonUtils {
    /**
     * 检查文件大小是否超过上限
     * @param limit 上限大小 单位为M
     */
    fun checkOverLimitSize(filePath: String?,limit:Int):Boolean {
        val fileSize = FileUtil.getFileSize(filePath)
        return fileSize > limit * 1024 * 1024
    }


}
