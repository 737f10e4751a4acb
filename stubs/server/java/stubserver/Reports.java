/*
 * Stand-in for the reporting part of the app's backend: analytics events (ReportServer.upload and
 * app/analytics/ApiService.addPointLog, POST user_point_log/add with point_content = Base64 of the
 * event's JSON, line-wrapped or not), attribution ids (af/create), activation and retention reports
 * (ocpc/activate, ocpc/retention with the device ids) and A/B experiments (ABServer: a user, or a
 * device before log-in, is assigned a variant of an experiment on first asking, A and B in turn,
 * and keeps it; AiPptApi/CreateServer experiment/order records the variant an order came with).
 * Everything is kept in memory; events are readable through StubServer.events().
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Reports {
    private static final String A = "api/app/v1_0_0/";
    private static final String[] VARIANTS = {"A", "B"};

    private final StubServer server;
    private final List<Map<String, String>> events = new ArrayList<>();
    private final Map<String, String> afIds = new HashMap<>();
    private final List<Map<String, String>> ocpc = new ArrayList<>();
    /** Variant by experiment, then by subject ("user:<id>" or "device:<id>"). */
    private final Map<String, Map<String, String>> assignments = new HashMap<>();
    private final List<Map<String, String>> orders = new ArrayList<>();

    Reports(StubServer server) {
        this.server = server;
        server.route("POST", A + "user_point_log/add", this::addEvent);
        server.route("POST", A + "af/create", this::afId);
        server.route("GET", A + "ocpc/activate", r -> ocpc(r, "activate"));
        server.route("GET", A + "ocpc/retention", r -> ocpc(r, "retention"));
        server.route("GET", A + "ab_experiment/get/user/ab/result", r -> variant(r, true));
        server.route("GET", A + "ab_experiment/get/not/login/user/ab/result", r -> variant(r, false));
        server.route("GET", A + "ab_experiment/get/user/ab/results", this::variants);
        server.route("POST", A + "ab_experiment/user/ab/experiment/order", this::order);
    }

    synchronized List<Map<String, String>> events() {
        return new ArrayList<>(events);
    }

    private synchronized Reply addEvent(Request r) {
        JsonObject event;
        try {
            byte[] json = Base64.getMimeDecoder().decode(r.param("point_content"));
            event = JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.fail(Reply.BAD_PARAM, "point_content is not Base64 JSON");
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : event.entrySet()) {
            JsonElement v = e.getValue();
            fields.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        events.add(fields);
        return Reply.ok(null);
    }

    private synchronized Reply afId(Request r) {
        afIds.put(subject(r, false), r.param("af_id"));
        return Reply.ok(null);
    }

    private synchronized Reply ocpc(Request r, String kind) {
        Map<String, String> report = new LinkedHashMap<>(r.params);
        report.put("kind", kind);
        ocpc.add(report);
        return Reply.ok(null);
    }

    /** The user's (or, before log-in, the device's) variant of the experiment named by assignment_source. */
    private synchronized Reply variant(Request r, boolean login) {
        String subject = subject(r, login);
        if (subject == null) {
            return Reply.loginExpired();
        }
        return Reply.ok(assign(r.param("assignment_source"), subject));
    }

    /** The user's variants of the experiments named (comma-separated) by assignment_source. */
    private synchronized Reply variants(Request r) {
        String subject = subject(r, true);
        if (subject == null) {
            return Reply.loginExpired();
        }
        Map<String, String> found = new LinkedHashMap<>();
        for (String experiment : r.param("assignment_source").split(",")) {
            if (!experiment.trim().isEmpty()) {
                found.put(experiment.trim(), assign(experiment.trim(), subject));
            }
        }
        return Reply.ok(found);
    }

    private String assign(String experiment, String subject) {
        Map<String, String> bySubject = assignments.computeIfAbsent(experiment, k -> new HashMap<>());
        return bySubject.computeIfAbsent(subject, k -> VARIANTS[bySubject.size() % VARIANTS.length]);
    }

    private synchronized Reply order(Request r) {
        Accounts.User user = server.accounts.user(r);
        if (user == null) {
            return Reply.loginExpired();
        }
        Map<String, String> order = new LinkedHashMap<>(r.params);
        order.put("user_id", String.valueOf(user.id));
        orders.add(order);
        return Reply.ok(null);
    }

    /** "user:<id>" for a signed-in request; else, unless login is required, "device:<uuid>"; else null. */
    private String subject(Request r, boolean login) {
        Accounts.User user = server.accounts.user(r);
        if (user != null) {
            return "user:" + user.id;
        }
        if (login) {
            return null;
        }
        String device = r.headers.getFirst("Fingerprintid");
        return "device:" + (device == null ? r.headers.getFirst("Device-UUID") : device);
    }
}
