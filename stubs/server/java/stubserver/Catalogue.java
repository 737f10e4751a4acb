/*
 * Stand-in for the parts of the app's backend that the start path and the first showing of the
 * Home, Mine, Tools and Templates tabs read: feature switches (SwitchApi / SwitchServer, the login
 * switch of LoginApi), the version check (VersionListApi / VersionServer), the OAID certificate
 * (OAIDServer; none is issued, so the app uses its bundled one), operation lists and
 * pop-ups (OperationApi, PopupMessageApi), the template catalogue (TemplateService of
 * anew and its old-app twin, AiPptApi suit lists), topic suggestions and options of the classic
 * home page (AiPptApi: topics, text models, advanced options) and the agent page's modes, prompts and skills (SkillApi, bare JSON).
 * Catalogue data comes from templates.json (class path "/templates.json", else
 * stubs/server/data/templates.json); the pictures are drawn here as plain PNGs.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Catalogue {
    private static final Pattern TEMPLATE_FILE = Pattern.compile("files/template/(\\d+)/(cover|page-(\\d+))\\.png");
    private static final String T = "api/app/v1_0_0/template_component/aippt/suit/";

    private final StubServer server;
    /** The data file, read by the other parts of the server too. */
    final JsonObject data;
    private final List<JsonObject> templates = new ArrayList<>();
    private final Map<Integer, String> colourCodes = new HashMap<>();
    /** Switch states by type; a type never set is off (0). */
    private final Map<String, Integer> switches = new ConcurrentHashMap<>();
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();

    Catalogue(StubServer server) {
        this.server = server;
        this.data = load();
        for (JsonElement e : data.getAsJsonArray("templates")) {
            templates.add(e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonObject("elements").getAsJsonArray("colour")) {
            JsonObject c = e.getAsJsonObject();
            colourCodes.put(c.get("id").getAsInt(), c.get("code").getAsString());
        }
        String a = "api/app/v1_0_0/";
        server.route("GET", a + "switch/status/list", this::switchList);
        server.route("GET", a + "switch/status", r -> Reply.ok(Map.of("status", switches.getOrDefault(r.param("type"), 0))));
        server.route("POST", a + "version/list", r -> Reply.ok(version()));
        server.route("GET", a + "ocpc/aoid", r -> Reply.ok(new JsonObject()));
        server.route("GET", a + "operation/app/list", r -> Reply.ok(new JsonArray()));
        server.route("GET", a + "operation/popup/message", r -> Reply.ok(null));
        server.route("GET", T + "element", r -> Reply.ok(data.get("elements")));
        server.route("GET", T + "list", this::templateList);
        server.route("GET", T + "recommend", this::recommendTemplates);
        server.route("GET", T + "detail", this::templateDetail);
        server.route("GET", T + "h5/v2/list", r -> Reply.ok(recommendItems()));
        server.route("GET", T + "app/activity/list", this::activityList);
        server.route("GET", a + "popular_theme_config/list", r -> themes(r, "popular_themes"));
        server.route("GET", a + "recommend_theme_config/list", r -> themes(r, "recommend_themes"));
        server.route("GET", a + "ai/chat/senior/option", r -> Reply.ok(data.get("senior_options")));
        server.route("GET", a + "ai/custom_model/list", r -> Reply.ok(Map.of("enable", true, "models", data.get("ai_models"))));
        server.route("GET", a + "ai/get/app_sub_type", r -> Reply.ok(new JsonArray()));
        server.route("GET", "api/agent_ppt/modes", r -> Reply.json(200, agentModes()));
        server.route("GET", "api/agent_ppt/skills/prompts", r -> Reply.json(200, agent().get("prompts")));
        server.route("GET", "api/agent_ppt/skills/market", this::marketSkills);
        server.route("GET", "api/agent_ppt/skills/my", r -> Reply.json(200, skillPage(new JsonArray())));
    }

    private static JsonObject load() {
        try (InputStream in = Catalogue.class.getResourceAsStream("/templates.json")) {
            if (in != null) {
                return parse(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        try (InputStream in = Files.newInputStream(Path.of("stubs/server/data/templates.json"))) {
            return parse(in);
        } catch (IOException e) {
            throw new IllegalStateException("templates.json is neither on the class path nor at stubs/server/data", e);
        }
    }

    private static JsonObject parse(InputStream in) {
        Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        return JsonParser.parseReader(reader).getAsJsonObject();
    }

    // ---- start path --------------------------------------------------------------------------

    /** Sets a switch's state (1 on, 0 off) as the server's admin would. */
    void setSwitch(String type, int status) {
        switches.put(type, status);
    }

    /** types is one comma-separated string; each type answers {"type","status"}. */
    private Reply switchList(Request r) {
        JsonArray list = new JsonArray();
        for (String type : r.param("types").split(",")) {
            if (!type.trim().isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("type", type.trim());
                o.addProperty("status", switches.getOrDefault(type.trim(), 0));
                list.add(o);
            }
        }
        return Reply.ok(list);
    }

    /** The version the app is (V3.3.0), with the update prompt turned off (state 2). */
    private static JsonObject version() {
        JsonObject o = new JsonObject();
        o.addProperty("app_version", "V3.3.0");
        o.addProperty("content", "");
        o.addProperty("download_url", "");
        o.addProperty("state", 2);
        o.addProperty("forced_update", 0);
        return o;
    }

    // ---- templates ---------------------------------------------------------------------------

    /** A template as model.TemplateModel reads it, with its pictures on this server. */
    private JsonObject templateJson(JsonObject t) {
        int id = t.get("id").getAsInt();
        String base = server.baseUrl() + "files/template/" + id + "/";
        JsonArray pages = new JsonArray();
        for (int i = 1; i <= t.get("pages").getAsInt(); i++) {
            pages.add(base + "page-" + i + ".png");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", t.get("title").getAsString());
        o.addProperty("suit_style_ids", t.get("suit_style_ids").getAsString());
        o.addProperty("colour_ids", t.get("colour_ids").getAsString());
        o.addProperty("purpose_ids", t.get("purpose_ids").getAsString());
        o.addProperty("use_num", t.get("use_num").getAsInt());
        o.addProperty("cover_img", base + "cover.png");
        o.addProperty("preview_url", pages.toString());
        return o;
    }

    private static boolean hasId(JsonObject t, String field, String id) {
        return id.isEmpty() || Arrays.asList(t.get(field).getAsString().split(",")).contains(id);
    }

    private Reply templateList(Request r) {
        String title = r.param("title");
        List<String> suitIds = r.param("suit_ids").isEmpty() ? List.of() : Arrays.asList(r.param("suit_ids").split(","));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : templates) {
            if (hasId(t, "purpose_ids", r.param("purpose_id")) && hasId(t, "suit_style_ids", r.param("style_id"))
                    && hasId(t, "colour_ids", r.param("colour_id")) && t.get("title").getAsString().contains(title)
                    && (suitIds.isEmpty() || suitIds.contains(t.get("id").getAsString()))) {
                found.add(t);
            }
        }
        // order_by: 1 newest first, 2 most used first, 3 price (all free: catalogue order).
        int orderBy = r.intParam("order_by", 1);
        if (orderBy == 1) {
            found.sort(Comparator.comparingInt((JsonObject t) -> t.get("id").getAsInt()).reversed());
        } else if (orderBy == 2) {
            found.sort(Comparator.comparingInt((JsonObject t) -> t.get("use_num").getAsInt()).reversed());
        }
        int page = Math.max(1, r.intParam("page", 1));
        int size = Math.max(1, r.intParam("page_size", 20));
        int from = (page - 1) * size;
        if (from >= found.size()) {
            return Reply.fail(Reply.NO_DATA, "暂无数据");
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : found.subList(from, Math.min(found.size(), from + size))) {
            list.add(templateJson(t));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", found.size());
        pagination.addProperty("current_page", page);
        pagination.addProperty("page_size", size);
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.add("pagination", pagination);
        return Reply.ok(result);
    }

    private JsonObject template(String id) {
        for (JsonObject t : templates) {
            if (t.get("id").getAsString().equals(id)) {
                return t;
            }
        }
        return null;
    }

    private Reply templateDetail(Request r) {
        JsonObject t = template(r.param("suit_id").isEmpty() ? r.param("id") : r.param("suit_id"));
        return t == null ? Reply.fail(Reply.NO_DATA, "模板不存在") : Reply.ok(templateJson(t));
    }

    /** Templates like the one shown (same purpose, style or colour), most alike and most used first. */
    private Reply recommendTemplates(Request r) {
        String current = r.param("suit_id");
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject t : templates) {
            if (!t.get("id").getAsString().equals(current)) {
                others.add(t);
            }
        }
        Comparator<JsonObject> alike = Comparator.comparingInt(t -> -likeness(t, r));
        others.sort(alike.thenComparing(Comparator.comparingInt((JsonObject t) -> t.get("use_num").getAsInt()).reversed()));
        JsonArray list = new JsonArray();
        for (JsonObject t : others.subList(0, Math.min(others.size(), Math.max(1, r.intParam("page_size", 6))))) {
            list.add(templateJson(t));
        }
        return Reply.ok(list);
    }

    private static int likeness(JsonObject t, Request r) {
        int n = 0;
        n += !r.param("purpose_id").isEmpty() && hasId(t, "purpose_ids", r.param("purpose_id")) ? 1 : 0;
        n += !r.param("style_id").isEmpty() && hasId(t, "suit_style_ids", r.param("style_id")) ? 1 : 0;
        n += !r.param("colour_id").isEmpty() && hasId(t, "colour_ids", r.param("colour_id")) ? 1 : 0;
        return n;
    }

    /** The templates as model.RecommendItemModel reads them, most used first. */
    private JsonArray recommendItems() {
        List<JsonObject> sorted = new ArrayList<>(templates);
        sorted.sort(Comparator.comparingInt((JsonObject t) -> t.get("use_num").getAsInt()).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject t : sorted) {
            JsonObject m = templateJson(t);
            JsonObject o = new JsonObject();
            o.addProperty("id", m.get("id").getAsInt());
            o.addProperty("title", m.get("title").getAsString());
            o.addProperty("cover_img", m.get("cover_img").getAsString());
            o.addProperty("images", m.get("preview_url").getAsString());
            o.addProperty("template_id", m.get("id").getAsString());
            o.addProperty("template_name", m.get("title").getAsString());
            items.add(o);
        }
        return items;
    }

    private Reply activityList(Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("name", "");
        o.add("list", recommendItems());
        return Reply.ok(o);
    }

    /** A page of topic suggestions (model.WordModel), as base.PageResult reads it. */
    private Reply themes(Request r, String key) {
        JsonArray all = data.getAsJsonArray(key);
        int page = Math.max(1, r.intParam("page", 1));
        int size = Math.max(1, r.intParam("page_size", 24));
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
        return Reply.ok(result);
    }

    // ---- agent page (bare JSON) --------------------------------------------------------------

    private JsonObject agent() {
        return data.getAsJsonObject("agent");
    }

    private JsonObject agentModes() {
        JsonObject o = new JsonObject();
        o.add("title", agent().get("title"));
        o.add("subtitle", agent().get("subtitle"));
        o.add("modes", agent().get("modes"));
        return o;
    }

    private static JsonObject skillPage(JsonArray skills) {
        JsonObject o = new JsonObject();
        o.add("data", skills);
        o.add("next_cursor", null);
        return o;
    }

    private Reply marketSkills(Request r) {
        String category = r.param("category");
        JsonArray list = new JsonArray();
        for (JsonElement e : agent().getAsJsonArray("skills")) {
            if (category.isEmpty() || category.equals(e.getAsJsonObject().get("category").getAsString())) {
                list.add(e);
            }
        }
        return Reply.json(200, skillPage(list));
    }

    // ---- pictures ----------------------------------------------------------------------------

    /** A template's cover or page picture, or null when path names none. */
    Reply file(String path) {
        Matcher m = TEMPLATE_FILE.matcher(path);
        if (!m.matches()) {
            return null;
        }
        JsonObject t = template(m.group(1));
        if (t == null || (m.group(3) != null && Integer.parseInt(m.group(3)) > t.get("pages").getAsInt())) {
            return null;
        }
        String code = colourCodes.getOrDefault(Integer.parseInt(t.get("colour_ids").getAsString().split(",")[0]), "#888888");
        int rgb = Integer.parseInt(code.substring(1), 16);
        if (m.group(3) != null) {
            rgb = lighten(rgb, Integer.parseInt(m.group(3)) * 0.15);
        }
        int colour = rgb;
        byte[] png = pictures.computeIfAbsent(path, p -> png(320, 180, colour));
        return new Reply(200, "image/png", png);
    }

    private static int lighten(int rgb, double f) {
        int r = (rgb >> 16) & 255, g = (rgb >> 8) & 255, b = rgb & 255;
        r += (int) ((255 - r) * f);
        g += (int) ((255 - g) * f);
        b += (int) ((255 - b) * f);
        return (r << 16) | (g << 8) | b;
    }

    /** A PNG of one colour, with a white band where a slide's title would sit. */
    static byte[] png(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < height; y++) {
                    z.write(0);
                    boolean band = y > height * 2 / 5 && y < height * 3 / 5;
                    for (int x = 0; x < width; x++) {
                        int c = band && x > width / 8 && x < width * 7 / 8 ? 0xFFFFFF : rgb;
                        z.write(c >> 16);
                        z.write(c >> 8);
                        z.write(c);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            writeInt(header, width);
            writeInt(header, height);
            header.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, body.length);
        out.write(name);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
