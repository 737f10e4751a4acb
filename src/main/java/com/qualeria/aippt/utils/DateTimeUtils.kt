/*
 * Formats and compares time strings. Server times in yyyy-MM-dd HH:mm:ss are parsed in the
 * Asia/Shanghai zone and turned into relative labels or a date. Day checks and current-date
 * strings use the device's default zone. On a parse failure each public method returns a fallback
 * (the original text, false or an empty string) instead of throwing.
 */
package com.qualeria.aippt.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeUtils {

    /**
     *默认返回 当前日期  例如:20241001
     */
    fun getCurrentTime(pattern: String = "yyyyMMdd"): String {
        val currentTime: Long = System.currentTimeMillis() // 获取系统当前时间（以毫秒为单位）
        // Uses the default locale and time zone, so the default pattern gives the device's local
        // date.
        val formatter = SimpleDateFormat(pattern, Locale.getDefault()) // 定义时间格式
        val formattedTime: String = formatter.format(currentTime) // 将时间转换为字符串
        return formattedTime
    }

    /**
     * 时间格式
     * 刚刚
     * 1分钟前
     * 59分钟前
     * 1小时前
     * 23小时前
     * 2024-04-05
     *
     */
    fun formatSystemMessageTime(createTime: String, nowTime: String): String {
        try {
            // 将服务器时间字符串转换为Date对象
            val createDate = parseServerTime(createTime) ?: return createTime
            // If either string fails to parse, the unformatted createTime is shown.
            val nowDate = parseServerTime(nowTime) ?: return createTime

            // 计算两个时间之间的差值（分钟、小时）
            val diffInMinutes = (nowDate.time - createDate.time) / (1000 * 60)
            // Both values are truncated toward zero: a 150-minute gap gives 150 minutes and 2
            // hours.
            val diffInHours = diffInMinutes / 60

            return when {
                // Gaps under 60 seconds truncate to 0 minutes and show as 刚刚, while 90 seconds
                // shows as 1分钟前.
                diffInMinutes == 0L -> "刚刚"
                diffInMinutes < 60 -> "${diffInMinutes}分钟前"
                // From 24 hours on, the calendar date of createTime in Shanghai time is shown.
                diffInHours < 24 -> "${diffInHours}小时前"
            else -> formatDate(createDate) // 格式化日期
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return createTime
        }
    }

    // 解析服务器返回的时间字符串 { "2024-11-05 17:00:31"}
    private fun parseServerTime(serverTime: String): Date? {
        return try {
            // A new SimpleDateFormat is made on each call so that no instance is shared, since the
            // class is not thread-safe.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            sdf.timeZone = CHINA_TIMEZONE // 设置时区为中国时区
            // Only ParseException is caught here; the caller's own catch handles anything else.
            sdf.parse(serverTime)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    // 格式化日期为 yyyy-MM-dd 格式
    private fun formatDate(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        sdf.timeZone = CHINA_TIMEZONE // 设置时区为中国时区
        return sdf.format(date)
    }

    // 判断 [savedDateStr] 距今是否大于 [day]天
    fun isOverDays(savedDateStr: String,day: Int):Boolean {
        // The check is strictly greater. With day 7, a date 7 days ago gives false and 8 days ago
        // gives true. A future date gives a negative difference and so false.
        try{
            // 1. 定义时间格式
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // 2. 将字符串转换为 LocalDate 对象
            val lastDate = LocalDate.parse(savedDateStr, formatter)
            // 3. 获取当前日期
            val currentDate = LocalDate.now()
            // 4. 计算两个日期之间的天数差
            val daysBetween = ChronoUnit.DAYS.between(lastDate, currentDate)
            // 检查记录日期与当前日期之间的天数差是否大于 day 天
            return if (daysBetween > day) {
                 true
            } else {
                false
            }
        }catch (e:Exception){
            // A string that does not match yyyy-MM-dd, for example one with a time appended,
            // counts as not over.
            e.printStackTrace()
           return false
        }

    }

    // 系统消息时间转换  2024-10-11 17:00:31  => 2024年10月11日
    fun formatToDateStr(originalTime: String): String {
        // Trimmed first because LocalDateTime.parse needs the whole string to match the pattern. A
        // mismatch returns an empty string.
        return formatTimeApi26(originalTime.trim())
    }

    private fun formatTimeApi26(originalTime: String): String {
        try {

            // 定义原始时间格式（适用于 Android 8.0+，API 26+）
            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

            // 定义输出时间格式
            val outputFormatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日", Locale.CHINA)

            // 解析原始时间
            val dateTime = LocalDateTime.parse(originalTime, inputFormatter)

            // 转换为目标格式
            return dateTime.format(outputFormatter)
        } catch (e: Exception) {
            return ""
        }
    }

    private fun formatTime(originalTime: String): String {
        try {
            // 定义原始时间格式（适用于 Android 8.0 以下版本）
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

            // 定义输出时间格式
            val outputFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)

            // 解析原始时间
            val date = inputFormat.parse(originalTime)

            // 转换为目标格式
            return outputFormat.format(date ?: "")
        } catch (e: Exception) {
          return  ""
        }
    }

    // 设置为中国时区
    private val CHINA_TIMEZONE = TimeZone.getTimeZone("Asia/Shanghai")
    // 定义日期格式
    private const val DATE_FORMAT = "yyyy-MM-dd"
}
