/*
 * Stand-in for the app's own backend (stubs/server): one HTTP request as the app's Retrofit
 * clients send it. Query values, form fields (application/x-www-form-urlencoded) and the fields of
 * a JSON object body are merged into one parameter map; the token comes from the header that the
 * app's interceptors add, "Authorization: Bearer <token>".
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Request {
    final String method;
    /** Decoded path without its leading slash, e.g. "api/app/v1_0_0/user/info". */
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final Headers headers;
    final byte[] body;
    /** The JSON object body, or null when the body is not a JSON object. */
    final JsonObject json;
    /** The bearer token, or null when the request carries none. */
    final String token;

    Request(String method, String path, String rawQuery, Headers headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        parseForm(rawQuery);
        String type = headers.getFirst("Content-Type");
        JsonObject object = null;
        if (type != null && type.contains("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type != null && type.contains("json") && body.length > 0) {
            try {
                JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (element.isJsonObject()) {
                    object = element.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                        JsonElement v = e.getValue();
                        if (v.isJsonPrimitive()) {
                            params.put(e.getKey(), v.getAsString());
                        } else if (!v.isJsonNull()) {
                            params.put(e.getKey(), v.toString());
                        }
                    }
                }
            } catch (RuntimeException ignored) {
                // Not JSON after all: the fields stay as they are.
            }
        }
        this.json = object;
        String auth = headers.getFirst("Authorization");
        String t = null;
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            t = auth.substring(7).trim();
        }
        this.token = t == null || t.isEmpty() ? null : t;
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(key, value);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The parameter, trimmed, or "" when absent. */
    String param(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
