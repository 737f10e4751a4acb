package app.login2;

import app.account.LoginSession;

/**
 * AccountManager's handle on the in-memory session (AccountManager.accountStore). Reading and
 * writing go to the one AccountState, so the session restored at start-up is the one read here.
 */
public final class CacheStore {

    public static LoginSession getSession(CacheStore store) {
        return AccountManager.accountState.session;
    }

    public static LoginSession getLoginSession(CacheStore store) {
        return getSession(store);
    }

    public static LoginSession readLogin(CacheStore store) {
        return getSession(store);
    }

    public static void setSession(CacheStore store, LoginSession session) {
        AccountManager.accountState.session = session;
    }

    public static void write(CacheStore store, LoginSession session) {
        setSession(store, session);
    }
}
