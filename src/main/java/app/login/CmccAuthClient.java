/*
 * Carrier client that hands login, mobile-network token fetching and phone-info lookup to a shared
 * GenAuthnHelper. Each call is wrapped in a CmccTokenListener tagged 0, 1 or 2 to mark which
 * request it answers. buildEncryptedToken packs the access token, a stored phone value and the
 * caller's IDs into JSON and encrypts it with a key and IV cut from the app key. reportReturnError
 * queues an error record and uploads it.
 */
package app.login;

import crypto.MapUtils;

import android.content.Context;
import android.text.TextUtils;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import org.json.JSONObject;

public final class CmccAuthClient extends CarrierAuthBase {

    public final Context context;
    public final String appKey;
    public final String appId;
    public final GenAuthnHelper authHelper;

    // Encrypts the token payload with the app key (padded with 'a' to 16 chars); keeps the plain token if no key is set.
    public static String buildEncryptedToken(CmccAuthClient authClient, String accessToken, String randomId, String bootId) {
        String appKeyShort = authClient.appKey;
        String token = accessToken;
        try {
            JSONObject json = new JSONObject();
            json.put("accessToken", accessToken);
            String value = prefs.GzipUtils.getValue(authClient.context, "phone");
            json.put("phone", value);
            json.put("randomId", randomId);
            json.put("bootId", bootId);
            String payload = json.toString();
            // With a null or empty app key no encryption happens and the raw access token is
            // returned.
            if (!TextUtils.isEmpty(appKeyShort)) {
                if (appKeyShort.length() >= 16) {
                    String appKeyFragment = appKeyShort.substring(0, 16);
                    String ivFragment = appKeyShort.substring(0, 12);
                    token = MapUtils.encrypt(payload, appKeyFragment, ivFragment);
                } else {
                    // Short keys are padded, so "abc123" gives the key "abc123aaaaaaaaaa" and the
                    // IV "abc123aaaaaa"; keys of 16 or more chars are cut to their first 16 and 12
                    // chars instead.
                    StringBuilder sb = new StringBuilder(appKeyShort);
                    for (int i = 0; i < 16 - appKeyShort.length(); i++) {
                        sb.append("a");
                    }
                    String appKeyFragment = sb.toString();
                    String ivFragment = sb.substring(0, 12);
                    token = MapUtils.encrypt(payload, appKeyFragment, ivFragment);
                }
            }
        } catch (Exception e) {
            // Failures are only logged; token is reassigned only after encryption succeeds, so the
            // plain access token is returned.
            Logger.e(e.getMessage());
        }
        return token;
    }

    public CmccAuthClient(Context context, String appKey, String appId) {
        this.authHelper = GenAuthnHelper.getInstance(context);
        this.appKey = appKey;
        this.appId = appId;
        this.context = context;
        // The long literal makes the multiplication 64-bit, so a large value cannot overflow int.
        this.authHelper.setOverTime(com.netease.nis.quicklogin.g.p * 1000L);
    }

    public static void reportReturnError(CmccAuthClient client, String apiName, int resultCode, String traceId, String sessionId, String extraInfo) {
        // The record is queued before upload is called, so the upload runs after this error is
        // added.
        report.ErrorReporter.getInstance().addError(resultCode, "apiErr", "RETURN_DATA_ERROR", apiName, traceId, sessionId, extraInfo);
        report.ErrorReporter.getInstance().upload();
    }

    @Override
    public final void fetchViaMobileNet(Context context, String url, String requestId, QuickLoginTokenListener quickLoginTokenListener) {
        // Ignores the context and url arguments; the helper makes the mobile-network request
        // itself.
        this.authHelper.mobileAuth(this.appId, this.appKey, new CmccTokenListener(this, quickLoginTokenListener, requestId, 1));
    }

    @Override
    public final void getPhoneInfo(String str, QuickLoginPreMobileListener quickLoginPreMobileListener) {
        this.authHelper.getPhoneInfo(this.appId, this.appKey, new CmccTokenListener(this, quickLoginPreMobileListener, str, 2));
    }

    @Override
    public final void loginAuth(String str, QuickLoginTokenListener quickLoginTokenListener) {
        // The page-in listener is set before loginAuth starts, so it is in place for that flow.
        this.authHelper.setPageInListener(new cache.ImageCacheFactory(5));
        this.authHelper.loginAuth(this.appId, this.appKey, new CmccTokenListener(this, quickLoginTokenListener, str, 0));
    }
}
