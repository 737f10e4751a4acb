/*
 * Stand-in for the works (designs) part of the app's backend: the user's presentations listed,
 * counted and deleted (app/api4/DesignApi, anew WorksServer, UserApi/LogoutServer design count,
 * PointsApi production list), their share settings and collaborators (ShareApi, anew
 * ShareService), and exporting or downloading one as a file (ShareApi fc/export/file,
 * marketing/design/download, OperationApi design/to/download). A finished generation
 * (Generation, Agent) adds a work here. A logged-in user who opens the share information of
 * someone else's work asks its owner for access (a permission message); once the owner grants
 * it, the user is a collaborator: listed under the work's members and seeing the work among the
 * works shared with them (user_design_type 2). Each such first visit through a user's share is
 * kept as that user's share history (the invite-marketing points list and its totals; this
 * stand-in grants no reward points).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Works {
    /** generate_type of works the agent made (WorksModel.GenerateType.XIAO_FANG). */
    static final int AGENT = 28;

    static final class Design {
        final int id;
        final int ownerId;
        String name;
        final int generateType;
        final String createdAt = StubServer.now();
        String updatedAt = createdAt;
        /** The text the slides were made from (an outline), for the exported files. */
        final String outline;
        final String sessionId;
        final String workId;
        int authType = 2;
        int openType = 1;
        int shareStatus;
        int downloads;
        boolean deleted;
        final Set<Integer> collaborators = new LinkedHashSet<>();
        final Set<Integer> requested = new LinkedHashSet<>();

        Design(int id, int ownerId, String name, int generateType, String outline, String sessionId, String workId) {
            this.id = id;
            this.ownerId = ownerId;
            this.name = name;
            this.generateType = generateType;
            this.outline = outline;
            this.sessionId = sessionId;
            this.workId = workId;
        }
    }

    private final StubServer server;
    private final Map<Integer, Design> designs = new LinkedHashMap<>();
    /** Exports by task key: the URLs of the files. */
    private final Map<String, List<String>> exports = new HashMap<>();
    /** When each export was asked for: its result answers "in progress" until EXPORT_MS have passed, as a render takes. */
    private final Map<String, Long> exportedAt = new HashMap<>();
    private static final long EXPORT_MS = 1000;
    /** Share history by owner id: one entry (create_at, name, point) per visit through a share. */
    private final Map<Integer, List<JsonElement>> visits = new HashMap<>();
    private int nextId = 5001;
    private int nextExport = 1;

    Works(StubServer server) {
        this.server = server;
        String a = "api/app/v1_0_0/";
        server.route("GET", "api/design/list/v2", this::list);
        server.route("GET", a + "design/list", this::list);
        server.route("GET", "api/design/count/v2", this::count);
        server.route("GET", "api/design/count", this::count);
        server.route("POST", a + "design/delete", this::delete);
        server.route("GET", a + "user_center/production/list", this::production);
        server.route("POST", a + "design/to/download", r -> withDesign(r, "user_design_id", (u, d) -> {
            d.downloads++;
            return Reply.ok(null);
        }));
        server.route("GET", a + "design/nano/gen/info", r -> withDesign(r, "user_design_id",
                (u, d) -> Reply.ok(Map.of("gen_id", "gen-" + d.id))));
        server.route("POST", a + "share/info", this::shareInfo);
        server.route("GET", a + "marketing/design/share/info", this::shareInfo);
        server.route("POST", a + "share/auth/update", this::updateShare);
        server.route("POST", "api/marketing/design/share/update", this::updateShare);
        server.route("GET", a + "share/view/user", this::members);
        server.route("POST", a + "share/view/user/delete", this::removeMember);
        server.route("GET", a + "user/invite/marketing/pointsTotal", r -> invitePoints(r));
        server.route("GET", a + "user/invite/marketing/pointsList", r -> server.accounts.user(r) == null
                ? Reply.loginExpired() : Reply.ok(Reply.page(history(server.accounts.user(r)), r.intParam("page", 1), r.intParam("page_size", 20))));
        server.route("POST", "api/fc/export/file", r -> export(r, "id"));
        server.route("POST", a + "marketing/design/download/create", r -> export(r, r.params.containsKey("design_id") ? "design_id" : "id"));
        server.route("GET", "api/fc/export/file/result", this::exportResult);
        server.route("GET", a + "marketing/design/download/result", this::exportResult);
    }

    // ---- works -------------------------------------------------------------------------------

    /** Adds a finished work of owner, with its cover picture drawn in the owner's colour. */
    synchronized Design add(Accounts.User owner, String name, int generateType, String outline, String sessionId, String workId) {
        Design d = new Design(nextId++, owner.id, name, generateType, outline, sessionId, workId);
        designs.put(d.id, d);
        server.putFile("files/design/" + d.id + "/cover.png", Catalogue.png(320, 180, 0x2F6BFF + (d.id % 7) * 0x101000));
        server.putFile("files/design/" + d.id + "/" + d.id + ".pdf", Uploads.make("pdf", name, lines(d)));
        return d;
    }

    synchronized Design design(int id) {
        Design d = designs.get(id);
        return d == null || d.deleted ? null : d;
    }

    /** The design's own outline lines, or its name when it has none. */
    private static List<String> lines(Design d) {
        List<String> lines = new ArrayList<>();
        for (String l : (d.outline == null ? "" : d.outline).split("\n")) {
            if (!l.trim().isEmpty()) {
                lines.add(l.trim());
            }
        }
        return lines.isEmpty() ? List.of(d.name) : lines;
    }

    private synchronized List<Design> owned(Accounts.User u) {
        List<Design> list = new ArrayList<>();
        for (Design d : designs.values()) {
            if (!d.deleted && d.ownerId == u.id) {
                list.add(d);
            }
        }
        return list;
    }

    /** A work as model.WorksModel reads it. */
    private JsonObject json(Design d, Accounts.User viewer) {
        String base = server.baseUrl() + "files/design/" + d.id + "/";
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        o.addProperty("name", d.name);
        o.addProperty("title", d.name);
        o.addProperty("pdf_url", base + d.id + ".pdf");
        o.addProperty("cover_url", base + "cover.png");
        o.addProperty("storage_time", d.updatedAt);
        o.addProperty("user_design_type", viewer != null && viewer.id != d.ownerId ? 2 : 1);
        o.addProperty("created_at", d.createdAt);
        o.addProperty("updated_at", d.updatedAt);
        o.addProperty("is_delete", 0);
        o.addProperty("scene_id", 0);
        o.addProperty("type", 1);
        o.addProperty("source", 1);
        o.addProperty("status", 1);
        o.addProperty("user_id", d.ownerId);
        o.addProperty("generate_type", d.generateType);
        o.addProperty("layout_type", 0);
        o.addProperty("designer_template_id", 0);
        o.addProperty("ai_ppt_text_type", 0);
        o.addProperty("create_outline_type", 0);
        o.addProperty("image_type", 0);
        o.add("outline_id", null);
        o.addProperty("session_id", d.sessionId);
        o.addProperty("work_id", d.workId);
        o.addProperty("work_status", d.generateType == AGENT ? "completed" : null);
        return o;
    }

    /**
     * user_design_type 2 lists the works shared with the user, any other value the user's own;
     * generate_type (0 = all) and name narrow the list; order_by 2 sorts by the last change,
     * otherwise by creation, direction "asc" or "desc" (the default).
     */
    private synchronized Reply list(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        boolean shared = r.intParam("user_design_type", 1) == 2;
        int generateType = r.intParam("generate_type", 0);
        String name = r.param("name");
        List<Design> found = new ArrayList<>();
        for (Design d : designs.values()) {
            if (!d.deleted && (shared ? d.collaborators.contains(u.id) : d.ownerId == u.id)
                    && (generateType == 0 || d.generateType == generateType) && d.name.contains(name)) {
                found.add(d);
            }
        }
        Comparator<Design> order = r.intParam("order_by", 1) == 2
                ? Comparator.comparing((Design d) -> d.updatedAt).thenComparingInt(d -> d.id)
                : Comparator.comparingInt((Design d) -> d.id);
        found.sort("asc".equalsIgnoreCase(r.param("direction")) ? order : order.reversed());
        List<JsonElement> items = new ArrayList<>();
        for (Design d : found) {
            items.add(json(d, u));
        }
        return Reply.ok(Reply.page(items, r.intParam("page", 1), r.intParam("page_size", 12)));
    }

    private Reply count(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        JsonObject o = new JsonObject();
        o.addProperty("template_design_count", 0);
        o.addProperty("design_count", owned(u).size());
        o.addProperty("agent_session_count", server.agent.count(u));
        return Reply.ok(o);
    }

    private synchronized Reply delete(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        Design d = design(r.intParam("user_design_id", -1));
        if (d == null || d.ownerId != u.id) {
            return Reply.fail(Reply.NO_DATA, "作品不存在");
        }
        d.deleted = true;
        return Reply.ok(null);
    }

    /** The user's newest works, for the Mine tab. */
    private Reply production(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        List<Design> own = owned(u);
        JsonArray list = new JsonArray();
        for (int i = own.size() - 1; i >= Math.max(0, own.size() - 6); i--) {
            list.add(json(own.get(i), u));
        }
        return Reply.ok(list);
    }

    private interface DesignAction {
        Reply apply(Accounts.User user, Design design);
    }

    /** Runs action on the design named by field when the user owns it or collaborates on it. */
    private synchronized Reply withDesign(Request r, String field, DesignAction action) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        Design d = design(r.intParam(field, -1));
        if (d == null || (d.ownerId != u.id && !d.collaborators.contains(u.id))) {
            return Reply.fail(Reply.NO_DATA, "作品不存在");
        }
        return action.apply(u, d);
    }

    // ---- sharing -----------------------------------------------------------------------------

    /** model.ShareInfoModel of the work: its H5 link, QR code and the texts each channel shares. */
    private synchronized Reply shareInfo(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        Design d = design(r.intParam("design_id", -1));
        if (d == null) {
            return Reply.fail(Reply.NO_DATA, "作品不存在");
        }
        if (d.ownerId != u.id && !d.collaborators.contains(u.id) && d.requested.add(u.id)) {
            server.messages.permissionRequest(server.accounts.byId(d.ownerId), u, d);
            JsonObject visit = new JsonObject();
            visit.addProperty("create_at", StubServer.now());
            visit.addProperty("name", u.nickName);
            visit.addProperty("point", 0);
            history(server.accounts.byId(d.ownerId)).add(0, visit);
        }
        String link = server.baseUrl() + "web-view/share/index.html?design_id=" + d.id;
        String cover = server.baseUrl() + "files/design/" + d.id + "/cover.png";
        JsonObject qq = new JsonObject();
        qq.addProperty("qq_name", d.name);
        qq.addProperty("qq_content", "我用AI做了一份PPT：" + d.name);
        qq.addProperty("share_url", link);
        JsonObject wechat = new JsonObject();
        wechat.addProperty("wx_h5_title", d.name);
        wechat.addProperty("wx_h5_content", "我用AI做了一份PPT：" + d.name);
        wechat.addProperty("wx_share_url", link);
        wechat.addProperty("wx_applet_title", d.name);
        wechat.addProperty("wx_applet_path", "pages/share/index?design_id=" + d.id);
        JsonObject h5 = new JsonObject();
        h5.addProperty("h5_title", d.name);
        h5.addProperty("h5_content", "我用AI做了一份PPT：" + d.name);
        h5.addProperty("share_url", link);
        JsonObject qrcode = new JsonObject();
        qrcode.addProperty("qrcode_url", link);
        JsonObject shareInfo = new JsonObject();
        shareInfo.add("qq", qq);
        shareInfo.add("wechat", wechat);
        shareInfo.add("h5", h5);
        shareInfo.add("qrcode", qrcode);
        JsonObject o = new JsonObject();
        o.addProperty("design_id", d.id);
        o.addProperty("h5_share_url", link);
        o.addProperty("h5_qrcode", link);
        o.addProperty("open_type", d.openType);
        o.addProperty("auth_type", d.authType);
        o.addProperty("name", d.name);
        o.addProperty("cover_url", cover);
        o.add("share_info", shareInfo);
        o.addProperty("user_design_type", d.ownerId == u.id ? 1 : 2);
        o.addProperty("pdf_url", server.baseUrl() + "files/design/" + d.id + "/" + d.id + ".pdf");
        o.addProperty("share_cover_url", cover);
        o.addProperty("share_status", d.shareStatus);
        o.add("copywriting", null);
        o.add("points_total", pointsTotal(u));
        return Reply.ok(o);
    }

    private synchronized List<JsonElement> history(Accounts.User owner) {
        return visits.computeIfAbsent(owner == null ? -1 : owner.id, k -> new ArrayList<>());
    }

    private JsonObject pointsTotal(Accounts.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("invite_count", 0);
        o.addProperty("share_count", history(u).size());
        o.addProperty("total_points", 0);
        return o;
    }

    private Reply invitePoints(Request r) {
        return server.accounts.user(r) == null ? Reply.loginExpired() : Reply.ok(pointsTotal(server.accounts.user(r)));
    }

    /** Sets any of auth_type, open_type and share_status that the body names; owner only. */
    private synchronized Reply updateShare(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        Design d = design(r.intParam("design_id", r.intParam("id", -1)));
        if (d == null || d.ownerId != u.id) {
            return Reply.fail(Reply.NO_DATA, "作品不存在");
        }
        d.authType = r.intParam("auth_type", d.authType);
        d.openType = r.intParam("open_type", d.openType);
        d.shareStatus = r.intParam("share_status", d.shareStatus);
        d.updatedAt = StubServer.now();
        return Reply.ok(null);
    }

    /** The owner's answer to an access request: user becomes a collaborator on the work. */
    synchronized void grant(int designId, int userId) {
        Design d = design(designId);
        if (d != null && userId != d.ownerId) {
            d.collaborators.add(userId);
        }
    }

    /** The work's owner, then its collaborators, as model.UserViewModel. */
    private synchronized Reply members(Request r) {
        return withDesign(r, "design_id", (u, d) -> {
            List<JsonElement> items = new ArrayList<>();
            int n = 1;
            List<Integer> ids = new ArrayList<>(List.of(d.ownerId));
            ids.addAll(d.collaborators);
            for (int id : ids) {
                Accounts.User member = server.accounts.byId(id);
                JsonObject o = new JsonObject();
                o.addProperty("id", n++);
                o.addProperty("user_id", id);
                o.addProperty("nick_name", member == null ? "" : member.nickName);
                o.addProperty("image_url", member == null ? "" : member.imageUrl);
                items.add(o);
            }
            return Reply.ok(Reply.page(items, r.intParam("page", 1), r.intParam("page_size", 999)));
        });
    }

    private synchronized Reply removeMember(Request r) {
        return withDesign(r, "design_id", (u, d) -> {
            if (d.ownerId != u.id) {
                return Reply.fail(Reply.NO_DATA, "作品不存在");
            }
            d.collaborators.remove(r.intParam("user_id", -1));
            return Reply.ok("");
        });
    }

    // ---- export ------------------------------------------------------------------------------

    /**
     * Makes the work's file in format (ppt/pptx, pdf, png/jpg, word/docx) and answers the task key
     * whose result lists the file's URL; files_to_zip "true" with an image format packs the image
     * into a zip.
     */
    private synchronized Reply export(Request r, String idField) {
        return withDesign(r, idField, (u, d) -> {
            String format = r.param("format").toLowerCase(Locale.ROOT);
            String ext;
            switch (format) {
                case "ppt":
                case "pptx":
                case "":
                    ext = "pptx";
                    break;
                case "png":
                case "jpg":
                case "jpeg":
                case "image":
                case "img":
                    ext = "true".equals(r.param("files_to_zip")) ? "zip" : "png";
                    break;
                case "word":
                case "doc":
                case "docx":
                    ext = "docx";
                    break;
                default:
                    ext = "pdf";
            }
            byte[] bytes = "zip".equals(ext) ? Uploads.zip(Map.of(d.id + "-1.png", Uploads.make("png", d.name, lines(d))))
                    : Uploads.make(ext, d.name, lines(d));
            String key = "export-" + (nextExport++);
            String url = server.putFile("files/export/" + key + "/" + d.id + "." + ext, bytes);
            exports.put(key, new ArrayList<>(Arrays.asList(url)));
            exportedAt.put(key, System.currentTimeMillis());
            return Reply.ok(key);
        });
    }

    private synchronized Reply exportResult(Request r) {
        List<String> urls = exports.get(r.param("task_key"));
        if (urls == null) {
            return Reply.fail(Reply.NO_DATA, "导出任务不存在");
        }
        if (System.currentTimeMillis() - exportedAt.get(r.param("task_key")) < EXPORT_MS) {
            return Reply.fail(Reply.IN_PROGRESS, "文件生成中");
        }
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        urls.forEach(list::add);
        o.add("file_urls", list);
        return Reply.ok(o);
    }
}
