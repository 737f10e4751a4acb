package app.net.download;

import api.ApiBuilder;

import app.livedata.LiveDataCallAdapterFactory;
import app.net2.JsonConverterFactory;

import app.config.UrlConfig;

import functions.Provider;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * caseIndex picks what get returns. Cases 0 and 1 build JSON and LiveData APIs over apiClient and
 * uploadClient. Case 2 builds over streamClient with neither. Any other value returns a
 * HeaderInterceptor.
 */
public final class HttpClientFactory implements Provider {
    public final int caseIndex;
    public final NetworkClients owner;

    public HttpClientFactory(NetworkClients networkClients, int i) {
        this.caseIndex = i;
        this.owner = networkClients;
    }

    @Override // functions.Provider
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                {
                    // This reads client fields that the NetworkClients constructor assigns after
                    // creating the lazies. Calling get for cases 0–2 before the constructor
                    // finishes fails with "client == null".
                    NetworkClients owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    ApiBuilder apiBuilder = new ApiBuilder(10);
                    apiBuilder.baseUrl(UrlConfig.BASE_URL);
                    OkHttpClient apiClient = owner.apiClient;
                    Objects.requireNonNull(apiClient, "client == null");
                    apiBuilder.callFactory = apiClient;
                    JsonConverterFactory converterFactory = JsonConverterFactory.create();
                    ((ArrayList) apiBuilder.converterFactories).add(converterFactory);
                    LiveDataCallAdapterFactory callAdapterFactory = new LiveDataCallAdapterFactory();
                    ((ArrayList) apiBuilder.callAdapterFactories).add(callAdapterFactory);
                    return apiBuilder.build();
                }
            case 1:
                {
                    NetworkClients owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    ApiBuilder apiBuilder = new ApiBuilder(10);
                    apiBuilder.baseUrl(UrlConfig.BASE_URL);
                    OkHttpClient uploadClient = owner.uploadClient;
                    Objects.requireNonNull(uploadClient, "client == null");
                    apiBuilder.callFactory = uploadClient;
                    JsonConverterFactory converterFactory = JsonConverterFactory.create();
                    ((ArrayList) apiBuilder.converterFactories).add(converterFactory);
                    LiveDataCallAdapterFactory callAdapterFactory = new LiveDataCallAdapterFactory();
                    ((ArrayList) apiBuilder.callAdapterFactories).add(callAdapterFactory);
                    return apiBuilder.build();
                }
            case 2:
                {
                    NetworkClients owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    ApiBuilder apiBuilder = new ApiBuilder(10);
                    apiBuilder.baseUrl(UrlConfig.BASE_URL);
                    OkHttpClient streamClient = owner.streamClient;
                    Objects.requireNonNull(streamClient, "client == null");
                    apiBuilder.callFactory = streamClient;
                    // No converter or call adapter is registered for the stream client.
                    return apiBuilder.build();
                }
            default:
                {
                    NetworkClients owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // A new HeaderInterceptor is made on each get; NetworkClients asks for it
                    // through a single Lazy.
                    return new HeaderInterceptor(owner);
                }
        }
    }
}
