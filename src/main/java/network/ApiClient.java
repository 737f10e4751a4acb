package network;

import app.net.download.NetworkClients;

/**
 * Creates a Retrofit service on the app's default request layer (NetworkClients' api client).
 */
public final class ApiClient {
    private ApiClient() {
    }

    public static <T> T create(Class<T> service) {
        return NetworkClients.create(service);
    }
}
