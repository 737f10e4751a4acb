/*
 * Carries a login state change as one public flag.
 */
package com.qualeria.aippt.model.events;

public class LoginEvent {
    public boolean isLogin;

    public LoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
