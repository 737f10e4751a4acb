/*
 * Rewrites every outgoing request with fixed client headers, device identifiers, the stored bearer
 * token and the selected language. It adds event-stream headers when its NetworkClients owner was
 * built for streaming. One instance is shared by that owner's api, upload and stream clients.
 */
package app.net.download;

import app.login2.AccountManager;
import app.ui.DeviceIdHelper;

import com.qualeria.aippt.App;
import com.qualeria.aippt.Postcard;
import com.qualeria.aippt.router.RouterQuery;
import com.qualeria.aippt.utils.DevicesInfo;
import com.qualeria.basemodule.tools.Utils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderInterceptor implements Interceptor {
    public final NetworkClients owner;

    public HeaderInterceptor(NetworkClients networkClients) {
        this.owner = networkClients;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        NetworkClients owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Interceptor.Chain realChain = chain;
        Request.Builder requestBuilder = realChain.request().newBuilder();
        // addHeader appends, so a header of the same name already on the request is sent twice
        // rather than replaced.
        requestBuilder.addHeader("version", "4100000");
        requestBuilder.addHeader("Device", "Android");
        requestBuilder.addHeader("rsa", "1");
        requestBuilder.addHeader("User-Agent", Utils.Companion.getUserAgent());
        if (kotlin.text.StringsKt.equals("yingyongbao", "google", false)) {
            requestBuilder.addHeader("Version-Name", "V4.1.0");
            App app = App.instance;
            requestBuilder.addHeader("Device-UUID", DeviceIdHelper.getAndroidId(app));
        }
        // The two literals differ, so this branch runs on every request.
        if (!kotlin.text.StringsKt.equals("yingyongbao", "google", false)) {
            requestBuilder.addHeader("Deviceid", DevicesInfo.INSTANCE.getOAID());
            requestBuilder.addHeader("Fingerprintid", DevicesInfo.INSTANCE.getUUID());
        }
        String token = AccountManager.getToken();
        // No Authorization header is added when AccountManager holds no token.
        if (token != null) {
            requestBuilder.addHeader("Authorization", "Bearer ".concat(token));
        }
        String language = (String) Postcard.INSTANCE.query(RouterQuery.SelectedLanguage.INSTANCE);
        // The selected language is sent under both header names; if none is selected, neither
        // header is sent.
        if (language != null) {
            requestBuilder.addHeader("Languages", language);
            requestBuilder.addHeader("Accept-Language", language);
        }
        // Extra headers for server-sent event streams
        if (owner.streaming) {
            requestBuilder.addHeader("Connection", "keep-alive");
            requestBuilder.addHeader("Accept", "text/event-stream");
            requestBuilder.addHeader("Accept-Encoding", "identity");
            requestBuilder.addHeader("Sec-Ch-Ua-Platform", "Android");
        }
        return realChain.proceed(requestBuilder.build());
    }
}
