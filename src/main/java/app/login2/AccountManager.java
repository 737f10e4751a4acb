/*
 * Keeps the signed-in account in memory and in the key-value store under account_info. The static
 * initializer parses the stored session into accountState and reports its user id. getToken,
 * getUser, isLoggedIn and the writers all go through CacheStore on the shared accountStore.
 * saveAccount and updateUserInfo change the cached session and rewrite account_info, while logout
 * clears both, announces this through the event router, EventBus and analytics, and may then
 * restore a stored guest session or request a guest login.
 */
package app.login2;

import android.app.Activity;

import app.account.LoginSession;
import app.account.UserInfo;
import app.activity2.ActivityStack;
import app.agent.GenerateCallback;
import mirora.MiroRaFunction;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.api.PointsApi;
import app.bridge.BridgeTask;
import kotlin.text.StringsKt;
import app.event.AccountLogin;
import app.event.LoginByGuest;
import app.event.LogoutEvent;
import app.json.GsonUtils;
import app.logging.ErrorLogger;
import app.net.download.NetworkClients;
import kotlin.Pair;
import app.session.UserSession;
import app.storage.KeyValueStore;
import app.ui3.UiTask;
import kotlin.collections.MapsKt;
import app.view.ViewExtensionsKt;
import org.greenrobot.eventbus.EventBus;

