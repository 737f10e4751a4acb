package app.ui;

import app.util.ExceptionFormatter;

import kotlin.text.StringsKt;

public final class OssImageUrl {
    /**
     * Appends a resize process parameter to url. The joining character is "&" if url already
     * contains "?" and "?" otherwise. Null width, height or options leave out their part, and options is
     * appended verbatim after a comma.
     */
    public static String buildResizeUrl(Integer width, Integer height, String url, String options) {
        String format;
        String joinedOptions;
        String format2;
        String heightPart = "";
        boolean contains = StringsKt.contains(url, "?", false);
        String optionsPart = "";
        if (contains) {
            StringBuilder sb = new StringBuilder();
            if (width == null || (format2 = ExceptionFormatter.format(width.intValue(), ",w_")) == null) {
                format2 = heightPart;
            }
            sb.append(format2);
            // If height is null, heightPart keeps its empty initial value.
            if (height != null && (heightPart = ExceptionFormatter.format(height.intValue(), ",h_")) == null) {
                heightPart = optionsPart;
            }
            sb.append(heightPart);
            if (options != null && (joinedOptions = ",".concat(options)) != null) {
                optionsPart = joinedOptions;
            }
            sb.append(optionsPart);
            return url + "&x-oss-process=image/resize,limit_0" + sb.toString();
        }
        StringBuilder sb = new StringBuilder();
        if (width == null || (format = ExceptionFormatter.format(width.intValue(), ",w_")) == null) {
            format = heightPart;
        }
        sb.append(format);
        if (height != null && (heightPart = ExceptionFormatter.format(height.intValue(), ",h_")) == null) {
            heightPart = optionsPart;
        }
        sb.append(heightPart);
        if (options != null && (joinedOptions = ",".concat(options)) != null) {
            optionsPart = joinedOptions;
        }
        sb.append(optionsPart);
        return url + "?x-oss-process=image/resize,limit_0" + sb.toString();
    }
}
