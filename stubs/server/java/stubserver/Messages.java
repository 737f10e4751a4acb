/*
 * Stand-in for the message centre of the app's backend (modules/message MessageServer,
 * SystemMessageServer, api/MessageApi, api/PermissionService, AiPptApi operation/read/message, the
 * unread counts of api/operation/push/message) and for the feedback form (api/FeedbackApi). A
 * user's messages are of two categories: 1 notifications (the welcome messages of the data file,
 * a finished work), 2 permission requests on the user's works (someone opened a work's share
 * information); answering a request grants or refuses access (Works). Feedback is kept in order
 * and readable through StubServer.feedback().
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Messages {
    private static final String A = "api/app/v1_0_0/";

    private static final class Message {
        final int id;
        final int userId;
        final int category;
        final int type;
        final String title;
        final String content;
        final String buttonText;
        final int tagId;
        final String createdAt = StubServer.now();
        int read;
        /** For a permission request: who asks, on which work; authType 0 open, 1 granted, 2 refused. */
        int sendUserId;
        Works.Design design;
        int authType;

        Message(int id, int userId, int category, int type, String title, String content, String buttonText, int tagId) {
            this.id = id;
            this.userId = userId;
            this.category = category;
            this.type = type;
            this.title = title;
            this.content = content;
            this.buttonText = buttonText;
            this.tagId = tagId;
        }
    }

    private final StubServer server;
    private final Map<Integer, Message> messages = new LinkedHashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private int nextId = 601;

    Messages(StubServer server) {
        this.server = server;
        server.route("GET", A + "push_message/list", this::list);
        server.route("POST", A + "push_message/read", r -> withMessage(r, m -> m.read = 1));
        server.route("GET", A + "operation/read/message", r -> withMessage(r, m -> m.read = 1));
        server.route("POST", A + "push_message/read/all", this::readAll);
        server.route("POST", A + "push_message/read_all", this::readAll);
        server.route("POST", A + "push_message/status", r -> withMessage(r, m -> m.read = r.intParam("status", 0)));
        server.route("POST", A + "push_message/auth", r -> answer(r, r.intParam("auth_type", 0) == 1 ? 1 : 2));
        server.route("GET", "api/operation/push/message", this::unread);
        server.route("POST", A + "feedback/save", this::saveFeedback);
    }

    private Message add(Accounts.User to, int category, int type, String title, String content, String buttonText, int tagId) {
        Message m = new Message(nextId++, to.id, category, type, title, content, buttonText, tagId);
        messages.put(m.id, m);
        return m;
    }

    /** The data file's welcome messages, for a new account. */
    synchronized void welcome(Accounts.User user) {
        for (JsonElement e : server.catalogue.data.getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject();
            add(user, 1, o.get("type").getAsInt(), o.get("title").getAsString(), o.get("content").getAsString(),
                    o.get("button_text").getAsString(), o.get("tag_id").getAsInt());
        }
    }

    /** A notification (category 1, type 1) to user. */
    synchronized void notify(Accounts.User user, String title, String content) {
        if (user != null) {
            add(user, 1, 1, title, content, "查看", 0);
        }
    }

    /** from asks owner for access to design. */
    synchronized void permissionRequest(Accounts.User owner, Accounts.User from, Works.Design design) {
        if (owner == null) {
            return;
        }
        Message m = add(owner, 2, 1, "协作申请", from.nickName + "申请查看你的作品“" + design.name + "”", "", 0);
        m.sendUserId = from.id;
        m.design = design;
    }

    synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    private JsonObject json(Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("user_id", m.userId);
        o.addProperty("type", m.type);
        o.addProperty("created_at", m.createdAt);
        if (m.category == 2) {
            Accounts.User from = server.accounts.byId(m.sendUserId);
            o.addProperty("send_user_id", m.sendUserId);
            o.addProperty("design_id", m.design.id);
            o.addProperty("nick_name", from == null ? "" : from.nickName);
            o.addProperty("image_url", from == null ? "" : from.imageUrl);
            o.addProperty("cover_url", server.baseUrl() + "files/design/" + m.design.id + "/cover.png");
            o.addProperty("name", m.design.name);
            o.addProperty("remark", m.content);
            o.addProperty("create_time", m.createdAt);
            o.addProperty("status", m.authType);
            o.addProperty("is_delete", 0);
            o.addProperty("is_read", m.read);
            o.addProperty("auth_type", m.authType);
        } else {
            o.addProperty("button_text", m.buttonText);
            o.addProperty("client", "app");
            o.addProperty("content", m.content);
            o.addProperty("now_time", StubServer.now());
            o.addProperty("status", m.read);
            o.addProperty("tag_id", m.tagId);
            o.addProperty("title", m.title);
            o.addProperty("updated_at", m.createdAt);
        }
        return o;
    }

    private int unreadCount(Accounts.User u, int category) {
        int n = 0;
        for (Message m : messages.values()) {
            n += m.userId == u.id && m.category == category && m.read == 0 ? 1 : 0;
        }
        return n;
    }

    /** A page of one category, newest first: type narrows it, show_type 1 leaves only unread ones. */
    private synchronized Reply list(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        int category = r.intParam("category", 1);
        int type = r.intParam("type", 0);
        boolean unreadOnly = r.intParam("show_type", 0) == 1;
        List<JsonElement> items = new ArrayList<>();
        List<Message> all = new ArrayList<>(messages.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            Message m = all.get(i);
            if (m.userId == u.id && m.category == category && (type == 0 || m.type == type) && (!unreadOnly || m.read == 0)) {
                items.add(json(m));
            }
        }
        JsonObject page = Reply.page(items, r.intParam("page", 1), r.intParam("page_size", 20));
        page.addProperty("unread_num", unreadCount(u, category));
        return Reply.ok(page);
    }

    private interface Change {
        void apply(Message m);
    }

    private synchronized Reply withMessage(Request r, Change change) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        Message m = messages.get(r.intParam("id", -1));
        if (m == null || m.userId != u.id) {
            return Reply.fail(Reply.NO_DATA, "消息不存在");
        }
        change.apply(m);
        return Reply.ok("");
    }

    private synchronized Reply readAll(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        int category = r.intParam("category", 0);
        for (Message m : messages.values()) {
            if (m.userId == u.id && (category == 0 || m.category == category)) {
                m.read = 1;
            }
        }
        return Reply.ok("");
    }

    /** The owner's answer to a permission request: 1 grants access to the work, 2 refuses it. */
    private synchronized Reply answer(Request r, int authType) {
        return withMessage(r, m -> {
            if (m.category == 2 && m.authType == 0) {
                m.authType = authType;
                m.read = 1;
                if (authType == 1) {
                    server.works.grant(m.design.id, m.sendUserId);
                }
            }
        });
    }

    /** model.MessageModel: the unread counts of both categories (zero when logged out). */
    private synchronized Reply unread(Request r) {
        Accounts.User u = server.accounts.user(r);
        int push = u == null ? 0 : unreadCount(u, 1);
        int share = u == null ? 0 : unreadCount(u, 2);
        JsonObject o = new JsonObject();
        o.add("msg", null);
        o.addProperty("status", false);
        o.addProperty("push_num", push);
        o.addProperty("share_num", share);
        o.addProperty("total_num", push + share);
        return Reply.ok(o);
    }

    /** Keeps the form as sent; content is required. */
    private synchronized Reply saveFeedback(Request r) {
        if (r.param("content").isEmpty()) {
            return Reply.fail(Reply.BAD_PARAM, "请输入反馈内容");
        }
        Map<String, String> form = new LinkedHashMap<>(r.params);
        Accounts.User u = server.accounts.user(r);
        form.put("account_id", u == null ? "" : String.valueOf(u.id));
        form.put("created_at", StubServer.now());
        feedback.add(form);
        System.err.println("[stub-server] feedback: " + form);
        return Reply.ok("");
    }
}
