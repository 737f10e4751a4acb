package app.network;

import app.net.download.NetworkClients;

/**
 * The Retrofit services of the default clients, under the name the classic home screen asks for
 * them by (the same as app.dispatch.ServiceLocator.get).
 */
public final class ApiService {

    private ApiService() {
    }

    public static <T> T getInstance(Class<T> service) {
        return NetworkClients.create(service);
    }
}
