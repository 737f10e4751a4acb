/*
 * Stand-in for the AI writing and reading assistants of the app's backend (api/WriteApi,
 * AiWriteServer, api/ApiService, MiroRaServer, list/ListService, AiTalkServer) and the talk works
 * of DesignApi (ai_talk/talk/list, detail, edit, delete; edit also renames a presentation). A talk
 * (type 1 writing, 2 reading over uploaded files) holds logs, one per request; a log's answer
 * streams as server-sent events and is kept. No AI model can be had: each answer is a plain text
 * built from the request's own words and the text of its files (Texts).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps talks, their logs and registered files in insertion-ordered maps for the server's run, and
 * every handler is synchronized on this object. Each handler finds the caller through
 * accounts.user and checks ownership through talk(). A writing talk starts with no logs and gets
 * one on its first writeStream call. A reading talk gets each log from createReadLog, and
 * readStream then fills in that log's answer by create_log_id.
 */
final class Talks {
    private static final String A = "api/app/v1_0_0/";

    private static final class Talk {
        final int id;
        final int userId;
        final int type;
        String title;
        final String createdAt = StubServer.now();
        String updatedAt = createdAt;
        final int sceneId;
        boolean deleted;
        final List<Log> logs = new ArrayList<>();

        Talk(int id, int userId, int type, String title, int sceneId) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.title = title;
            this.sceneId = sceneId;
        }
    }

    private static final class Log {
        final int id;
        final Talk talk;
        final String prompt;
        final List<Integer> fileIds;
        final String createdAt = StubServer.now();
        String content = "";
        int status = 1;

        Log(int id, Talk talk, String prompt, List<Integer> fileIds) {
            this.id = id;
            this.talk = talk;
            this.prompt = prompt;
            this.fileIds = fileIds;
        }
    }

    private static final class FileRec {
        final int id;
        final String name;
        final String fileUrl;
        final String contentUrl;
        final long size;
        final String suffix;

        FileRec(int id, String name, String fileUrl, String contentUrl, long size, String suffix) {
            this.id = id;
            this.name = name;
            this.fileUrl = fileUrl;
            this.contentUrl = contentUrl;
            this.size = size;
            this.suffix = suffix;
        }
    }

    private final StubServer server;
    private final Map<Integer, Talk> talks = new LinkedHashMap<>();
    private final Map<Integer, Log> logs = new LinkedHashMap<>();
    private final Map<Integer, FileRec> files = new LinkedHashMap<>();
    private int nextTalk = 7001;
    private int nextLog = 80001;
    private int nextFile = 901;

    Talks(StubServer server) {
        this.server = server;
        server.route("GET", A + "ai_talk/talk/ai/get/id", this::createWriteTalk);
        server.route("GET", A + "ai_talk/talk/ai/create", this::writeStream);
        server.route("POST", A + "ai_talk/long/text/talk", this::createReadTalk);
        server.route("POST", A + "ai_talk/long/text/talk/task", this::createReadLog);
        server.route("GET", A + "ai_talk/long/text/talk/create", this::readStream);
        server.route("GET", A + "ai_assistant/long/text/template", r -> Reply.ok(server.catalogue.data.get("read_features")));
        server.route("POST", A + "ai_assistant/long/text/file", this::addFile);
        server.route("GET", A + "ai_talk/talk/create/log", this::notes);
        server.route("GET", A + "ai/text/account", this::account);
        server.route("POST", "api/ai_talk/talk/list", this::list);
        server.route("GET", A + "ai_talk/talk/detail", this::detail);
        server.route("POST", A + "ai_talk/talk/edit", this::rename);
        server.route("POST", A + "ai_talk/talk/delete", this::delete);
    }

    private int quota() {
        return server.catalogue.data.getAsJsonObject("quotas").get("talk").getAsInt();
    }

    /**
     * Counts every log this user has in memory, including logs of deleted talks, and nothing
     * lowers the count during the run. Once it reaches quota(), createWriteTalk and createReadLog
     * fail until the server restarts. writeStream checks no quota.
     */
    private int used(Accounts.User u) {
        int n = 0;
        for (Log l : logs.values()) {
            n += l.talk.userId == u.id ? 1 : 0;
        }
        return n;
    }

    /** model.TalkRemainCountModel. */
    private synchronized Reply account(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        int used = used(u);
        JsonObject o = new JsonObject();
        o.addProperty("is_ok", used < quota());
        o.addProperty("last_count", Math.max(0, quota() - used));
        o.addProperty("max_count", quota());
        o.addProperty("next_count", 0);
        o.addProperty("next_time", "");
        o.addProperty("use_count", used);
        return Reply.ok(o);
    }

    private Talk talk(Request r, Accounts.User u) {
        Talk t = talks.get(r.intParam("talk_id", -1));
        return t == null || t.deleted || u == null || t.userId != u.id ? null : t;
    }

    private Log newLog(Talk t, String prompt, List<Integer> fileIds) {
        Log l = new Log(nextLog++, t, prompt, fileIds);
        logs.put(l.id, l);
        t.logs.add(l);
        t.updatedAt = l.createdAt;
        return l;
    }

    private static Reply streamFailure(int status, int code, String msg) {
        return Reply.json(status, Map.of("code", code, "msg", msg));
    }

    // ---- writing -----------------------------------------------------------------------------

    /** A writing talk on title (with its content space, type and language): {"talk_id"}. */
    private synchronized Reply createWriteTalk(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        String title = r.param("title");
        if (title.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAM, "请输入写作主题");
        }
        if (used(u) >= quota()) {
            return Reply.fail(Reply.NO_QUOTA, "今日次数已用完");
        }
        Talk t = new Talk(nextTalk++, u.id, 1, title, 0);
        talks.put(t.id, t);
        return Reply.ok(Map.of("talk_id", t.id));
    }

    /** The written text for title (a new log, or create_log_id's log written again). */
    private synchronized Reply writeStream(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return streamFailure(401, Reply.LOGIN_EXPIRED, "登录已失效，请重新登录");
        }
        Talk t = talk(r, u);
        if (t == null) {
            return streamFailure(404, Reply.NO_DATA, "对话不存在");
        }
        // A create_log_id of 0, one not found, or one of another talk makes a new log instead of
        // writing an existing one again. A new log's prompt falls back to the talk's title when
        // title is empty.
        Log l = logs.get(r.intParam("create_log_id", 0));
        if (l == null || l.talk != t) {
            l = newLog(t, r.param("title").isEmpty() ? t.title : r.param("title"), List.of());
        }
        String context = String.join(" ", r.param("content_space"), r.param("content_type"), r.param("language"));
        l.content = Texts.answer(l.prompt, context.trim());
        l.status = 2;
        return Reply.stream(l.content);
    }

    // ---- reading -----------------------------------------------------------------------------

    /** Registers an uploaded file (its stored URL and its text's URL): {"id"}. */
    private synchronized Reply addFile(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        if (server.file(r.param("file_url")) == null) {
            return Reply.fail(Reply.BAD_PARAM, "文件不存在，请重新上传");
        }
        long size;
        try {
            size = Long.parseLong(r.param("size"));
        } catch (NumberFormatException e) {
            size = server.file(r.param("file_url")).length;
        }
        FileRec f = new FileRec(nextFile++, r.param("name"), r.param("file_url"), r.param("content_url"), size, r.param("suffix"));
        files.put(f.id, f);
        return Reply.ok(Map.of("id", f.id));
    }

    private List<Integer> fileIds(Request r) {
        List<Integer> ids = new ArrayList<>();
        // file_ids may come as a JSON array or a comma list, since brackets and quotes are
        // stripped first: ["901","902"] becomes 901,902. Ids not registered through addFile are
        // dropped without an error.
        for (String s : r.param("file_ids").replaceAll("[\\[\\]\"]", "").split(",")) {
            try {
                if (files.containsKey(Integer.parseInt(s.trim()))) {
                    ids.add(Integer.parseInt(s.trim()));
                }
            } catch (NumberFormatException ignored) {
                // not a file id
            }
        }
        return ids;
    }

    /** A reading talk over the files: {"talk_id"}. */
    private synchronized Reply createReadTalk(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        List<Integer> ids = fileIds(r);
        String title = r.param("title");
        if (title.isEmpty() && !ids.isEmpty()) {
            title = files.get(ids.get(0)).name;
        }
        Talk t = new Talk(nextTalk++, u.id, 2, title.isEmpty() ? "文档阅读" : title, r.intParam("scene_id", 8));
        talks.put(t.id, t);
        return Reply.ok(Map.of("talk_id", t.id));
    }

    /** A request in a reading talk: {"create_log_id"} of the log whose answer readStream sends. */
    private synchronized Reply createReadLog(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        Talk t = talk(r, u);
        if (t == null) {
            return Reply.fail(Reply.NO_DATA, "对话不存在");
        }
        if (used(u) >= quota()) {
            return Reply.fail(Reply.NO_QUOTA, "今日次数已用完");
        }
        Log l = newLog(t, r.param("title"), fileIds(r));
        return Reply.ok(Map.of("create_log_id", l.id));
    }

    private synchronized Reply readStream(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return streamFailure(401, Reply.LOGIN_EXPIRED, "登录已失效，请重新登录");
        }
        Log l = logs.get(r.intParam("create_log_id", -1));
        if (l == null || l.talk.userId != u.id) {
            return streamFailure(404, Reply.NO_DATA, "对话不存在");
        }
        StringBuilder context = new StringBuilder();
        for (int id : l.fileIds) {
            // Never null: fileIds kept only registered ids, and no entry is ever removed from
            // files. If the text at contentUrl is empty, the text of the uploaded file itself is
            // used instead.
            FileRec f = files.get(id);
            String text = server.uploads.text(f.contentUrl);
            context.append(f.name).append(' ').append(text.isEmpty() ? server.uploads.text(f.fileUrl) : text).append('\n');
        }
        l.content = Texts.answer(l.prompt.isEmpty() ? l.talk.title : l.prompt, context.toString());
        l.status = 2;
        return Reply.stream(l.content);
    }

    private JsonObject logJson(Log l) {
        JsonArray fileList = new JsonArray();
        for (int id : l.fileIds) {
            FileRec f = files.get(id);
            JsonObject o = new JsonObject();
            o.addProperty("content_url", f.contentUrl);
            o.addProperty("cover_url", "");
            o.addProperty("file_url", f.fileUrl);
            o.addProperty("id", f.id);
            o.addProperty("name", f.name);
            o.addProperty("size", f.size);
            o.addProperty("suffix", f.suffix);
            fileList.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("content", l.content);
        o.addProperty("created_at", l.createdAt);
        o.add("file_list", fileList);
        o.addProperty("id", l.id);
        o.addProperty("is_risk", 0);
        o.addProperty("prompt", l.prompt);
        o.addProperty("scene_id", l.talk.sceneId);
        o.addProperty("status", l.status);
        o.addProperty("talk_id", l.talk.id);
        o.addProperty("user_id", l.talk.userId);
        return o;
    }

    /** model.ReadNotesModel: the talk's logs, newest first (only the newest with is_last). */
    private synchronized Reply notes(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        Talk t = talk(r, u);
        if (t == null) {
            return Reply.fail(Reply.NO_DATA, "对话不存在");
        }
        List<JsonElement> items = new ArrayList<>();
        for (int i = t.logs.size() - 1; i >= 0; i--) {
            items.add(logJson(t.logs.get(i)));
        }
        boolean last = "true".equals(r.param("is_last")) || "1".equals(r.param("is_last"));
        // With is_last, only the newest log is kept, and an empty list stays empty. The page size
        // is the item count, at least 1, so every log fits on page 1.
        JsonObject o = Reply.page(last ? items.subList(0, Math.min(1, items.size())) : items, 1, Math.max(1, items.size()));
        o.addProperty("type", t.type);
        return Reply.ok(o);
    }

    // ---- talk works --------------------------------------------------------------------------

    /** A talk as model.WorksModel reads it (type 1 writing, 2 reading). */
    private static JsonObject workJson(Talk t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("name", t.title);
        o.addProperty("title", t.title);
        o.add("pdf_url", null);
        o.addProperty("cover_url", "");
        o.addProperty("storage_time", t.updatedAt);
        o.addProperty("user_design_type", 1);
        o.addProperty("created_at", t.createdAt);
        o.addProperty("updated_at", t.updatedAt);
        o.addProperty("is_delete", 0);
        o.addProperty("scene_id", t.sceneId);
        o.addProperty("type", t.type);
        o.addProperty("source", 4);
        o.addProperty("status", 1);
        o.addProperty("user_id", t.userId);
        o.addProperty("generate_type", 0);
        o.addProperty("layout_type", 0);
        return o;
    }

    private synchronized Reply list(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        int type = r.intParam("type", 0);
        List<JsonElement> items = new ArrayList<>();
        List<Talk> all = new ArrayList<>(talks.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            Talk t = all.get(i);
            if (!t.deleted && t.userId == u.id && (type == 0 || t.type == type)) {
                items.add(workJson(t));
            }
        }
        JsonObject page = Reply.page(items, r.intParam("page", 1), r.intParam("page_size", 12));
        page.addProperty("workType", type == 0 ? 1 : type);
        return Reply.ok(page);
    }

    private synchronized Reply detail(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        Talk t = talk(r, u);
        if (t == null) {
            return Reply.fail(Reply.NO_DATA, "对话不存在");
        }
        JsonObject o = workJson(t);
        JsonArray list = new JsonArray();
        t.logs.forEach(l -> list.add(logJson(l)));
        o.add("logs", list);
        return Reply.ok(o);
    }

    private synchronized Reply rename(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        Talk t = talk(r, u);
        // The app's one work rename (the works lists' more sheet) sends a presentation's id here too.
        Works.Design d = t == null ? server.works.design(r.intParam("talk_id", -1)) : null;
        if (t == null && (d == null || d.ownerId != u.id)) {
            return Reply.fail(Reply.NO_DATA, "对话不存在");
        }
        if (r.param("title").isEmpty()) {
            return Reply.fail(Reply.BAD_PARAM, "请输入名称");
        }
        if (d != null) {
            d.name = r.param("title");
            d.updatedAt = StubServer.now();
            return Reply.ok(null);
        }
        t.title = r.param("title");
        t.updatedAt = StubServer.now();
        return Reply.ok(null);
    }

    private synchronized Reply delete(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        Talk t = talk(r, u);
        if (t == null) {
            return Reply.fail(Reply.NO_DATA, "对话不存在");
        }
        // Deletion only sets a flag, so the talk's logs stay in logs and still count toward
        // used().
        t.deleted = true;
        return Reply.ok(null);
    }
}
