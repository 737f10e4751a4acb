/*
 * Stand-in for the points and membership part of the app's backend: the points log and what the
 * points can pay for (api/PointsApi; the balance itself is Accounts' user_points/info), the
 * membership plans (api2/VipListApi, VipServer) and Play products (GooglePayServer) from the data
 * file, orders and their payment, which always stays unpaid (no payment can be made here), codes
 * for membership (api/VipApi: no code is valid) and the rate-the-app prompt (AppScoreServer,
 * anew AppScoreService, ppt/load/EsteemApi). A new account gets the data file's welcome points;
 * each generation spends the points of one (Generation). Closing the membership page unpaid a second
 * time offers a signed-in user one coupon group per membership type (payment_recovery_popup, the
 * recovery exchange group); once given, the popup status is 3 (already offered).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Members {
    private static final String A = "api/app/v1_0_0/";

    private static final class Entry {
        final int userId;
        final String name;
        final int point;
        final String remark;
        final String createAt = StubServer.now();

        Entry(int userId, String name, int point, String remark) {
            this.userId = userId;
            this.name = name;
            this.point = point;
            this.remark = remark;
        }
    }

    private final StubServer server;
    private final List<Entry> log = new ArrayList<>();
    /** Orders made, by out_trade_no: the user who made each. None is ever paid. */
    private final Map<String, Integer> orders = new HashMap<>();
    private final Set<Integer> rated = new HashSet<>();
    /** Recovery coupon groups given, as "user id:membership type". */
    private final Set<String> recovered = new HashSet<>();
    private int nextOrder = 1;

    Members(StubServer server) {
        this.server = server;
        server.route("POST", "api/user_points/task/log/list", this::pointsLog);
        server.route("POST", "api/user_points/can/consume/num", this::consumable);
        server.route("GET", "api/vip/list", r -> Reply.ok(Map.of("list", server.catalogue.data.get("vip_plans"))));
        server.route("GET", A + "vip/app/list/v1", r -> Reply.ok(server.catalogue.data.get("google_products")));
        server.route("POST", A + "order_global/create", this::createOrder);
        server.route("POST", A + "pay/google", this::pay);
        server.route("GET", A + "vip/exchange", this::badCode);
        server.route("POST", "api/vip/exchangeGroup", this::badCode);
        server.route("GET", "api/vip/exchange/rule", this::badCode);
        server.route("GET", "api/user/payment_recovery_popup/info", r -> {
            Accounts.User u = server.accounts.user(r);
            return Reply.ok(Map.of("status", u != null && recovered.contains(u.id + ":" + r.param("type")) ? 3 : 0));
        });
        server.route("POST", "api/user/payment_recovery_popup/report", r -> Reply.ok(null));
        server.route("POST", "api/vip/exchangeGroupRecoveryPopup", this::recoveryCoupons);
        server.route("GET", A + "esteem/config/info", this::esteemConfig);
        server.route("GET", A + "esteem/info", r -> {
            Accounts.User u = server.accounts.user(r);
            return Reply.ok(Map.of("is_esteem_report", u != null && rated.contains(u.id)));
        });
        server.route("GET", A + "esteem/create", r -> {
            Accounts.User u = server.accounts.user(r);
            if (u == null) {
                return Reply.loginExpired();
            }
            rated.add(u.id);
            return Reply.ok("");
        });
    }

    private JsonObject points() {
        return server.catalogue.data.getAsJsonObject("points");
    }

    /** The welcome points of a new account. */
    synchronized void welcome(Accounts.User user) {
        int bonus = points().get("new_user").getAsInt();
        user.points += bonus;
        log.add(new Entry(user.id, "新用户注册赠送", bonus, ""));
    }

    /** Takes amount points from user with a log entry; false (nothing taken) when too few are left. */
    synchronized boolean spend(Accounts.User user, int amount, String name, String remark) {
        if (user.points < amount) {
            return false;
        }
        user.points -= amount;
        log.add(new Entry(user.id, name, -amount, remark));
        return true;
    }

    /** model.PointsDetailItem pages, newest first: type 1 income, 2 spending, else all. */
    private synchronized Reply pointsLog(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        int type = r.intParam("type", 0);
        List<JsonElement> items = new ArrayList<>();
        for (int i = log.size() - 1; i >= 0; i--) {
            Entry e = log.get(i);
            if (e.userId == u.id && (type == 1 ? e.point > 0 : type != 2 || e.point < 0)) {
                JsonObject o = new JsonObject();
                o.addProperty("name", e.name);
                o.addProperty("point", e.point);
                o.addProperty("create_at", e.createAt);
                o.addProperty("remark", e.remark);
                items.add(o);
            }
        }
        return Reply.ok(Reply.page(items, r.intParam("page", 1), r.intParam("page_size", 20)));
    }

    /** model.CanConsumePointsModel: how many times the balance pays for point_type, multiple at once. */
    private synchronized Reply consumable(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        JsonObject costs = points().getAsJsonObject("costs");
        String type = r.param("point_type");
        int cost = (costs.has(type) ? costs.get(type).getAsInt() : points().get("cost_per_once").getAsInt())
                * Math.max(1, r.intParam("multiple", 1));
        JsonObject o = new JsonObject();
        o.addProperty("balance", u.points);
        o.addProperty("can_num", u.points / cost);
        o.addProperty("cost_per_once", cost);
        o.addProperty("qr_code_url", "");
        return Reply.ok(o);
    }

    /** The Play product named by sku_id, or null. */
    private JsonObject product(int skuId) {
        JsonObject products = server.catalogue.data.getAsJsonObject("google_products");
        for (String tier : new String[]{"pro", "plus"}) {
            for (JsonElement e : products.getAsJsonArray(tier)) {
                if (e.getAsJsonObject().get("id").getAsInt() == skuId) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** model.OrderCreateModel of a new, unpaid order for the product. */
    private synchronized Reply createOrder(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        JsonObject p = product(r.intParam("sku_id", -1));
        if (p == null) {
            return Reply.fail(Reply.BAD_PARAM, "商品不存在");
        }
        String tradeNo = "STUB" + System.currentTimeMillis() + (nextOrder++);
        orders.put(tradeNo, u.id);
        int cents = (int) Math.round(p.get("price").getAsDouble() * 100);
        JsonObject o = new JsonObject();
        o.addProperty("out_trade_no", tradeNo);
        o.addProperty("order_money", cents);
        o.addProperty("coupon_promo_code", "");
        o.addProperty("coupon_promo_price", 0);
        o.addProperty("pay_money", cents);
        o.addProperty("money_code", "USD");
        o.addProperty("money_full_name", "US Dollar");
        o.addProperty("money_simple_name", "$");
        o.addProperty("order_content", p.get("title").getAsString());
        return Reply.ok(o);
    }

    /** No purchase can be confirmed here: every order stays unpaid. */
    private synchronized Reply pay(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        if (!Integer.valueOf(u.id).equals(orders.get(r.param("out_trade_no")))) {
            return Reply.fail(Reply.BAD_PARAM, "订单不存在");
        }
        return Reply.fail(Reply.UNPAID, "订单未支付");
    }

    /** model.ExchangeGroupModel: a coupon of one tenth off, valid for a day, given once per user and type. */
    private synchronized Reply recoveryCoupons(Request r) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        if (!recovered.add(u.id + ":" + r.param("type"))) {
            return Reply.fail(Reply.NO_DATA, "活动已结束");
        }
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", recovered.size());
        coupon.addProperty("code", "RC" + u.id + r.param("type"));
        coupon.addProperty("type", 2);
        coupon.addProperty("title", "会员9折券");
        coupon.addProperty("discount", 90);
        coupon.addProperty("limit_price", 0);
        coupon.addProperty("expire_day", 1);
        coupon.addProperty("expire_seconds", 86400);
        coupon.addProperty("expire_date", java.time.LocalDateTime.now().plusDays(1)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        coupon.addProperty("created_at", StubServer.now());
        JsonObject group = new JsonObject();
        group.addProperty("is_coupon_group", 1);
        group.addProperty("vip_type", r.intParam("type", 1));
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        list.add(coupon);
        group.add("list", list);
        return Reply.ok(group);
    }

    private Reply badCode(Request r) {
        if (server.accounts.user(r) == null) {
            return Reply.loginExpired();
        }
        return Reply.fail(Reply.BAD_PARAM, r.param("code").isEmpty() ? "请输入兑换码" : "兑换码无效");
    }

    /** model.AppScoreModel: ask after this many works (new users) or uses (others). */
    private Reply esteemConfig(Request r) {
        Accounts.User u = server.accounts.user(r);
        JsonObject config = new JsonObject();
        config.addProperty("old_user_num", 3);
        config.addProperty("new_user_num", 2);
        JsonObject o = new JsonObject();
        o.addProperty("is_new_user", u == null || u.newUser);
        o.add("eateem_config", config);
        return Reply.ok(o);
    }
}
