package app.net.download;

import app.net.ClientBuilder;
import app.net.Interceptor;
import app.wrapper.MultiTypeHolder;

import dispatch.ConfigBuilder;

import helpers.LazyHelpers;

import interceptors.ErrorInterceptor;
import interceptors.LoggingInterceptor;
import interceptors.NetworkInterceptor;

import lazy.Lazy;
import lazy.LazyMode;

import java.net.Proxy;
import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.internal.connection.RealCall;

import kotlin.jvm.internal.Intrinsics;

import ui.NavigationAction;

/**
 * Holds three OkHttp clients with different timeouts that share one header interceptor, plus a
 * Lazy API object for each client.
 */
public final class NetworkClients {
    public static final Object converterLazy;
    public static final Object serializerLazy;
    public final OkHttpClient apiClient;
    public final Lazy apiLazy;
    public final boolean streaming;
    public final OkHttpClient streamClient;
    public final Lazy streamLazy;
    public final OkHttpClient uploadClient;
    public final Lazy uploadLazy;

    static {
        LazyMode[] lazyModes = LazyMode.values();
        converterLazy = LazyHelpers.create(new NavigationAction(12));
        serializerLazy = LazyHelpers.create(new NavigationAction(13));
    }

    public NetworkClients(boolean streaming) {
        this.streaming = streaming;
        HttpClientFactory apiFactory = new HttpClientFactory(this, 0);
        apiLazy = new Lazy(apiFactory);
        HttpClientFactory uploadFactory = new HttpClientFactory(this, 1);
        uploadLazy = new Lazy(uploadFactory);
        HttpClientFactory streamFactory = new HttpClientFactory(this, 2);
        streamLazy = new Lazy(streamFactory);
        HttpClientFactory interceptorFactory = new HttpClientFactory(this, 3);
        // One Lazy is passed to all three builders, so the clients share the same
        // HeaderInterceptor.
        Lazy interceptorLazy = new Lazy(interceptorFactory);
        // The client fields must be set before any of apiLazy, uploadLazy or streamLazy is read,
        // because their factories read these fields.
        apiClient = buildApiClient(interceptorLazy);
        uploadClient = buildUploadClient(interceptorLazy);
        streamClient = buildStreamClient(interceptorLazy);
    }

    private final OkHttpClient buildApiClient(Lazy lazy) {
        ClientBuilder clientBuilder = new ClientBuilder();
        // Added before logging, so the logger sees the headers this interceptor adds.
        clientBuilder.addInterceptor((Interceptor) lazy.getValue());
        clientBuilder.addInterceptor(new LoggingInterceptor());
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // 30 seconds each for connect, write and read.
        clientBuilder.connectTimeout(30000L, timeUnit);
        clientBuilder.writeTimeout(30000L, timeUnit);
        clientBuilder.readTimeout(30000L, timeUnit);
        return new OkHttpClient(clientBuilder);
    }

    private final OkHttpClient buildStreamClient(Lazy lazy) {
        ClientBuilder clientBuilder = new ClientBuilder();
        clientBuilder.addInterceptor((Interceptor) lazy.getValue());
        clientBuilder.addInterceptor(new NetworkInterceptor());
        Proxy proxy = Proxy.NO_PROXY;
        // Setting a proxy different from the current one clears proxySelector. NO_PROXY makes
        // stream requests skip any system proxy.
        if (!Intrinsics.areEqual(proxy, clientBuilder.proxy)) {
            clientBuilder.proxySelector = null;
        }
        clientBuilder.proxy = proxy;
        clientBuilder.connectionPool = new MultiTypeHolder(10, 600L, TimeUnit.MINUTES);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // 600-second timeouts let long event streams stay open.
        clientBuilder.readTimeout(600L, timeUnit);
        clientBuilder.connectTimeout(600L, timeUnit);
        clientBuilder.writeTimeout(600L, timeUnit);
        // Added last, after the header and network interceptors.
        clientBuilder.addInterceptor(new ErrorInterceptor());
        return new OkHttpClient(clientBuilder);
    }

    private final OkHttpClient buildUploadClient(Lazy lazy) {
        ClientBuilder clientBuilder = new ClientBuilder();
        clientBuilder.addInterceptor((Interceptor) lazy.getValue());
        clientBuilder.addInterceptor(new LoggingInterceptor());
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // 5 minutes for connect and read, 1 minute for write.
        clientBuilder.connectTimeout(5L, timeUnit);
        clientBuilder.writeTimeout(1L, timeUnit);
        clientBuilder.readTimeout(5L, timeUnit);
        return new OkHttpClient(clientBuilder);
    }

    public final void cancelAll() {
        // Cancels only streamClient calls, both running and queued async calls and running sync
        // calls. It holds the dispatcher lock so the queues cannot change during the loops.
        ConfigBuilder dispatcher = this.streamClient.a;
        synchronized (dispatcher) {
            for (okhttp3.internal.connection.f_2 asyncCall : (ArrayDeque<okhttp3.internal.connection.f_2>) dispatcher.runningAsyncCalls) {
                asyncCall.c.cancel();
            }
            for (okhttp3.internal.connection.f_2 asyncCall : (ArrayDeque<okhttp3.internal.connection.f_2>) dispatcher.readyAsyncCalls) {
                asyncCall.c.cancel();
            }
            for (RealCall call : (ArrayDeque<RealCall>) dispatcher.runningSyncCalls) {
                call.cancel();
            }
        }
    }
}
