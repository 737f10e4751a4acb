/*
 * Mutable holder for whether the user is logged in.
 */
package app.session;

public class UserSession {

  public boolean isLogin;

  public UserSession(boolean isLogin) {
    this.isLogin = isLogin;
  }
}
