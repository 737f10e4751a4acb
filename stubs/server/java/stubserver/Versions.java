/*
 * Stand-in for the app's backend: the app releases that the update check reads (app/network3/
 * VersionListApi and modules/common/mvp/VersionServer, POST api/app/v1_0_0/version/list with the
 * form field platform; the answer is model.VersionModel: app_version, content, download_url,
 * state, forced_update). Releases are kept per platform in memory, newest last; the list answers
 * the newest. The installed build is V3.3.0 (BuildConfig), the only release at start.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Versions {
    /** state 1: the app may prompt for the release; 2: the prompt is switched off. */
    static final int PROMPT = 1;

    private final Map<String, List<Map<String, Object>>> releases = new LinkedHashMap<>();

    Versions(StubServer server) {
        publish("1", "V3.3.0", "", false);
        server.route("POST", "api/app/v1_0_0/version/list", this::latest);
    }

    synchronized void publish(String platform, String version, String content, boolean forced) {
        Map<String, Object> release = new LinkedHashMap<>();
        release.put("app_version", version);
        release.put("content", content);
        release.put("download_url", "");
        release.put("state", PROMPT);
        release.put("forced_update", forced ? 1 : 0);
        releases.computeIfAbsent(platform, p -> new ArrayList<>()).add(release);
    }

    private synchronized Reply latest(Request r) {
        List<Map<String, Object>> list = releases.get(r.param("platform"));
        if (list == null || list.isEmpty()) {
            return Reply.fail(Reply.NO_DATA, "暂无版本");
        }
        return Reply.ok(list.get(list.size() - 1));
    }
}
