/*
 * Stand-in for the account part of the app's backend: sending and checking SMS / e-mail codes
 * (app/api2/VerificationApi, modules/account/mvp/SmsCodeServer), logging in by code or password
 * (app/api2/LoginApi, LoginServer), resetting a password (ForgetPasswordApi, FindPassWordServer; also
 * the signed-in user's change from Settings, which sends the user's own number), the user's profile,
 * nickname and avatar (PointsApi.getUserInfo, ProfileApi, UserInfoServer).
 * Sign-up by e-mail (EmailServer): whether an address already has an account, and the signed-in
 * user's new password.
 * There is no SMS or mail here: an issued code is logged and kept for StubServer.lastCode.
 * The app RSA-encrypts phone numbers, addresses and passwords with its public key (Utils
 * .encryptWithPublicKey, randomized padding), and this stand-in holds no private key: such a field
 * is opaque and differs on every request. A code is therefore tied to whoever asked for it: the
 * plain number or address when the app sent one in plain text, else the device (the Fingerprintid
 * header the interceptors add); a log-in by code takes the account of that code's requester. A
 * password can only be checked when it came in plain text.
 * Sign-in through WeChat, QQ and the operator's one-tap login are plain stand-ins that log in a
 * user tied to the value the app sends. Log-out is the app's own (it drops its token); a token the
 * server does not know answers code 14006.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

final class Accounts {
    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;
    private static final Pattern MOBILE = Pattern.compile("\\+?[0-9]{6,15}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    /** The number the operator's one-tap login stands for on this device. */
    private static final String ONE_TAP_MOBILE = "13800000000";

    static final class User {
        final int id;
        final String uuid = UUID.randomUUID().toString();
        String mobile;
        String email;
        String passwordHash;
        String nickName;
        String imageUrl = "";
        boolean wechat;
        boolean qq;
        boolean newUser = true;
        int points;
        /** Set only by a test (StubServer.setMember); payment here never makes a member. */
        boolean member;

        User(int id) {
            this.id = id;
        }
    }

    /** One issued code, tied to who asked for it (see requester). */
    private static final class Code {
        final String value;
        final String field;
        final String requester;
        final long issuedAt;
        boolean used;

        Code(String value, String field, String requester, long issuedAt) {
            this.value = value;
            this.field = field;
            this.requester = requester;
            this.issuedAt = issuedAt;
        }
    }

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byMobile = new HashMap<>();
    private final Map<String, User> byEmail = new HashMap<>();
    private final Map<String, User> byThirdParty = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<Integer, User> byId = new HashMap<>();
    /** Every code issued, oldest first. */
    private final List<Code> codes = new ArrayList<>();
    /** Web log-in codes scanned by the app and not yet confirmed: code -> id of the user who scanned. */
    private final Map<String, Integer> scanned = new HashMap<>();
    /** Web log-in codes confirmed by the app: code -> id of the user the web page logs in. */
    private final Map<String, Integer> confirmed = new HashMap<>();
    private int nextId = 100001;
    private int anonymousRequests;
    private int uploads;

    Accounts(StubServer server) {
        this.server = server;
        server.route("POST", "users/sms/send", r -> sendCode(r, "mobile"));
        server.route("POST", "users/sms/sendmsg", r -> sendCode(r, "mobile"));
        server.route("POST", "users/email/emailsend", r -> sendCode(r, "email"));
        server.route("POST", "users/mobile/mobile-verification", r -> checkCode(r, "mobile", "vercode"));
        server.route("POST", "users/v1_0_0/app/email/check", r -> checkCode(r, "email", "code"));
        server.route("POST", "users/v1_0_0/app/mobile/code", r -> loginByCode(r, "mobile"));
        server.route("POST", "users/v1_0_0/app/email/code", r -> loginByCode(r, "email"));
        server.route("POST", "users/v1_0_0/app/mobile/pass", r -> loginByPassword(r, "mobile"));
        server.route("POST", "users/v1_0_0/app/email/pass", r -> loginByPassword(r, "email"));
        server.route("POST", "users/v1_0_0/app/forget/password", r -> resetPassword(r, "mobile", "sms_code"));
        server.route("POST", "users/v1_0_0/app/email/forget/password", r -> resetPassword(r, "email", "code"));
        server.route("POST", "users/v1_0_0/app/oneclick", this::loginByOneTap);
        server.route("POST", "users/v1_0_0/wechat", r -> loginByThirdParty(r, "wx", r.param("code")));
        server.route("POST", "users/v1_0_0/qq", r -> loginByThirdParty(r, "qq", r.param("openid")));
        server.route("GET", "api/app/v1_0_0/user/info", this::userInfo);
        server.route("POST", "users/auth/modify/user/nickname", this::changeNickname);
        server.route("POST", "users/auth/upload/headimage", this::uploadAvatar);
        server.route("POST", "users/auth/modify/user/headimage", this::changeAvatar);
        server.route("POST", "api/app/v1_0_0/ai/chat/img/risk", this::imageRisk);
        server.route("GET", "api/user_points/info", this::pointsInfo);
        server.route("POST", "users/auth/scan", this::scanLogin);
        server.route("POST", "users/auth/cancel", this::cancelAccount);
        server.route("POST", "users/mobile/bindmobile", r -> bind(r, "mobile", "vercode"));
        server.route("POST", "users/mobile/changebindmobile", r -> bind(r, "mobile", "vercode"));
        server.route("POST", "users/email/emailbind", r -> bind(r, "email", "vercode"));
        server.route("POST", "users/email/change", r -> bind(r, "email", "code"));
        server.route("POST", "users/app/login/email/verify/check", this::emailRegistered);
        server.route("POST", "users/app/login/change-password", this::setPassword);
    }

    // ---- codes -------------------------------------------------------------------------------

    /** The last code issued to the plain phone number or address, or null. */
    synchronized String lastCode(String phoneOrMail) {
        String target = normalize(phoneOrMail == null ? "" : phoneOrMail);
        for (int i = codes.size() - 1; i >= 0; i--) {
            if (codes.get(i).requester.equals(target)) {
                return codes.get(i).value;
            }
        }
        return null;
    }

    /** The code issued last, or null. */
    synchronized String lastCode() {
        return codes.isEmpty() ? null : codes.get(codes.size() - 1).value;
    }

    private static String normalize(String target) {
        String t = target.trim();
        return t.contains("@") ? t.toLowerCase(Locale.ROOT) : t.replace(" ", "").replace("-", "");
    }

    private static boolean plain(String field, String target) {
        return "mobile".equals(field) ? MOBILE.matcher(target).matches() : EMAIL.matcher(target).matches();
    }

    /** Whether value is what encryptWithPublicKey gives: Base64 of one RSA block (64 to 512 bytes). */
    static boolean encrypted(String value) {
        if (value.length() < 88 || value.length() % 4 != 0 || !value.matches("[A-Za-z0-9+/]+=*")) {
            return false;
        }
        int bytes = Base64.getDecoder().decode(value).length;
        return bytes == 64 || bytes == 128 || bytes == 256 || bytes == 384 || bytes == 512;
    }

    /**
     * Who a code is for: the plain number or address, or for an encrypted one the device that
     * sent it; null when the field is neither (a mistyped number).
     */
    private String requester(Request r, String field, String value) {
        String target = normalize(value);
        if (plain(field, target)) {
            return target;
        }
        if (!encrypted(value.trim())) {
            return null;
        }
        String device = r.headers.getFirst("Fingerprintid");
        if (device == null || device.isEmpty()) {
            device = r.headers.getFirst("Device-UUID");
        }
        return device == null || device.isEmpty() ? "request:" + (++anonymousRequests) : "device:" + device;
    }

    private static Reply badTarget(String field) {
        return Reply.fail(Reply.BAD_PARAM, "mobile".equals(field) ? "请输入正确的手机号" : "请输入正确的邮箱");
    }

    private synchronized Reply sendCode(Request r, String field) {
        String requester = requester(r, field, r.param(field));
        if (requester == null) {
            return badTarget(field);
        }
        String value = String.format("%06d", random.nextInt(1_000_000));
        codes.add(new Code(value, field, requester, System.currentTimeMillis()));
        System.err.println("[stub-server] verification code for " + requester + " (type " + r.param("type") + "): " + value);
        return Reply.ok(null);
    }

    /**
     * The issued, unexpired, unused code that matches given: for a plain target only one issued
     * to it, for an encrypted one any of this field. Sets failure[0] when there is none.
     */
    private Code findCode(Request r, String field, String given, Reply[] failure) {
        String value = r.param(field);
        String target = normalize(value);
        boolean isPlain = plain(field, target);
        if (!isPlain && !encrypted(value)) {
            failure[0] = badTarget(field);
            return null;
        }
        long now = System.currentTimeMillis();
        boolean any = false;
        for (int i = codes.size() - 1; i >= 0; i--) {
            Code code = codes.get(i);
            if (!code.field.equals(field) || code.used || now - code.issuedAt > CODE_LIFETIME_MS
                    || (isPlain && !code.requester.equals(target))) {
                continue;
            }
            any = true;
            if (code.value.equals(given)) {
                return code;
            }
        }
        failure[0] = Reply.fail(Reply.BAD_CODE, any ? "验证码错误" : "验证码已失效，请重新获取");
        return null;
    }

    /** The unexpired, unused code given that was issued to requester, or null. */
    private Code issuedTo(String field, String requester, String given) {
        long now = System.currentTimeMillis();
        for (int i = codes.size() - 1; i >= 0; i--) {
            Code c = codes.get(i);
            if (c.field.equals(field) && !c.used && now - c.issuedAt <= CODE_LIFETIME_MS
                    && c.requester.equals(requester) && c.value.equals(given)) {
                return c;
            }
        }
        return null;
    }

    private synchronized Reply checkCode(Request r, String field, String codeField) {
        Reply[] failure = new Reply[1];
        return findCode(r, field, r.param(codeField), failure) == null ? failure[0] : Reply.ok(null);
    }

    // ---- log in ------------------------------------------------------------------------------

    private Map<String, User> index(String field) {
        return "mobile".equals(field) ? byMobile : byEmail;
    }

    /** A new account; every new account gets the welcome points and messages. */
    private User create() {
        User user = new User(nextId++);
        byId.put(user.id, user);
        server.members.welcome(user);
        server.messages.welcome(user);
        return user;
    }

    /** The account keyed by requester (a plain number or address, or a device), created on first use. */
    private User account(String field, String requester) {
        User user = index(field).get(requester);
        if (user != null) {
            user.newUser = false;
            return user;
        }
        user = create();
        String tail = requester.substring(Math.max(0, requester.length() - 4));
        if ("mobile".equals(field)) {
            user.mobile = plain(field, requester) ? requester : null;
            user.nickName = "用户" + (user.mobile != null ? tail : String.valueOf(user.id));
        } else {
            user.email = plain(field, requester) ? requester : null;
            user.nickName = user.email != null ? requester.substring(0, requester.indexOf('@')) : "用户" + user.id;
        }
        index(field).put(requester, user);
        return user;
    }

    /** Issues a token for user and answers the session the app keeps (LoginSession). */
    private Reply session(User user) {
        String token = UUID.randomUUID().toString().replace("-", "")
                + Long.toHexString(random.nextLong());
        byToken.put(token, user);
        JsonObject tokenJson = new JsonObject();
        tokenJson.addProperty("access_token", token);
        JsonObject session = new JsonObject();
        session.add("token", tokenJson);
        session.add("userinfo", userJson(user));
        return Reply.ok(session);
    }

    private synchronized Reply loginByCode(Request r, String field) {
        Reply[] failure = new Reply[1];
        Code code = findCode(r, field, r.param("vercode"), failure);
        if (code == null) {
            return failure[0];
        }
        code.used = true;
        return session(account(field, code.requester));
    }

    /** The app's wrong-password answer unless the password came in plain text and matches. */
    private synchronized Reply loginByPassword(Request r, String field) {
        String value = r.param(field);
        String target = normalize(value);
        if (!plain(field, target) && !encrypted(value)) {
            return badTarget(field);
        }
        User user = index(field).get(target);
        String password = r.params.getOrDefault("password", "");
        if (user == null || user.passwordHash == null || encrypted(password)
                || !user.passwordHash.equals(hash(password))) {
            return Reply.fail(Reply.BAD_LOGIN, "账号或密码错误");
        }
        user.newUser = false;
        return session(user);
    }

    /** Sign-up's check (EmailServer.verifyEmail): is_register 1 when an account is keyed to this address's requester. */
    private synchronized Reply emailRegistered(Request r) {
        String requester = requester(r, "email", r.params.getOrDefault("email", ""));
        if (requester == null) {
            return badTarget("email");
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_register", byEmail.containsKey(requester) ? 1 : 0);
        return Reply.ok(data);
    }

    /** The signed-in user's new password (EmailServer.setEmailPassword: new_password, repassword). */
    private synchronized Reply setPassword(Request r) {
        User user = user(r);
        if (user == null) {
            return Reply.loginExpired();
        }
        String password = r.params.getOrDefault("new_password", "");
        if (password.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAM, "请输入密码");
        }
        if (!encrypted(password) && !password.equals(r.params.getOrDefault("repassword", ""))) {
            return Reply.fail(Reply.BAD_PARAM, "两次输入的密码不一致");
        }
        // An encrypted password can't be read back: it is set, but no later log-in can match it.
        user.passwordHash = encrypted(password) ? "" : hash(password);
        return Reply.ok(null);
    }

    private synchronized Reply resetPassword(Request r, String field, String codeField) {
        String password = r.params.getOrDefault("password", "");
        if (password.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAM, "请输入密码");
        }
        // Two encryptions of one password differ, so only plain passwords can be compared.
        String again = r.params.getOrDefault("re_password", "");
        if (!encrypted(password) && !password.equals(again)) {
            return Reply.fail(Reply.BAD_PARAM, "两次输入的密码不一致");
        }
        Reply[] failure = new Reply[1];
        Code code = findCode(r, field, r.param(codeField), failure);
        if (code == null) {
            return failure[0];
        }
        // A signed-in user's change sends their own number, encrypted: it is the session's account.
        User user = code.requester.startsWith("device:") && user(r) != null ? user(r) : index(field).get(code.requester);
        if (user == null) {
            return Reply.fail(Reply.NO_ACCOUNT, "账号不存在");
        }
        code.used = true;
        // An encrypted password can't be read back: it is set, but no later log-in can match it.
        user.passwordHash = encrypted(password) ? "" : hash(password);
        user.newUser = false;
        return session(user);
    }

    private synchronized Reply loginByOneTap(Request r) {
        if (r.param("token").isEmpty()) {
            return Reply.fail(Reply.BAD_PARAM, "一键登录失败，请使用其他方式登录");
        }
        return session(account("mobile", ONE_TAP_MOBILE));
    }

    private synchronized Reply loginByThirdParty(Request r, String kind, String key) {
        if (key.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAM, "授权失败，请重试");
        }
        User user = byThirdParty.get(kind + ":" + key);
        if (user == null) {
            user = create();
            user.nickName = "wx".equals(kind) ? "微信用户" : "QQ用户";
            user.wechat = "wx".equals(kind);
            user.qq = "qq".equals(kind);
            byThirdParty.put(kind + ":" + key, user);
        } else {
            user.newUser = false;
        }
        return session(user);
    }

    private static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the logged-in user ------------------------------------------------------------------

    /** The account with this id, or null. */
    synchronized User byId(int id) {
        return byId.get(id);
    }

    /** Ends every session of the account with this plain number: its tokens are no longer known. */
    synchronized void expireSessions(String mobile) {
        User user = byMobile.get(normalize(mobile));
        byToken.values().removeIf(u -> u == user);
    }

    /** Makes the account of a plain phone number a member or not (for tests). */
    synchronized void setMember(String mobile, boolean on) {
        byMobile.get(normalize(mobile)).member = on;
    }

    /** The user whose token the request carries, or null. */
    synchronized User user(Request r) {
        return r.token == null ? null : byToken.get(r.token);
    }

    /** The user's profile in the shape of app.account.UserInfo / model.account.UserModel. */
    JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("uuid", u.uuid);
        o.addProperty("nick_name", u.nickName);
        o.addProperty("image_url", u.imageUrl);
        o.addProperty("mobile", u.mobile == null ? "" : u.mobile);
        o.addProperty("email", u.email == null ? "" : u.email);
        o.addProperty("is_vip", u.member ? 1 : 0);
        o.addProperty("vip_level", 0);
        o.addProperty("vip_type", u.member ? 1 : 0);
        o.addProperty("is_life_vip", 0);
        o.addProperty("vip_end_format", "");
        o.addProperty("pro_vip_end_format", "");
        o.addProperty("is_pro_vip", 0);
        o.addProperty("ai_create_max_count", 0);
        o.addProperty("ai_create_last_count", 0);
        o.addProperty("is_new_user", u.newUser ? "1" : "0");
        o.addProperty("bind_wx", u.wechat ? 1 : 0);
        o.addProperty("bind_qq", u.qq ? 1 : 0);
        o.addProperty("bind_apple", 0);
        o.addProperty("bind_dingtalk", 0);
        o.add("wx_info", JsonNull.INSTANCE);
        o.add("qq_info", JsonNull.INSTANCE);
        o.add("dingtalk_info", JsonNull.INSTANCE);
        o.add("apple_info", JsonNull.INSTANCE);
        o.add("member_detail", new JsonArray());
        o.addProperty("is_cancel_user", false);
        JsonObject banned = new JsonObject();
        banned.addProperty("status", 0);
        banned.addProperty("banned_start_at", "");
        banned.addProperty("banned_end_at", "");
        o.add("banned_detail", banned);
        o.addProperty("is_download_vip", 0);
        o.addProperty("download_vip_type", 0);
        o.addProperty("download_vip_end_format", "");
        o.addProperty("student_certification_status", 0);
        o.add("visitor", JsonNull.INSTANCE);
        o.addProperty("user_point", u.points);
        o.addProperty("has_points_for_free", 0);
        return o;
    }

    private synchronized Reply userInfo(Request r) {
        User user = user(r);
        return user == null ? Reply.loginExpired() : Reply.ok(userJson(user));
    }

    private synchronized Reply changeNickname(Request r) {
        User user = user(r);
        if (user == null) {
            return Reply.loginExpired();
        }
        String nickname = r.param("nickname");
        if (nickname.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAM, "请输入昵称");
        }
        user.nickName = nickname;
        return Reply.ok(nickname);
    }

    /** Keeps the picture the app sends (a data: URI, or a URL) and answers {"url": ...}. */
    private synchronized Reply uploadAvatar(Request r) {
        User user = user(r);
        if (user == null) {
            return Reply.loginExpired();
        }
        String image = r.param("image_url");
        if (image.startsWith("http://") || image.startsWith("https://")) {
            return Reply.ok(Map.of("url", image));
        }
        int comma = image.indexOf(',');
        if (!image.startsWith("data:image/") || comma < 0 || !image.substring(0, comma).endsWith(";base64")) {
            return Reply.fail(Reply.BAD_PARAM, "图片格式不正确");
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(image.substring(comma + 1));
        } catch (IllegalArgumentException e) {
            return Reply.fail(Reply.BAD_PARAM, "图片格式不正确");
        }
        String ext = image.startsWith("data:image/jp") ? "jpg" : "png";
        String url = server.putFile("files/avatar/" + user.id + "/" + (++uploads) + "." + ext, bytes);
        return Reply.ok(Map.of("url", url));
    }

    private synchronized Reply changeAvatar(Request r) {
        User user = user(r);
        if (user == null) {
            return Reply.loginExpired();
        }
        String url = r.param("image_url");
        if (url.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAM, "图片格式不正确");
        }
        user.imageUrl = url;
        return Reply.ok(Map.of("url", url));
    }

    /** Content review is an outside service: every picture passes. */
    private Reply imageRisk(Request r) {
        if (r.param("url").isEmpty()) {
            return Reply.fail(Reply.BAD_PARAM, "图片格式不正确");
        }
        return Reply.ok(Map.of("risk_level", "PASS"));
    }

    private synchronized Reply pointsInfo(Request r) {
        User user = user(r);
        if (user == null) {
            return Reply.loginExpired();
        }
        JsonObject o = new JsonObject();
        o.addProperty("point", user.points);
        o.addProperty("profession_points", 0);
        o.addProperty("reward_points", user.points);
        o.addProperty("points_packet", 0);
        o.addProperty("invite_points", 0);
        o.addProperty("invite_num", 0);
        return Reply.ok(o);
    }

    // ---- log in on the web by scanning its code ----------------------------------------------

    /**
     * The web page's QR code carries scan_code; the app reports the scan (scan_status 2), then
     * the user's confirmation (3), which logs the web page in as that user. A code is confirmed
     * once, and only by the user who scanned it.
     */
    private synchronized Reply scanLogin(Request r) {
        User user = user(r);
        if (user == null) {
            return Reply.loginExpired();
        }
        String code = r.param("scan_code");
        if (code.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAM, "二维码无效");
        }
        if (confirmed.containsKey(code)) {
            return Reply.fail(Reply.BAD_CODE, "二维码已失效，请刷新后重新扫码");
        }
        switch (r.intParam("scan_status", 0)) {
            case 2:
                scanned.put(code, user.id);
                return Reply.ok(null);
            case 3:
                if (!Integer.valueOf(user.id).equals(scanned.get(code))) {
                    return Reply.fail(Reply.BAD_CODE, "二维码已失效，请刷新后重新扫码");
                }
                scanned.remove(code);
                confirmed.put(code, user.id);
                return Reply.ok(null);
            default:
                return Reply.fail(Reply.BAD_PARAM, "参数错误");
        }
    }

    // ---- binding a number or address ---------------------------------------------------------

    /**
     * Binds the number or address (new, or in place of the one bound) to the signed-in account,
     * with a code issued for it. An encrypted one can't be read here: it is bound as this device's
     * number or address, so a later log-in by code from the device reaches this account.
     */
    private synchronized Reply bind(Request r, String field, String codeField) {
        User user = user(r);
        if (user == null) {
            return Reply.loginExpired();
        }
        String value = r.param(field);
        String requester = requester(r, field, value);
        if (requester == null) {
            return badTarget(field);
        }
        User owner = index(field).get(requester);
        if (owner != null && owner != user) {
            return Reply.fail(Reply.BAD_PARAM, "mobile".equals(field) ? "该手机号已绑定其他账号" : "该邮箱已绑定其他账号");
        }
        Code match = issuedTo(field, requester, r.param(codeField));
        if (match == null) {
            return Reply.fail(Reply.BAD_CODE, "验证码错误");
        }
        match.used = true;
        index(field).values().removeIf(u -> u == user);
        index(field).put(requester, user);
        if ("mobile".equals(field)) {
            user.mobile = plain(field, requester) ? requester : null;
        } else {
            user.email = plain(field, requester) ? requester : null;
        }
        return Reply.ok("");
    }

    // ---- deleting the account ----------------------------------------------------------------

    /**
     * Deletes the signed-in account. sign is the account's number or address (type "mobile" or
     * "email"), code one issued for it: to the plain number or address, or for an encrypted one
     * to this device. The account's sign-ins and tokens go with it.
     */
    private synchronized Reply cancelAccount(Request r) {
        User user = user(r);
        if (user == null) {
            return Reply.loginExpired();
        }
        String field = "email".equals(r.param("type")) ? "email" : "mobile";
        String sign = r.param("sign");
        String requester = requester(r, field, sign);
        if (requester == null) {
            return badTarget(field);
        }
        if (plain(field, normalize(sign)) && !normalize(sign).equals("mobile".equals(field) ? user.mobile : user.email)) {
            return Reply.fail(Reply.BAD_PARAM, "账号不匹配");
        }
        Code match = issuedTo(field, requester, r.param("code"));
        if (match == null) {
            return Reply.fail(Reply.BAD_CODE, "验证码错误");
        }
        match.used = true;
        byId.remove(user.id);
        byMobile.values().removeIf(u -> u == user);
        byEmail.values().removeIf(u -> u == user);
        byThirdParty.values().removeIf(u -> u == user);
        byToken.values().removeIf(u -> u == user);
        return Reply.ok("");
    }
}
