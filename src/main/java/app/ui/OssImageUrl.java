package app.ui;

import app.util.ExceptionFormatter;

import kotlin.text.StringsKt;

public final class OssImageUrl {
    /**
     * Appends a resize process parameter to str. The joining character is "&" if str already
     * contains "?" and "?" otherwise. Null width, height or str2 leave out their part, and str2 is
     * appended verbatim after a comma.
     */
    public static String buildResizeUrl(Integer num, Integer num2, String str, String str2) {
        String format;
        String str3;
        String format2;
        String str4 = "";
        boolean contains = StringsKt.contains(str, "?", false);
        String str5 = "";
        if (contains) {
            StringBuilder sb = new StringBuilder();
            if (num == null || (format2 = ExceptionFormatter.format(num.intValue(), ",w_")) == null) {
                format2 = str4;
            }
            sb.append(format2);
            // If num2 is null, str4 keeps its empty initial value.
            if (num2 != null && (str4 = ExceptionFormatter.format(num2.intValue(), ",h_")) == null) {
                str4 = str5;
            }
            sb.append(str4);
            if (str2 != null && (str3 = ",".concat(str2)) != null) {
                str5 = str3;
            }
            sb.append(str5);
            return str + "&x-oss-process=image/resize,limit_0" + sb.toString();
        }
        StringBuilder sb = new StringBuilder();
        if (num == null || (format = ExceptionFormatter.format(num.intValue(), ",w_")) == null) {
            format = str4;
        }
        sb.append(format);
        if (num2 != null && (str4 = ExceptionFormatter.format(num2.intValue(), ",h_")) == null) {
            str4 = str5;
        }
        sb.append(str4);
        if (str2 != null && (str3 = ",".concat(str2)) != null) {
            str5 = str3;
        }
        sb.append(str5);
        return str + "?x-oss-process=image/resize,limit_0" + sb.toString();
    }
}
