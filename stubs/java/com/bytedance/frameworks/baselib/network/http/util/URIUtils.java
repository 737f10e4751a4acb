/*
 * Stand-in for ByteDance baselib network (com.bytedance.frameworks.baselib.network, in-house; not published to any registry).
 * Makes a URI from a URL string, quoting characters that a URI does not allow (spaces,
 * non-ASCII, ...) instead of failing; null when the string is no URL at all.
 */
package com.bytedance.frameworks.baselib.network.http.util;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public class URIUtils {
    public static URI safeCreateUri(String url) {
        if (url == null) {
            return null;
        }
        try {
            return new URI(url);
        } catch (URISyntaxException e) {
            try {
                URL parsed = new URL(url);
                return new URI(parsed.getProtocol(), parsed.getUserInfo(), parsed.getHost(), parsed.getPort(),
                        parsed.getPath(), parsed.getQuery(), parsed.getRef());
            } catch (MalformedURLException | URISyntaxException e2) {
                return null;
            }
        }
    }
}
