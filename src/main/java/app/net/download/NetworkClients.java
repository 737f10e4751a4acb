/*
 * Holds three OkHttpClients built at construction, for regular API calls, uploads and long-lived
 * event streams, all sharing one HeaderInterceptor. Each client has a lazily built Retrofit on top
 * of it. The static converterLazy supplies the default instance that create and getApi use, so the
 * first service request builds it. cancelAll reaches only calls on the stream client.
 */
package app.net.download;

import com.bellevik.live.net.interceptor.LogInterceptor;
import com.qualeria.aippt.net.interceptor.RetryInterceptor;
import com.qualeria.aippt.net.interceptor.StreamLogInterceptor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import ui.NavigationAction;

public final class NetworkClients {
    public static final Object converterLazy;
    public static final Object serializerLazy;
    /**
     * The default (non-streaming) clients, read by callers only to have this class initialised;
     * both spellings name the same Lazy.
     */
    public static final Object instance;
    public static final Object INSTANCE;
    public final OkHttpClient apiClient;
    public final Lazy apiLazy;
    /**
     * Fixed for the life of the instance; HeaderInterceptor reads it on every request.
     */
    public final boolean streaming;
    public final OkHttpClient streamClient;
    public final Lazy streamLazy;
    public final OkHttpClient uploadClient;
    public final Lazy uploadLazy;

    static {
        converterLazy = LazyKt.lazy((Function0) new NavigationAction(12));
        serializerLazy = LazyKt.lazy((Function0) new NavigationAction(13));
        instance = converterLazy;
        INSTANCE = converterLazy;
    }

    /**
     * A service of the default (non-streaming) instance, on its api client with the JSON
     * converter and the LiveData call adapter.
     */
    public static <T> T create(Class<T> service) {
        // Every call reaches the same default instance and its cached Retrofit, so only the
        // service proxy is new each time.
        NetworkClients clients = (NetworkClients) ((Lazy) converterLazy).getValue();
        return ((Retrofit) clients.apiLazy.getValue()).create(service);
    }

    public static <T> T getApi(Class<T> service) {
        return create(service);
    }

    public NetworkClients(boolean streaming) {
        this.streaming = streaming;
        HttpClientFactory apiFactory = new HttpClientFactory(this, 0);
        apiLazy = LazyKt.lazy(apiFactory);
        HttpClientFactory uploadFactory = new HttpClientFactory(this, 1);
        uploadLazy = LazyKt.lazy(uploadFactory);
        HttpClientFactory streamFactory = new HttpClientFactory(this, 2);
        streamLazy = LazyKt.lazy(streamFactory);
        HttpClientFactory interceptorFactory = new HttpClientFactory(this, 3);
        // One Lazy is passed to all three builders: the first getValue creates the interceptor and
        // the next two reuse it.
        Lazy interceptorLazy = LazyKt.lazy(interceptorFactory);
        // The clients must be assigned before any Retrofit lazy is first read, since those lazies
        // read these fields.
        apiClient = buildApiClient(interceptorLazy);
        uploadClient = buildUploadClient(interceptorLazy);
        streamClient = buildStreamClient(interceptorLazy);
    }

    private final OkHttpClient buildApiClient(Lazy lazy) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Interceptors run in the order they are added, so the log interceptor sees the request
        // with the added headers.
        clientBuilder.addInterceptor((Interceptor) lazy.getValue());
        clientBuilder.addInterceptor(new LogInterceptor("API"));
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // 30000 ms is 30 seconds for each of connect, write and read.
        clientBuilder.connectTimeout(30000L, timeUnit);
        clientBuilder.writeTimeout(30000L, timeUnit);
        clientBuilder.readTimeout(30000L, timeUnit);
        return clientBuilder.build();
    }

    private final OkHttpClient buildStreamClient(Lazy lazy) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor((Interceptor) lazy.getValue());
        clientBuilder.addInterceptor(new StreamLogInterceptor("STREAM"));
        Proxy proxy = Proxy.NO_PROXY;
        clientBuilder.proxy(proxy);
        // Up to 10 idle connections are kept, each for as long as 600 minutes, so streams can
        // reuse connections instead of reconnecting.
        clientBuilder.connectionPool(new ConnectionPool(10, 600L, TimeUnit.MINUTES));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Each timeout is 600 seconds (10 minutes), so a quiet event stream is not cut off before
        // then.
        clientBuilder.readTimeout(600L, timeUnit);
        clientBuilder.connectTimeout(600L, timeUnit);
        clientBuilder.writeTimeout(600L, timeUnit);
        // Added last, so it sits below the header and log interceptors, and each call passes
        // through them once before reaching it.
        clientBuilder.addInterceptor(new RetryInterceptor(5, 200L));
        return clientBuilder.build();
    }

    private final OkHttpClient buildUploadClient(Lazy lazy) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor((Interceptor) lazy.getValue());
        clientBuilder.addInterceptor(new LogInterceptor("API"));
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // Uploads get 5 minutes to connect and to read, but 1 minute for each write.
        clientBuilder.connectTimeout(5L, timeUnit);
        clientBuilder.writeTimeout(1L, timeUnit);
        clientBuilder.readTimeout(5L, timeUnit);
        return clientBuilder.build();
    }

    public final void cancelAll() {
        Dispatcher dispatcher = this.streamClient.dispatcher();
        // OkHttp's Dispatcher guards its queues with its own monitor, so holding it keeps both
        // lists from changing while they are walked. Calls on the api and upload clients are left
        // running.
        synchronized (dispatcher) {
            for (Call asyncCall : dispatcher.runningCalls()) {
                asyncCall.cancel();
            }
            for (Call asyncCall : dispatcher.queuedCalls()) {
                asyncCall.cancel();
            }
        }
    }
}
