package app.net.download;

import app.check.StringUtils2;
import app.event.SelectedLanguage;
import app.login2.AccountManager;
import app.net.Chain;
import app.net.Interceptor;
import app.net.RequestBuilder;
import app.ui.DeviceIdHelper;

import chain.RealInterceptorChain;

import com.qualeria.aippt.App;

import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Added to all three clients of a NetworkClients. It copies the request, adds shared headers and
 * proceeds with the copy.
 */
public final class HeaderInterceptor implements Interceptor {
    public final NetworkClients owner;

    public HeaderInterceptor(NetworkClients networkClients) {
        this.owner = networkClients;
    }

    @Override // app.net.Interceptor
    public final Response intercept(Chain chain) {
        NetworkClients owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        RequestBuilder requestBuilder = realChain.request.a();
        requestBuilder.addHeader("version", "4100000");
        requestBuilder.addHeader("Device", "Android");
        requestBuilder.addHeader("rsa", "1");
        requestBuilder.addHeader("User-Agent", com.bumptech.glide.c_2.f());
        // Both checks compare the same two fixed strings, so which device headers are sent does
        // not change at runtime.
        if (StringUtils2.textEquals("yingyongbao", "google", false)) {
            requestBuilder.addHeader("Version-Name", "V4.1.0");
            int state = DeviceIdHelper.state;
            App app = App.instance;
            requestBuilder.addHeader("Device-UUID", DeviceIdHelper.getDeviceUuid(com.bumptech.glide.c_2.e()));
        }
        if (!StringUtils2.textEquals("yingyongbao", "google", false)) {
            requestBuilder.addHeader("Deviceid", com.bumptech.glide.e_2.a);
            requestBuilder.addHeader("Fingerprintid", com.bumptech.glide.e_2.b);
        }
        AccountManager.INSTANCE.getClass();
        AccountManager.tokenHolder.getClass();
        // Authorization is added only when a token exists; otherwise the request goes out without
        // it.
        String token = AccountManager.getToken();
        if (token != null) {
            requestBuilder.addHeader("Authorization", "Bearer ".concat(token));
        }
        SelectedLanguage selectedLanguage = SelectedLanguage.INSTANCE;
        String language = (String) android.support.v4.media.session.a_2.g().b(selectedLanguage);
        // The same language value is sent under both header names.
        if (language != null) {
            requestBuilder.addHeader("Languages", language);
            requestBuilder.addHeader("Accept-Language", language);
        }
        // Extra headers for server-sent event streams
        if (owner.streaming) {
            // streaming is fixed per NetworkClients, and this interceptor sits on the api and
            // upload clients too, so those also get these headers when it is true.
            requestBuilder.addHeader("Connection", "keep-alive");
            requestBuilder.addHeader("Accept", "text/event-stream");
            requestBuilder.addHeader("Accept-Encoding", "gzip,deflate,zstd");
            requestBuilder.addHeader("Sec-Ch-Ua-Platform", "Android");
        }
        return realChain.proceed(requestBuilder.build());
    }
}
