/*
 * Decides whether one version string is newer than another. It strips V and v, splits on dots and
 * compares the numeric parts left to right, with missing parts counting as 0.
 */
package com.qualeria.aippt.anew.utils

/**
 * 版本号比较器
 */
object VersionNameComparator {

    /**
     * 版本号比较
     *
     * @param newVersion
     * @param appVersion
     * @return newVersion 是否高于 appVersion
     */
    fun compare(newVersion: String, appVersion: String): Boolean {
        var versionStr1 = newVersion
        var versionStr2 = appVersion
        versionStr1 = versionStr1.replace("V", "")
        versionStr2 = versionStr2.replace("V", "")
        versionStr1 = versionStr1.replace("v", "")
        versionStr2 = versionStr2.replace("v", "")
        val versions1 = versionStr1.split(".")
        val versions2 = versionStr2.split(".")
        val diff = if (versions1.size > versions2.size) versions1.size else versions2.size
        for (i in 0 until diff) {
            // "v1.2" against "1.2.0" ties at every part and returns false, while "1.10" beats
            // "1.9" because 10 > 9. A part that is not an integer makes parseInt throw.
            val sub1 = if (versions1.size <= i) 0 else Integer.parseInt(versions1[i])
            val sub2 = if (versions2.size <= i) 0 else Integer.parseInt(versions2[i])
            if (sub1 > sub2) {
                return true
            } else if (sub1 < sub2) {
                return false
            }
        }
        return false
    }
}
