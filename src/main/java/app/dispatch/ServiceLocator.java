package app.dispatch;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.agent.FileUploadPresenter;
import app.net.download.NetworkClients;
import kotlin.Lazy;
import okhttp3.OkHttpClient;

/**
 * Where the screens get their network services: the Retrofit API services of the default
 * NetworkClients (create/get/getService/find/resolve/createApi are one thing), its clients, and
 * the streaming NetworkClients whose calls a generation cancels. It also answers which picked
 * files the agent upload takes (by extension) and how large they may be.
 */
public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public static final ServiceLocator instance = INSTANCE;

    /** 20 MB for pictures, 50 MB for documents. */
    private static final long MAX_IMAGE_SIZE = 20L * 1024 * 1024;
    private static final long MAX_DOCUMENT_SIZE = 50L * 1024 * 1024;

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    private static NetworkClients defaultClients() {
        return (NetworkClients) ((Lazy) NetworkClients.converterLazy).getValue();
    }

    /** The streaming clients (generation streams). */
    public static NetworkClients getNetworkClients() {
        return (NetworkClients) ((Lazy) NetworkClients.serializerLazy).getValue();
    }

    public static <T> T create(Class<T> service) {
        return NetworkClients.create(service);
    }

    public static <T> T get(Class<T> service) {
        return create(service);
    }

    public static <T> T getService(Class<T> service) {
        return create(service);
    }

    public static <T> T find(Class<T> service) {
        return create(service);
    }

    public static <T> T resolve(Class<T> service) {
        return create(service);
    }

    public static <T> T createApi(Class<T> service) {
        return create(service);
    }

    /** The plain API client; callers derive their own clients from it with newBuilder(). */
    public final OkHttpClient baseClient = defaultClients().apiClient;

    /** The client of the streamed requests. */
    public final OkHttpClient httpClient = getNetworkClients().streamClient;

    /** The API Retrofit (lazy). */
    public final Lazy retrofit = defaultClients().apiLazy;

    /** The upload Retrofit (lazy). */
    public final Lazy uploadClient = defaultClients().uploadLazy;

    /** Cancels the running and queued streamed requests. */
    public void dismiss() {
        getNetworkClients().cancelAll();
    }

    /** Whether the agent upload takes a file of this extension (documents and pictures). */
    public static boolean isSupportedType(String ext) {
        String e = ext == null ? "" : ext.toLowerCase(Locale.ROOT);
        return FileUploadPresenter.DOC_EXTENSIONS.contains(e) || FileUploadPresenter.IMAGE_EXTENSIONS.contains(e);
    }

    /** The largest file of this extension the upload takes, in bytes. */
    public static long maxFileSize(String ext) {
        String e = ext == null ? "" : ext.toLowerCase(Locale.ROOT);
        return FileUploadPresenter.IMAGE_EXTENSIONS.contains(e) ? MAX_IMAGE_SIZE : MAX_DOCUMENT_SIZE;
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Arrays.asList(items);
    }
}
