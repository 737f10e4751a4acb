/*
 * Stand-in for the app's own backend (stubs/server): one HTTP answer. The app's server answers
 * HTTP 200 with the envelope that its BaseModel reads, {"code":0,"msg":"success","data":...}; code
 * 0 is success, any other code is a failure whose msg the app shows (14006 = login expired, 10301 =
 * no data). The agent service (api/agent_ppt/...) answers its JSON bare, without the envelope, and
 * its failures as HTTP errors with {"code":"UNAUTHORIZED","message":...}. AI text streams as
 * server-sent events, one "data:[{"delta":{"content":...},"finish_reason":...}]" line per chunk.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

final class Reply {
    static final int OK = 0;
    static final int BAD_PARAM = 10001;
    static final int BAD_CODE = 10002;
    static final int BAD_LOGIN = 10003;
    static final int NO_ACCOUNT = 10004;
    static final int NO_QUOTA = 10005;
    static final int UNPAID = 10006;
    static final int NO_DATA = 10301;
    /** The export is still being made; the app asks again later. */
    static final int IN_PROGRESS = 18000;
    static final int LOGIN_EXPIRED = 14006;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final int status;
    final String contentType;
    final byte[] body;

    Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** Success envelope around data (a Gson tree, a map, a list, a string or null). */
    static Reply ok(Object data) {
        return envelope(OK, "success", data);
    }

    static Reply fail(int code, String msg) {
        return envelope(code, msg, null);
    }

    static Reply loginExpired() {
        return fail(LOGIN_EXPIRED, "登录已失效，请重新登录");
    }

    private static Reply envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return json(200, o);
    }

    /** A bare JSON answer, as the agent service sends it. */
    static Reply json(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8",
                GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    /** A page of items as base.PageResult / PageModel read it: {"list":[...],"pagination":{...}}. */
    static JsonObject page(List<? extends JsonElement> all, int page, int size) {
        page = Math.max(1, page);
        size = Math.max(1, size);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(all.get(i));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", all.size());
        pagination.addProperty("current_page", page);
        pagination.addProperty("page_size", size);
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.add("pagination", pagination);
        return result;
    }

    /** Text as the AI streams send it: a few characters per event, then finish_reason "stop" with no content. */
    static Reply stream(String text) {
        StringBuilder out = new StringBuilder();
        int[] points = text.codePoints().toArray();
        for (int i = 0; i < points.length; i += 8) {
            out.append(chunk(new String(points, i, Math.min(8, points.length - i)), null));
        }
        out.append(chunk(null, "stop"));
        return new Reply(200, "text/event-stream; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String chunk(String content, String finishReason) {
        JsonObject delta = new JsonObject();
        delta.addProperty("content", content);
        JsonObject o = new JsonObject();
        o.add("delta", delta);
        o.addProperty("finish_reason", finishReason);
        return "data:[" + GSON.toJson(o) + "]\n\n";
    }

    /** Server-sent events whose data lines are the given JSON objects. */
    static Reply events(List<JsonObject> events) {
        StringBuilder out = new StringBuilder();
        for (JsonObject e : events) {
            out.append("data: ").append(GSON.toJson(e)).append("\n\n");
        }
        return new Reply(200, "text/event-stream; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** An agent-service failure: the HTTP status with {"code":..., "message":...}. */
    static Reply agentError(int status, String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return json(status, o);
    }

    static Reply empty(int status) {
        return new Reply(status, "text/plain; charset=utf-8", new byte[0]);
    }

    static Reply html(String page) {
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