import com.google.gson.Gson;
import com.qualeria.aippt.model.LoginModel;
import com.qualeria.aippt.model.account.TokenModel;
import com.qualeria.aippt.model.events.ClickEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AccountManager {
    /**
     * Session loaded from storage when the class loads; null when nothing was stored or the JSON
     * could not be read.
     */
    public static final AccountState accountState;
    public static final AccountManager instance = new AccountManager();
    /**
     * In-memory holder that every getter and writer in this class reads or replaces through
     * CacheStore's static accessors.
     */
    public static final CacheStore accountStore = new CacheStore();

    static {
        String storedAccount = KeyValueStore.INSTANCE.getString("account_info");
        LoginSession parsedSession = null;
        // With nothing stored, parsing is skipped, the state starts with no session and no login
        // event is sent.
        if (storedAccount.length() > 0) {
            try {
                Object objFromJson = new Gson().fromJson(storedAccount, LoginSession.class);
                LoginSession session = (LoginSession) objFromJson;
                // The inner try keeps a failing login report from discarding a session that
                // parsed, and the outer try turns bad JSON into no session. If Gson returns null,
                // getUserinfo throws inside the inner try and parsedSession still ends up null.
                try {
                    UserInfo userinfo = session.getUserinfo();
                    // A session without user info is reported with the id text "null", since
                    // String.valueOf of a null Integer gives that string.
                    String userId = String.valueOf(userinfo != null ? Integer.valueOf(userinfo.getUserId()) : null);
                    app.event.EventRouter.getRouter().handleAction(new AccountLogin(userId));
                } catch (Exception e) {
                }
                parsedSession = session;
            } catch (Exception e2) {
            }
        }
        AccountState state = new AccountState();
        state.session = parsedSession;
        accountState = state;
    }

    /**
     * Returns null when there is no session or no token. An empty access token is passed back
     * unchanged, although isLoggedIn counts it as logged out.
     */
    public static final String getToken() {
        TokenModel token;
        LoginSession session = CacheStore.getSession(accountStore);
        if (session == null || (token = session.getToken()) == null) {
            return null;
        }
        return token.getAccessToken();
    }

    /**
     * Parses login_way on every call. Missing, unreadable or null-producing data all yield a fresh
     * default LoginModel, because the null check throws inside the try, so callers never receive
     * null.
     */
    public static final LoginModel getLoginWay() {
        String loginWay = KeyValueStore.INSTANCE.getString("login_way");
        if (loginWay.length() <= 0) {
            return new LoginModel();
        }
        try {
            Object objFromJson = new Gson().fromJson(loginWay, LoginModel.class);
            Intrinsics.checkNotNullExpressionValue(objFromJson, "fromJson(...)");
            return (LoginModel) objFromJson;
        } catch (Exception e) {
            ErrorLogger.log("转换异常 " + e.getMessage());
            return new LoginModel();
        }
    }

    public static final UserInfo getUser() {
        LoginSession session = CacheStore.getSession(accountStore);
        return session != null ? session.getUserinfo() : null;
    }

    // Bit 1 of the mask drops the first task, bit 2 drops the second.
    public static void runIfLoggedInWithDefaults$default(AccountManager accountManager, BridgeTask bridgeTask, UiTask uiTask, int i) {
        if ((i & 1) != 0) {
            bridgeTask = null;
        }
        if ((i & 2) != 0) {
            uiTask = null;
        }
        accountManager.runIfLoggedIn(bridgeTask, uiTask);
    }

    /**
     * Swaps in the new user info but keeps the old point balance when the new model says 0 and the
     * old one was nonzero. For example, old 120 and new 0 gives 120, and old 120 and new 50 gives
     * 50. With no cached session the model is not kept, yet the store write below still runs.
     */
    public static final void updateUserInfo(UserInfo model, boolean isReload) {
        LoginSession loginSession;
        Intrinsics.checkNotNullParameter(model, "model");
        CacheStore cacheStore = accountStore;
        LoginSession session = CacheStore.getSession(cacheStore);
        if (session != null) {
            UserInfo userinfo = session.getUserinfo();
            Integer userPoint = userinfo != null ? userinfo.getUserPoint() : null;
            if (userPoint != null && model.getUserPoint() == 0 && userPoint.intValue() != 0) {
                model.setUserPoint(userPoint);
            }
            session.setUserinfo(model);
        }
        KeyValueStore keyValueStore = KeyValueStore.INSTANCE;
        String strJson = GsonUtils.toJson(CacheStore.getSession(cacheStore));
        Intrinsics.checkNotNullExpressionValue(strJson, "toJson(...)");
        keyValueStore.putString("account_info", strJson);
        // In this branch a visitor guest's session is also copied to guest_account_info, which
        // logout reads back to restore that guest.
        if (StringsKt.equals("yingyongbao", "google", false) && model.isVisitorGuest() && (loginSession = CacheStore.getSession(cacheStore)) != null) {
            String strJson2 = GsonUtils.toJson(loginSession);
            Intrinsics.checkNotNullExpressionValue(strJson2, "toJson(...)");
            keyValueStore.putString("guest_account_info", strJson2);
        }
        // Storage is updated either way; isReload only decides whether an UPDATE_USER_INFO click
        // event is posted.
        if (isReload) {
            ViewExtensionsKt.postClickEvent(EventBus.getDefault(), ClickEvent.Type.UPDATE_USER_INFO, null);
        }
    }

    public final void logout() {
        CacheStore cacheStore = accountStore;
        LoginSession session = CacheStore.getSession(cacheStore);
        // The bound flag is read before the session is cleared below, since afterwards no user
        // info is left to read. No session or no user info counts as not bound.
        boolean bound = false;
        if (session != null) {
            UserInfo userinfo = session.getUserinfo();
            Boolean boolValueOf = userinfo != null ? Boolean.valueOf(userinfo.isVisitorBound()) : null;
            if (boolValueOf != null) {
                bound = boolValueOf.booleanValue();
            }
        }
        // Only a session with a non-empty access token triggers the analytics event, the logout
        // route, clearing and the logged-out broadcast. A missing login way is reported as mobile.
        if (isLoggedIn()) {
            LoginSession currentSession = CacheStore.getSession(cacheStore);
            String loginType = currentSession != null ? currentSession.getLoginWay() : null;
            AnalyticsTracker.sendCommonEvent(AppGlobals.analytics, MapsKt.linkedMapOf(new Pair<>("login_type", loginType == null ? "mobile" : loginType), new Pair<>("event_name", "logged_out_app")), null, 6);
            app.event.EventRouter.getRouter().handleAction(LogoutEvent.INSTANCE);
            CacheStore.setSession(cacheStore, null);
            KeyValueStore keyValueStore = KeyValueStore.INSTANCE;
            keyValueStore.mmkv.remove("account_info");
            keyValueStore.mmkv.remove("selected_ai_name");
            EventBus.getDefault().post(new UserSession(false));
        }
        // A bound visitor stops here. Otherwise a stored guest session is restored unless
        // guest_register is set, and failing that a guest login is requested through the router.
        if (StringsKt.equals("yingyongbao", "google", false)) {
            if (bound) {
                return;
            }
            KeyValueStore keyValueStore2 = KeyValueStore.INSTANCE;
            if (!keyValueStore2.mmkv.getBoolean("guest_register", false)) {
                LoginSession cachedGuest = null;
                String cachedGuestJson = keyValueStore2.getString("guest_account_info");
                if (cachedGuestJson.length() > 0) {
                    try {
                        cachedGuest = (LoginSession) new Gson().fromJson(cachedGuestJson, LoginSession.class);
                    } catch (Exception e) {
                        ErrorLogger.log("Failed to parse cached guest account: " + e.getMessage());
                        cachedGuest = null;
                    }
                }
                // The cached session is reused only while its user is still a visitor guest.
                // Anything else, including a parse failure, falls through to the guest login
                // request.
                if (cachedGuest != null) {
                    UserInfo userinfo2 = cachedGuest.getUserinfo();
                    if (userinfo2 != null && userinfo2.isVisitorGuest()) {
                        saveAccount(cachedGuest, "guest");
                        EventBus.getDefault().post(new UserSession(true));
                        // Mask 1 clears the bridge task, so only the UiTask reaches runIfLoggedIn.
                        runIfLoggedInWithDefaults$default(this, null, new UiTask(18, this), 1);
                        return;
                    }
                }
            }
            app.event.EventRouter.getRouter().handleAction(new LoginByGuest(new MiroRaFunction(10)));
        }
    }

    /**
     * Logged in means a cached session with a token whose access token is non-null and non-empty;
     * a token of "" counts as logged out.
     */
    public static final boolean isLoggedIn() {
        TokenModel token;
        String accessToken;
        LoginSession session = CacheStore.getSession(accountStore);
        if (session != null && (token = session.getToken()) != null) {
            accessToken = token.getAccessToken();
        } else {
            accessToken = null;
        }
        return !(accessToken == null || accessToken.length() == 0);
    }

    /**
     * Does nothing when logged out or when the top activity is not a LifecycleOwner. Otherwise the
     * user-info request is observed with that activity as owner, and both tasks go to the
     * GenerateCallback.
     */
    public final void runIfLoggedIn(Runnable runnable, Runnable extraRunnable) {
        if (isLoggedIn()) {
            Activity activity = ActivityStack.getTopActivity();
            if (activity instanceof androidx.lifecycle.LifecycleOwner) {
                ((PointsApi) NetworkClients.getApi(PointsApi.class)).getUserInfo()
                        .observe((androidx.lifecycle.LifecycleOwner) activity, new GenerateCallback(this, runnable, extraRunnable, 4));
            }
        }
    }

    /**
     * A null session is ignored. The login way is set before the session is serialized, so the
     * saved account_info carries it, and the user id is reported as at class load.
     */
    public static final void saveAccount(LoginSession session, String loginWay) {
        if (session != null) {
            CacheStore.setSession(accountStore, session);
            session.setLoginWay(loginWay);
            KeyValueStore keyValueStore = KeyValueStore.INSTANCE;
            String strJson = GsonUtils.toJson(session);
            Intrinsics.checkNotNullExpressionValue(strJson, "toJson(...)");
            keyValueStore.putString("account_info", strJson);
            UserInfo userinfo = session.getUserinfo();
            String userId = String.valueOf(userinfo != null ? Integer.valueOf(userinfo.getUserId()) : null);
            app.event.EventRouter.getRouter().handleAction(new AccountLogin(userId));
        }
    }
}
