package app.prefs;

import app.account.UserInfo;
import app.login2.AccountManager;

/**
 * Key of the signed-in user's id, used to keep per-user caches apart (the home agent's modes
 * cache). get() answers the id as text, or null when no one is signed in or the id is not set.
 */
public final class UserIdKey {
    public static final UserIdKey INSTANCE = new UserIdKey();

    private UserIdKey() {
    }

    public Object get() {
        UserInfo user = AccountManager.getUser();
        // Zero or negative ids are no user id, as in HomeAgentFragment.getModeStorageKey.
        if (user == null || user.getUserId() <= 0) {
            return null;
        }
        return String.valueOf(user.getUserId());
    }
}
