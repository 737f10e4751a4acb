/*
 * Stand-in for ByteDance baselib network (com.bytedance.frameworks.baselib.network, in-house; not published to any registry).
 * Splits a URL into its origin ("scheme://host[:port]") and its path (as a Pair, first + second
 * giving the URL without query), and puts the decoded query parameters into the given map.
 */
package com.bytedance.frameworks.baselib.network.http.util;

import android.util.Pair;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UrlUtils {
    /** Query parameters into params, the last value of a repeated name winning. */
    public static Pair<String, String> parseUrl(String url, Map<String, String> params) throws IOException {
        URI uri = toUri(url);
        if (params != null) {
            for (String[] param : queryParams(uri)) {
                params.put(param[0], param[1]);
            }
        }
        return split(uri);
    }

    /** Query parameters into params, every value of a repeated name kept in order. */
    public static Pair<String, String> parseUrlWithValueList(String url, Map<String, List<String>> params) throws IOException {
        URI uri = toUri(url);
        if (params != null) {
            for (String[] param : queryParams(uri)) {
                List<String> values = params.get(param[0]);
                if (values == null) {
                    values = new ArrayList<>();
                    params.put(param[0], values);
                }
                values.add(param[1]);
            }
        }
        return split(uri);
    }

    private static URI toUri(String url) throws IOException {
        URI uri = URIUtils.safeCreateUri(url);
        if (uri == null || uri.getScheme() == null || uri.getHost() == null) {
            throw new IOException("Not a URL with scheme and host: " + url);
        }
        return uri;
    }

    private static Pair<String, String> split(URI uri) {
        String origin = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() != -1 ? ":" + uri.getPort() : "");
        String path = uri.getRawPath();
        return new Pair<>(origin, path == null || path.isEmpty() ? "/" : path);
    }

    private static List<String[]> queryParams(URI uri) throws UnsupportedEncodingException {
        List<String[]> result = new ArrayList<>();
        String query = uri.getRawQuery();
        if (query == null || query.isEmpty()) {
            return result;
        }
        for (String part : query.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String name = eq >= 0 ? part.substring(0, eq) : part;
            String value = eq >= 0 ? part.substring(eq + 1) : "";
            result.add(new String[]{URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8")});
        }
        return result;
    }
}
