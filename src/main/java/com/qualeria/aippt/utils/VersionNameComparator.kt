package com.qualeria.aippt.utils

object VersionNameComparator {
    /**
     * 比较两个版本名称哪个大
     * @return -1 如果 version1 小于 version2, 0 如果相等, 1 如果 version1 大于 version2
     */
    fun compareVersion(version1: String, version2: String): Int {
        // 去除版本名称中的 'V' 和空格
        val v1 = version1.replace("V", "").trim()
        val v2 = version2.replace("V", "").trim()

        // 按 '.' 分割版本号
        val parts1 = v1.split(".")
        val parts2 = v2.split(".")

        // 比较每个部分
        val maxLength = maxOf(parts1.size, parts2.size)
        for (i in 0 until maxLength) {
            // 获取当前部分的值，不存在则默认为 0
            val part1 = parts1.getOrNull(i)?.toIntOrNull() ?: 0
            val part2 = parts2.getOrNull(i)?.toIntOrNull() ?: 0

            // 比较当前部分的大小
            if (part1 > part2) {
                return 1
            } else if (part1 < part2) {
                return -1
            }
        }

        // 所有部分都相等
        return 0
    }
}
