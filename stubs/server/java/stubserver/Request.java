/*
 * Stand-in for the app's own backend (stubs/server): one HTTP request as the app's Retrofit
 * clients send it. Query values, form fields (application/x-www-form-urlencoded) and the fields of
 * a JSON object body are merged into one parameter map; the token comes from the header that the
 * app's interceptors add, "Authorization: Bearer <token>". A multipart/form-data body (the storage
 * upload) puts its text parts into the map and its file parts into files.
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
    /** The file parts of a multipart body, by part name. */
    final Map<String, Upload> files = new LinkedHashMap<>();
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
        } else if (type != null && type.contains("multipart/form-data") && type.contains("boundary=")) {
            parseMultipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim());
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

    /** One file part of a multipart body. */
    static final class Upload {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private void parseMultipart(String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                return;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                return;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                return;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = headerValue(head, "name");
            String fileName = headerValue(head, "filename");
            if (name != null && fileName != null) {
                String partType = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.regionMatches(true, 0, "Content-Type:", 0, 13)) {
                        partType = line.substring(13).trim();
                    }
                }
                files.put(name, new Upload(fileName, partType, content));
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    /** The value of key="..." in a part's Content-Disposition header, or null. */
    private static String headerValue(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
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
