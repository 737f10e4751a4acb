/*
 * Stand-in for ByteDance baselib network (com.bytedance.frameworks.baselib.network, in-house; not published to any registry).
 * Reads one named cookie out of a Set-Cookie header value.
 */
package com.bytedance.frameworks.baselib.network.http.parser;

public class CookieParser {
    /**
     * The value of the cookie called name when this Set-Cookie value sets it (its leading
     * name=value pair), else null. Example: ("sessionid=ab12; Path=/", "sessionid") gives "ab12".
     */
    public static String getSpecialCookie(String setCookie, String name) {
        if (setCookie == null || name == null || name.isEmpty()) {
            return null;
        }
        int end = setCookie.indexOf(';');
        String pair = (end >= 0 ? setCookie.substring(0, end) : setCookie).trim();
        int eq = pair.indexOf('=');
        if (eq <= 0 || !pair.substring(0, eq).trim().equals(name)) {
            return null;
        }
        String value = pair.substring(eq + 1).trim();
        if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }
}
