package app.share;

/**
 * Receives the access token and open id from a third-party login; the open id may be null.
 */
public interface AuthCallback {
    void onAuthResult(String accessToken, String openId);
}
