/*
 * Stand-in for the agent service of the app's backend (api/agent_ppt/..., bare JSON without the
 * envelope; failures are HTTP errors with {"code","message"}, 401 UNAUTHORIZED without a valid
 * token): sessions listed, created and continued (app/api3/SessionApi, app/api4/AgentSessionApi),
 * a session's share link (SessionShareApi), attachments (AttachmentApi: an upload URL, the PUT of
 * the file to it, the confirmation) and the export of a session's deck (ExportFileApi). The first
 * message of a session makes its deck, a work of the user (Works, generate_type 28). No agent can
 * be had: its answer is a plain text built from the message's words and its attachments' text.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Agent {
    private static final String P = "api/agent_ppt/";

    private static final class Session {
        final String id;
        final int userId;
        final String title;
        final String createdAt = StubServer.now();
        String updatedAt = createdAt;
        final JsonArray messages = new JsonArray();
        int lastSeq;
        String taskRunId;
        Works.Design work;
        boolean deleted;
        boolean shareEnabled;
        String shareToken;
        String shareCreatedAt;

        Session(String id, int userId, String title) {
            this.id = id;
            this.userId = userId;
            this.title = title;
        }
    }

    private static final class Attachment {
        final String uid;
        final int userId;
        final String fileName;
        final String contentType;
        final long declaredSize;
        final String path;
        final String createdAt = StubServer.now();
        boolean confirmed;

        Attachment(String uid, int userId, String fileName, String contentType, long declaredSize, String path) {
            this.uid = uid;
            this.userId = userId;
            this.fileName = fileName;
            this.contentType = contentType;
            this.declaredSize = declaredSize;
            this.path = path;
        }
    }

    private final StubServer server;
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, Attachment> attachments = new LinkedHashMap<>();
    /** Exports by task id: the URL of the made file. */
    private final Map<String, String> exports = new LinkedHashMap<>();

    Agent(StubServer server) {
        this.server = server;
        server.route("GET", P + "sessions", this::sessions);
        server.route("POST", P + "sessions/messages", this::sendMessage);
        server.route("GET", P + "workspace/sessions", this::workspace);
        server.routePrefix("DELETE", P + "sessions/", this::deleteSession);
        server.routePrefix("GET", P + "sessions/", r -> share(r, false));
        server.routePrefix("PUT", P + "sessions/", r -> share(r, true));
        server.route("POST", P + "attachments/upload-url", this::uploadUrl);
        server.routePrefix("PUT", "agent-files/", this::putFile);
        server.routePrefix("POST", P + "attachments/", this::confirm);
        server.route("POST", P + "export/file", this::export);
        server.routePrefix("GET", P + "export/file/", this::exportStatus);
    }

    private static Reply unauthorized() {
        return Reply.agentError(401, "UNAUTHORIZED", "登录已失效，请重新登录");
    }

    private static Reply notFound(String what) {
        return Reply.agentError(404, "NOT_FOUND", what + "不存在");
    }

    /** The path segment after prefix, e.g. the session id of api/agent_ppt/sessions/{id}/share. */
    private static String segment(Request r, String prefix) {
        String rest = r.path.substring(prefix.length());
        int slash = rest.indexOf('/');
        return slash < 0 ? rest : rest.substring(0, slash);
    }

    /** The user's live sessions, newest change first. */
    private List<Session> live(Accounts.User u) {
        List<Session> list = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (!s.deleted && s.userId == u.id) {
                list.add(s);
            }
        }
        list.sort((a, b) -> b.updatedAt.compareTo(a.updatedAt) != 0 ? b.updatedAt.compareTo(a.updatedAt) : -1);
        return list;
    }

    synchronized int count(Accounts.User u) {
        return live(u).size();
    }

    /** {"data":[...],"next_cursor","has_more","total"}: cursor is the offset of the page. */
    private static JsonObject cursorPage(List<JsonObject> all, Request r, int defaultLimit) {
        int from;
        try {
            from = Math.max(0, Integer.parseInt(r.param("cursor")));
        } catch (NumberFormatException e) {
            from = 0;
        }
        int limit = Math.max(1, r.intParam("limit", defaultLimit));
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + limit); i++) {
            data.add(all.get(i));
        }
        boolean more = from + limit < all.size();
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("next_cursor", more ? String.valueOf(from + limit) : null);
        o.addProperty("has_more", more);
        o.addProperty("total", all.size());
        return o;
    }

    /** model.SessionListModel of SessionItem. */
    private synchronized Reply sessions(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return unauthorized();
        }
        List<JsonObject> items = new ArrayList<>();
        for (Session s : live(u)) {
            JsonObject run = new JsonObject();
            run.addProperty("status", "completed");
            run.add("reason", null);
            JsonObject o = new JsonObject();
            o.addProperty("session_id", s.id);
            o.addProperty("title", s.title);
            o.addProperty("state", "completed");
            o.addProperty("created_at", s.createdAt);
            o.addProperty("updated_at", s.updatedAt);
            o.add("last_task_run", run);
            items.add(o);
        }
        return Reply.json(200, cursorPage(items, r, 20));
    }

    /** WorkspaceSessionListModel: the sessions with their decks. */
    private synchronized Reply workspace(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return unauthorized();
        }
        List<JsonObject> items = new ArrayList<>();
        for (Session s : live(u)) {
            JsonObject o = new JsonObject();
            o.addProperty("session_id", s.id);
            o.addProperty("title", s.title);
            o.addProperty("state", "completed");
            o.addProperty("updated_at", s.updatedAt);
            o.addProperty("work_id", s.work == null ? null : s.work.workId);
            o.addProperty("work_title", s.work == null ? null : s.work.name);
            o.addProperty("work_status", s.work == null ? null : "completed");
            o.addProperty("cover_url", s.work == null ? null : server.baseUrl() + "files/design/" + s.work.id + "/cover.png");
            o.addProperty("total_pages", s.work == null ? 0 : (int) s.work.outline.lines().filter(l -> l.startsWith("## ")).count() + 1);
            items.add(o);
        }
        return Reply.json(200, cursorPage(items, r, 20));
    }

    private static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                list.add(x.getAsString());
            }
        }
        return list;
    }

    private static JsonObject message(String role, String content, int seq) {
        JsonObject o = new JsonObject();
        o.addProperty("message_id", "m_" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        o.addProperty("role", role);
        o.addProperty("content", content);
        o.addProperty("seq", seq);
        o.addProperty("created_at", StubServer.now());
        return o;
    }

    /**
     * {content, attachment_uids, mode, is_create_skill[, session_id]}: appends the message and the
     * agent's answer to the session (a new one without session_id) and answers SessionMessage.
     */
    private synchronized Reply sendMessage(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return unauthorized();
        }
        JsonObject body = r.json == null ? new JsonObject() : r.json;
        String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString().trim() : "";
        List<Attachment> files = new ArrayList<>();
        for (String uid : strings(body.get("attachment_uids"))) {
            Attachment a = attachments.get(uid);
            if (a == null || a.userId != u.id || !a.confirmed) {
                return Reply.agentError(400, "INVALID_ATTACHMENT", "附件不存在或未上传完成");
            }
            files.add(a);
        }
        if (content.isEmpty() && files.isEmpty()) {
            return Reply.agentError(400, "INVALID_REQUEST", "请输入内容");
        }
        StringBuilder context = new StringBuilder();
        for (Attachment a : files) {
            context.append(a.fileName).append(' ').append(server.uploads.text(server.baseUrl() + a.path)).append('\n');
        }
        Session s;
        String sessionId = r.param("session_id");
        if (!sessionId.isEmpty()) {
            s = sessions.get(sessionId);
            if (s == null || s.deleted || s.userId != u.id) {
                return notFound("会话");
            }
        } else {
            String title = Texts.topic(content.isEmpty() ? files.get(0).fileName : content);
            s = new Session("s_" + UUID.randomUUID().toString().replace("-", "").substring(0, 20), u.id, title);
            sessions.put(s.id, s);
        }
        JsonObject userMessage = message("user", content, ++s.lastSeq);
        JsonArray uids = new JsonArray();
        files.forEach(a -> uids.add(a.uid));
        userMessage.add("attachment_uids", uids);
        userMessage.addProperty("mode", r.param("mode"));
        s.messages.add(userMessage);
        s.messages.add(message("assistant", Texts.answer(content.isEmpty() ? s.title : content, context.toString()), ++s.lastSeq));
        s.taskRunId = "run_" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        s.updatedAt = StubServer.now();
        if (s.work == null) {
            s.work = server.works.add(u, s.title, Works.AGENT, Texts.outline(s.title, context.toString()), s.id,
                    "w_" + s.id.substring(2));
        } else {
            s.work.updatedAt = s.updatedAt;
        }
        JsonObject o = new JsonObject();
        o.addProperty("session_id", s.id);
        o.addProperty("message_id", userMessage.get("message_id").getAsString());
        o.addProperty("state", "completed");
        o.addProperty("task_run_id", s.taskRunId);
        o.addProperty("last_seq", s.lastSeq);
        o.addProperty("stream_cursor", String.valueOf(s.lastSeq));
        return Reply.json(200, o);
    }

    private Session ownSession(Request r, Accounts.User u) {
        Session s = sessions.get(segment(r, P + "sessions/"));
        return s == null || s.deleted || s.userId != u.id ? null : s;
    }

    private synchronized Reply deleteSession(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return unauthorized();
        }
        Session s = ownSession(r, u);
        if (s == null) {
            return notFound("会话");
        }
        s.deleted = true;
        // the session's deck goes with it, from the works list too
        if (s.work != null) {
            s.work.deleted = true;
        }
        return Reply.empty(204);
    }

    /** AgentShareModel of sessions/{id}/share; a PUT sets enabled, rotate gives a new token. */
    private synchronized Reply share(Request r, boolean update) {
        if (!r.path.endsWith("/share")) {
            return notFound("接口");
        }
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return unauthorized();
        }
        Session s = ownSession(r, u);
        if (s == null) {
            return notFound("会话");
        }
        if (update) {
            s.shareEnabled = "true".equals(r.param("enabled"));
            if (s.shareToken == null || "true".equals(r.param("rotate"))) {
                s.shareToken = UUID.randomUUID().toString().replace("-", "");
                s.shareCreatedAt = StubServer.now();
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("enabled", s.shareEnabled);
        o.addProperty("share_token", s.shareToken);
        o.addProperty("share_url", s.shareToken == null ? null : server.baseUrl() + "web-view/agent/share.html?token=" + s.shareToken);
        o.addProperty("created_at", s.shareCreatedAt);
        return Reply.json(200, o);
    }

    // ---- attachments -------------------------------------------------------------------------

    /** {file_name, content_type, file_size}: AttachmentUploadUrlModel, the URL to PUT the file to. */
    private synchronized Reply uploadUrl(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return unauthorized();
        }
        String name = Uploads.safeName(r.param("file_name"));
        long size;
        try {
            size = Long.parseLong(r.param("file_size").replaceAll("\\.0$", ""));
        } catch (NumberFormatException e) {
            size = -1;
        }
        String uid = "att_" + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        String path = "agent-files/" + uid + "/" + name;
        attachments.put(uid, new Attachment(uid, u.id, name, r.param("content_type"), size, path));
        JsonObject o = new JsonObject();
        o.addProperty("upload_url", server.baseUrl() + path);
        o.addProperty("oss_key", path);
        o.addProperty("attachment_uid", uid);
        return Reply.json(200, o);
    }

    /** The PUT of an attachment's bytes to its upload URL, as a storage host takes it. */
    private synchronized Reply putFile(Request r) {
        Attachment a = attachments.get(segment(r, "agent-files/"));
        if (a == null || !r.path.equals(a.path)) {
            return Reply.empty(403);
        }
        server.putFile(a.path, r.body);
        return Reply.empty(200);
    }

    /** attachments/{uid}/confirm: AttachmentConfirmModel once the file has been put. */
    private synchronized Reply confirm(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return unauthorized();
        }
        Attachment a = attachments.get(segment(r, P + "attachments/"));
        if (a == null || a.userId != u.id || !r.path.endsWith("/confirm")) {
            return notFound("附件");
        }
        byte[] bytes = server.file(server.baseUrl() + a.path);
        if (bytes == null) {
            return Reply.agentError(400, "NOT_UPLOADED", "文件尚未上传");
        }
        a.confirmed = true;
        JsonObject o = new JsonObject();
        o.addProperty("uid", a.uid);
        o.addProperty("file_name", a.fileName);
        o.addProperty("file_type", a.contentType.isEmpty() ? Uploads.extension(a.fileName) : a.contentType);
        o.addProperty("file_size", bytes.length);
        o.addProperty("status", "ready");
        o.addProperty("created_at", a.createdAt);
        return Reply.json(200, o);
    }

    // ---- export ------------------------------------------------------------------------------

    /** {type, work_id}: makes the deck's file (pptx, pdf, or a zip of PNGs) and answers its task. */
    private synchronized Reply export(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return unauthorized();
        }
        Works.Design work = null;
        for (Session s : live(u)) {
            if (s.work != null && s.work.workId.equals(r.param("work_id"))) {
                work = s.work;
            }
        }
        if (work == null) {
            return notFound("作品");
        }
        String type = r.param("type").toLowerCase(Locale.ROOT);
        String ext = type.equals("pdf") ? "pdf" : type.equals("png") ? "zip" : "pptx";
        List<String> lines = new ArrayList<>(work.outline.lines().filter(l -> !l.isBlank()).toList());
        byte[] bytes = ext.equals("zip") ? Uploads.zip(Map.of("1.png", Uploads.make("png", work.name, lines)))
                : Uploads.make(ext, work.name, lines);
        String taskId = "exp_" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        exports.put(taskId, server.putFile("files/agent-export/" + taskId + "/" + work.id + "." + ext, bytes));
        JsonObject o = new JsonObject();
        o.addProperty("task_id", taskId);
        o.addProperty("status", "processing");
        return Reply.json(200, o);
    }

    /** export/file/{task_id}: the finished export, {"success":true,"url":...}. */
    private synchronized Reply exportStatus(Request r) {
        if (server.accounts.user(r) == null) {
            return unauthorized();
        }
        String taskId = segment(r, P + "export/file/");
        String url = exports.get(taskId);
        if (url == null) {
            return notFound("导出任务");
        }
        JsonObject o = new JsonObject();
        o.addProperty("task_id", taskId);
        o.addProperty("status", "completed");
        o.addProperty("success", true);
        o.addProperty("url", url);
        return Reply.json(200, o);
    }
}
