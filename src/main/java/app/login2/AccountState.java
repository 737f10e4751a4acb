package app.login2;

import app.account.LoginSession;

/**
 * The signed-in session held in memory (null when logged out); AccountManager restores it from
 * "account_info" when it loads.
 */
public final class AccountState {
    public LoginSession session;
}
