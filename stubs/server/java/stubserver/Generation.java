/*
 * Stand-in for the presentation generation part of the app's backend (app/aiapi/AiApiService,
 * app/api3/ChatApi, the generate presenters' event streams, modules/generate GenerateServer, anew
 * GenerateServer and OutlineCreateServer): a task is created from a topic or an imported text
 * (each costing the user the points of one generation), its outline streams as server-sent events
 * (ai/chat/outline, word, refer; smart/layout/stream for the smart layout), the edited outline is
 * saved, then ai/chat/content gives a ticket that content/check answers "in progress" (status 1)
 * until a moment has passed and then "done" (status 2) with the outline; that finished generation
 * adds a work (Works). The smart layout's ppt/gen finishes its task the same way. No AI model can
 * be had: every outline is a plain one built from the task's own words (Texts).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Generation {
    private static final String A = "api/app/v1_0_0/";
    /** How long content/check answers "in progress" after the ticket was given. */
    private static final long CHECK_DELAY_MS = 1500;

    static final class Task {
        final int id;
        final int userId;
        final int type;
        final String title;
        /** The imported text (a document or an outline), "" for a topic. */
        final String source;
        String outline;
        String ticket;
        long ticketAt;
        Works.Design work;

        Task(int id, int userId, int type, String title, String source) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.title = title;
            this.source = source;
        }
    }

    private final StubServer server;
    private final Map<Integer, Task> tasks = new HashMap<>();
    private final Map<String, Task> byTicket = new HashMap<>();
    private int nextId = 30001;

    Generation(StubServer server) {
        this.server = server;
        server.route("GET", A + "ai/chat/last_count", this::count);
        server.route("POST", A + "ai/chat/text/risk", this::risk);
        server.route("POST", A + "ai/chat/text/add", r -> create(r, ""));
        server.route("POST", A + "ai/chat/import/add", r -> create(r, r.params.getOrDefault("content", "")));
        server.route("POST", "api/ai/chat/smart/text/add", this::createSmart);
        server.route("GET", A + "ai/chat/outline", this::outlineStream);
        server.route("GET", A + "ai/chat/word", this::outlineStream);
        server.route("GET", A + "ai/chat/refer", this::outlineStream);
        server.route("GET", "api/ai/chat/smart/layout/stream", this::smartStream);
        server.route("POST", "api/ai/chat/smart/layout/ppt/gen", this::smartGenerate);
        server.route("POST", A + "ai/chat/text/save", r -> save(r, "content"));
        server.route("POST", A + "ai/chat/import/save", r -> save(r, "content"));
        server.route("POST", A + "ai/chat/text/outline_save", r -> save(r, "outline"));
        server.route("POST", "api/ai/chat/text/outline_save", r -> save(r, r.param("outline").isEmpty() ? "content" : "outline"));
        server.route("GET", A + "ai/chat/content", this::content);
        server.route("GET", A + "ai/chat/content/check", this::check);
        server.route("GET", "api/ai/chat/text/detail", this::detail);
        server.route("GET", A + "language/theme/detail", r -> Reply.ok(Map.of("content", Texts.outline(theme(r.param("id")), ""))));
        server.route("GET", A + "popular_theme_config/details", r -> Reply.ok(Map.of("content", Texts.outline(theme(r.param("id")), ""))));
        server.route("POST", A + "ai/chat/link/parse", this::parseLink);
        server.route("POST", A + "template_component/user/suit/history_add", r -> Reply.ok(null));
        server.route("POST", "api/identifier/label", this::label);
        server.route("GET", "api/ai_image/models/list", r -> Reply.ok(server.catalogue.data.get("image_models")));
    }

    private int cost() {
        return server.catalogue.data.getAsJsonObject("points").get("cost_per_once").getAsInt();
    }

    /** model.CountModel: generations left are the points left divided by the cost of one. */
    private synchronized Reply count(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        int used = 0;
        for (Task t : tasks.values()) {
            used += t.userId == u.id ? 1 : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("use_count", used);
        o.addProperty("max_count", used + u.points / cost());
        o.addProperty("last_count", u.points / cost());
        o.addProperty("is_ok", u.points >= cost());
        return Reply.ok(o);
    }

    /** Content review is an outside service: every text passes unchanged. */
    private Reply risk(Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("filtered", r.params.getOrDefault("text", ""));
        o.addProperty("risk_level", "PASS");
        o.add("risk_detail", null);
        return Reply.ok(o);
    }

    private Task newTask(Accounts.User u, int type, String title, String source, Reply[] failure) {
        if (title.trim().isEmpty() && source.trim().isEmpty()) {
            failure[0] = Reply.fail(Reply.BAD_PARAM, "请输入主题");
            return null;
        }
        if (!server.members.spend(u, cost(), "AI生成PPT", Texts.topic(title.isEmpty() ? source : title))) {
            failure[0] = Reply.fail(Reply.NO_QUOTA, "积分不足，生成次数已用完");
            return null;
        }
        Task t = new Task(nextId++, u.id, type, title.trim().isEmpty() ? Texts.topic(source) : title.trim(), source);
        tasks.put(t.id, t);
        return t;
    }

    /** text/add and import/add: model.CreateTaskModel {"id"}. */
    private synchronized Reply create(Request r, String source) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        Reply[] failure = new Reply[1];
        Task t = newTask(u, r.intParam("type", 1), r.params.getOrDefault("title", ""), source, failure);
        return t == null ? failure[0] : Reply.ok(Map.of("id", t.id));
    }

    /** model.SmartLayoutTaskModel: the task id and what was read from the topic. */
    private synchronized Reply createSmart(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        Reply[] failure = new Reply[1];
        Task t = newTask(u, 0, r.params.getOrDefault("title", ""), r.params.getOrDefault("content", ""), failure);
        if (t == null) {
            return failure[0];
        }
        JsonObject o = new JsonObject();
        o.addProperty("task_id", t.id);
        o.addProperty("intent_type", "topic");
        o.addProperty("topic", t.title);
        o.addProperty("subtitle", "");
        o.addProperty("pages", "10-15");
        o.addProperty("audience", "");
        o.addProperty("scene", "");
        o.addProperty("tone", "");
        o.addProperty("language", "zh");
        o.addProperty("main_style", 0);
        o.addProperty("visual_style", "");
        o.addProperty("study_direction", "");
        o.addProperty("title_font", "");
        o.addProperty("inner_font", "");
        return Reply.ok(o);
    }

    /** The user's task named by the request's task_id, or null. */
    private Task task(Request r, Accounts.User u) {
        Task t = tasks.get(r.intParam("task_id", -1));
        return t == null || u == null || t.userId != u.id ? null : t;
    }

    private static String outlineOf(Task t) {
        if (t.outline == null) {
            t.outline = Texts.outline(t.title, t.source);
        }
        return t.outline;
    }

    /** The task's outline as the stream of "data:[{delta}]" events the generate screens read. */
    private synchronized Reply outlineStream(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.json(401, Map.of("code", Reply.LOGIN_EXPIRED, "msg", "登录已失效，请重新登录"));
        }
        Task t = task(r, u);
        if (t == null) {
            return Reply.json(404, Map.of("code", Reply.NO_DATA, "msg", "任务不存在"));
        }
        return Reply.stream(outlineOf(t));
    }

    /** The smart layout's stages as events (stage, status, data), the outline streaming in chunks. */
    private synchronized Reply smartStream(Request r) {
        Accounts.User u = server.accounts.user(r);
        Task t = task(r, u);
        List<JsonObject> events = new ArrayList<>();
        if (t == null) {
            JsonObject message = new JsonObject();
            message.addProperty("message", u == null ? "登录已失效，请重新登录" : "任务不存在");
            events.add(event("error", "failed", message));
            return Reply.events(events);
        }
        for (String stage : new String[]{"analyzing", "visual", "collecting"}) {
            events.add(event(stage, "ing", null));
            events.add(event(stage, "done", null));
        }
        for (String line : outlineOf(t).split("(?<=\n)")) {
            events.add(event("outline", "streaming", new com.google.gson.JsonPrimitive(line)));
        }
        events.add(event("outline", "done", null));
        events.add(event("complete", "done", null));
        return Reply.events(events);
    }

    /** SmartLayoutStreamEvent names its stage "stage"; the stream reader reads "event": both are sent. */
    private static JsonObject event(String stage, String status, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("stage", stage);
        o.addProperty("event", stage);
        o.addProperty("status", status);
        o.add("data", data);
        return o;
    }

    /** Finishing a generation: the task's work is added once. */
    private Works.Design finish(Task t) {
        if (t.work == null) {
            Accounts.User owner = server.accounts.byId(t.userId);
            t.work = server.works.add(owner, t.title, 0, outlineOf(t), null, null);
            server.messages.notify(owner, "作品生成完成", "你的作品“" + t.title + "”已生成，可在“我的作品”中查看。");
        }
        return t.work;
    }

    private synchronized Reply smartGenerate(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        Task t = task(r, u);
        if (t == null) {
            return Reply.fail(Reply.NO_DATA, "任务不存在");
        }
        finish(t);
        return Reply.ok(Map.of("task_id", t.id));
    }

    /** Keeps the edited outline (or full content) the app sends for its task. */
    private synchronized Reply save(Request r, String field) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        Task t = task(r, u);
        if (t == null) {
            return Reply.fail(Reply.NO_DATA, "任务不存在");
        }
        String text = r.params.getOrDefault(field, "");
        if (!text.trim().isEmpty()) {
            t.outline = text;
        }
        return Reply.ok(null);
    }

    /** Starts making the slides: answers the ticket that content/check is polled with. */
    private synchronized Reply content(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        Task t = task(r, u);
        if (t == null) {
            return Reply.fail(Reply.NO_DATA, "任务不存在");
        }
        if (t.ticket == null) {
            t.ticket = "ticket-" + t.id + "-" + Long.toHexString(System.nanoTime());
            byTicket.put(t.ticket, t);
        }
        t.ticketAt = System.currentTimeMillis();
        return Reply.ok(t.ticket);
    }

    /** model.StatusModel: 1 while the slides are being made, then 2 with the outline. */
    private synchronized Reply check(Request r) {
        Task t = byTicket.get(r.param("ticket"));
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        if (t == null || t.userId != u.id) {
            return Reply.fail(Reply.NO_DATA, "任务不存在");
        }
        JsonObject o = new JsonObject();
        if (System.currentTimeMillis() - t.ticketAt < CHECK_DELAY_MS) {
            o.addProperty("status", 1);
            o.addProperty("content", "");
        } else {
            finish(t);
            o.addProperty("status", 2);
            o.addProperty("content", outlineOf(t));
        }
        return Reply.ok(o);
    }

    /** model.OutlineDetailModel: the task's type and its outline's heading lines. */
    private synchronized Reply detail(Request r) {
        Task t = task(r, server.accounts.user(r));
        if (t == null) {
            return server.accounts.user(r) == null ? Reply.loginExpired() : Reply.fail(Reply.NO_DATA, "任务不存在");
        }
        StringBuilder headings = new StringBuilder();
        for (String line : outlineOf(t).split("\n")) {
            if (line.startsWith("#")) {
                headings.append(line).append('\n');
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("type", t.type);
        o.addProperty("level_title", headings.toString());
        return Reply.ok(o);
    }

    /** A suggested topic's title from the data file by id; the anew app sends the title itself. */
    private String theme(String id) {
        for (String key : new String[]{"popular_themes", "recommend_themes"}) {
            for (JsonElement e : server.catalogue.data.getAsJsonArray(key)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return e.getAsJsonObject().get("title").getAsString();
                }
            }
        }
        return id.isEmpty() ? "未命名主题" : id;
    }

    /** model.LinkContentModel: the page can't be fetched here, so its address's words stand in. */
    private Reply parseLink(Request r) {
        String link = r.param("url").isEmpty() ? r.param("link") : r.param("url");
        if (!link.startsWith("http://") && !link.startsWith("https://")) {
            return Reply.fail(Reply.BAD_PARAM, "请输入正确的链接");
        }
        String words = String.join(" ", Texts.words(link.replaceFirst("^https?://", "").replaceAll("\\.(html?|php|aspx?)$", "")));
        return Reply.ok(Map.of("content", Texts.outline(Texts.topic(words), "")));
    }

    /** model.LabelModel: the implicit AI-content label of a produced file. */
    private Reply label(Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("ContentProducer", "stub-server");
        o.addProperty("ContentPropagator", "stub-server");
        o.addProperty("Label", "AIGC");
        o.addProperty("ProduceID", r.param("produce_id"));
        o.addProperty("PropagateID", r.param("produce_id"));
        o.addProperty("ReservedCode1", "");
        o.addProperty("ReservedCode2", "");
        return Reply.ok(o);
    }
}
