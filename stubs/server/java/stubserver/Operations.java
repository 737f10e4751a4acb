/*
 * Stand-in for the app's backend: the operations pop-ups (app/api3/OperationApi.listActivities,
 * GET api/app/v1_0_0/operation/app/list?utm=<channel>&type=<position>; the answer is a list of
 * model.ActivitiesModel: id, image, url). Each pop-up is published for one channel and position
 * and kept in memory, newest first; only signed-in users get them. Banners of the Mine tab
 * (PointsApi.getBannerList, GET api/app/v1_0_0/operation/app/banner/list: model.BannerModel id,
 * app_img, url) are kept the same way, in the order published, for every client.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Operations {
    private final StubServer server;
    private final List<Map<String, Object>> popups = new ArrayList<>();
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private int nextId = 1;

    Operations(StubServer server) {
        this.server = server;
        server.route("GET", "api/app/v1_0_0/operation/app/list", this::list);
        server.route("GET", "api/app/v1_0_0/operation/app/banner/list", r -> banners());
    }

    synchronized int publish(String utm, int type, String image, String url) {
        Map<String, Object> popup = new LinkedHashMap<>();
        popup.put("id", nextId++);
        popup.put("image", image);
        popup.put("url", url);
        popup.put("utm", utm);
        popup.put("type", type);
        popups.add(0, popup);
        return (Integer) popup.get("id");
    }

    synchronized int publishBanner(String image, String url) {
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("id", nextId++);
        banner.put("app_img", image);
        banner.put("url", url);
        banners.add(banner);
        return (Integer) banner.get("id");
    }

    private synchronized Reply banners() {
        return Reply.ok(new ArrayList<>(banners));
    }

    private synchronized Reply list(Request r) {
        if (server.accounts.user(r) == null) {
            return Reply.loginExpired();
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> popup : popups) {
            if (popup.get("utm").equals(r.param("utm")) && popup.get("type").equals(r.intParam("type", -1))) {
                Map<String, Object> item = new LinkedHashMap<>(popup);
                item.remove("utm");
                item.remove("type");
                found.add(item);
            }
        }
        return Reply.ok(found);
    }
}
