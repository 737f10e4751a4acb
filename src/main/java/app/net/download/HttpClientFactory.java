/*
 * Supplies, by caseIndex, one of the lazily built objects of a NetworkClients. Cases 0, 1 and 2
 * give a Retrofit over its api, upload or stream client, and any other index gives its
 * HeaderInterceptor. NetworkClients wraps each factory in a kotlin Lazy, so invoke runs once per
 * case and owner, on first use.
 */
package app.net.download;

import app.livedata.LiveDataCallAdapterFactory;
import app.config.UrlConfig;
import app.net2.GsonConverterFactory;

import java.util.Objects;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class HttpClientFactory implements Function0 {
    public final int caseIndex;
    public final NetworkClients owner;

    public HttpClientFactory(NetworkClients networkClients, int i) {
        this.caseIndex = i;
        this.owner = networkClients;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 2 read the owner's client fields, which the NetworkClients constructor
        // assigns last. This works because the Lazy delays invoke until first use, after
        // construction. Reading one of these lazies inside the constructor would hit
        // requireNonNull with a null client.
        switch (this.caseIndex) {
            case 0:
                {
                    NetworkClients owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Retrofit.Builder apiBuilder = new Retrofit.Builder();
                    apiBuilder.baseUrl(UrlConfig.BASE_URL);
                    OkHttpClient apiClient = owner.apiClient;
                    Objects.requireNonNull(apiClient, "client == null");
                    apiBuilder.client(apiClient);
                    GsonConverterFactory converterFactory = GsonConverterFactory.create();
                    apiBuilder.addConverterFactory(converterFactory);
                    LiveDataCallAdapterFactory callAdapterFactory = new LiveDataCallAdapterFactory();
                    apiBuilder.addCallAdapterFactory(callAdapterFactory);
                    return apiBuilder.build();
                }
            case 1:
                {
                    NetworkClients owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Retrofit.Builder apiBuilder = new Retrofit.Builder();
                    apiBuilder.baseUrl(UrlConfig.BASE_URL);
                    OkHttpClient uploadClient = owner.uploadClient;
                    Objects.requireNonNull(uploadClient, "client == null");
                    apiBuilder.client(uploadClient);
                    GsonConverterFactory converterFactory = GsonConverterFactory.create();
                    apiBuilder.addConverterFactory(converterFactory);
                    LiveDataCallAdapterFactory callAdapterFactory = new LiveDataCallAdapterFactory();
                    apiBuilder.addCallAdapterFactory(callAdapterFactory);
                    return apiBuilder.build();
                }
            case 2:
                {
                    NetworkClients owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Retrofit.Builder apiBuilder = new Retrofit.Builder();
                    apiBuilder.baseUrl(UrlConfig.BASE_URL);
                    // The stream Retrofit gets neither the Gson converter nor the LiveData
                    // adapter, so its services are limited to Retrofit's built-in types such as
                    // Call and ResponseBody.
                    OkHttpClient streamClient = owner.streamClient;
                    Objects.requireNonNull(streamClient, "client == null");
                    apiBuilder.client(streamClient);
                    return apiBuilder.build();
                }
            default:
                {
                    NetworkClients owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // This case only needs owner, so it is the one forced during construction,
                    // before any client exists.
                    return new HeaderInterceptor(owner);
                }
        }
    }
}
