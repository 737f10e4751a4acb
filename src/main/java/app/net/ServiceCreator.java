package app.net;

import app.net.download.NetworkClients;

/**
 * Creates a Retrofit service on the app's default request layer (NetworkClients' api client, JSON
 * envelope converter and LiveData call adapter).
 */
public final class ServiceCreator {
    private ServiceCreator() {
    }

    public static <T> T create(Class<T> service) {
        return NetworkClients.create(service);
    }
}
