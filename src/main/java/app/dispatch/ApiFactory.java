package app.dispatch;

/**
 * The Retrofit service factory of the agent screens (the same services as ServiceLocator).
 */
public final class ApiFactory {

    private ApiFactory() {
    }

    public static <T> T create(Class<T> service) {
        return ServiceLocator.create(service);
    }
}
