/*
 * Static helpers that parse and format date strings: formatChineseDate and parseDate read the
 * yyyy-MM-dd HH:mm:ss form, isOverThirtyDaysAgo compares a yyyy-MM-dd date with today, and
 * formatNow renders the current time. Each parser turns a parse failure into an empty string,
 * false or null instead of throwing.
 */
package app.ui;

import kotlin.text.StringsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期时间工具。
 * 注意：{@link #parseDate(String)} 按 Asia/Shanghai 时区解析。
 */
public final class DateUtils {

    /** 上海时区 */
    public static final TimeZone SHANGHAI_TIME_ZONE = TimeZone.getTimeZone("Asia/Shanghai");

    /** The same zone under the name the date formatters read. */
    public static final TimeZone timeZone = SHANGHAI_TIME_ZONE;

    /**
     * 将 "yyyy-MM-dd HH:mm:ss" 格式化为中文日期："yyyy年MM月dd日"；失败返回空串。
     */
    public static String formatChineseDate(String dateStr) {
        // Surrounding whitespace is removed before parsing, so padded input still matches the
        // pattern.
        String ds = StringsKt.trim(dateStr).toString();
        String out = "";
        try {
            DateTimeFormatter inFmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            DateTimeFormatter outFmt = DateTimeFormatter.ofPattern("yyyy年MM月dd日", Locale.CHINA);
            // The input must match the pattern exactly, seconds included; the time part is read
            // and then dropped by the output pattern. Any failure leaves out at its initial empty
            // string.
            out = LocalDateTime.parse(ds, inFmt).format(outFmt);
        } catch (Exception ignored) {
        }
        return out;
    }

    /**
     * 按给定 pattern 返回当前系统时间字符串。
     */
    public static String formatNow(String pattern) {
        // Uses the device's default locale and time zone, not the Shanghai zone used by parseDate;
        // the millisecond count is passed as an Object, which the format treats as an epoch
        // instant.
        return new SimpleDateFormat(pattern, Locale.getDefault())
                .format(System.currentTimeMillis());
    }

    /**
     * 判断标准日期（<b>yyyy-MM-dd</b>）距离今日是否已超过<b>30</b>日，超过返回<b>true</b>，<br>
     * 否则或该日期非有效日期时返回<b>false</b>。
     * @param standard 标准日期（<b>yyyy-MM-dd</b>格式的日期<b>字符串</b>）
     */
    public static boolean isOverThirtyDaysAgo(String standard) {
        try {
            LocalDate targetDate = LocalDate.parse(standard, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            // Today is taken in the system default time zone.
            LocalDate today = LocalDate.now();
            // The count is positive for past dates: 31 days ago gives 31 and returns true, exactly
            // 30 days ago gives 30 and returns false, and a future date gives a negative count and
            // false.
            long daysBetween = ChronoUnit.DAYS.between(targetDate, today);
            return daysBetween > 30;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 从字符串中解析出 Date 对象
     * @param dateStr 日期字符串(<b>yyyy-MM-dd HH:mm:ss</b> 格式)
     * @return Date Date 对象,解析失败返回 null
     */
    public static Date parseDate(String dateStr) {
        Date date = null;
        try {
            // Locale.US keeps field parsing independent of the device locale.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            // Fixing the zone makes the same text map to the same instant on every device,
            // whatever its own time zone.
            formatter.setTimeZone(SHANGHAI_TIME_ZONE);
            date = formatter.parse(dateStr);
        } catch (ParseException e) {
            // Only ParseException is caught here; any other exception reaches the caller.
            e.printStackTrace();
        }
        return date;
    }
}
