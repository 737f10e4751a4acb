/*
 * Stand-in for the app's own backend (stubs/server): one HTTP answer. The app's server answers
 * HTTP 200 with the envelope that its BaseModel reads, {"code":0,"msg":"success","data":...}; code
 * 0 is success, any other code is a failure whose msg the app shows (14006 = login expired, 10301 =
 * no data). The agent service (api/agent_ppt/...) answers its JSON bare, without the envelope.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class Reply {
    static final int OK = 0;
    static final int BAD_PARAM = 10001;
    static final int BAD_CODE = 10002;
    static final int BAD_LOGIN = 10003;
    static final int NO_ACCOUNT = 10004;
    static final int NO_DATA = 10301;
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

    static Reply html(String page) {
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
