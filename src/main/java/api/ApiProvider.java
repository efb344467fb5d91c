/*
 * INSTANCE is created once when the class loads, and instance points to that same object. The
 * private constructor allows no other instance.
 */
package api;

/**
 * The service locator under the name api.ApiProvider; it hands out the one backend client of
 * services.ServiceLocator.
 */
public final class ApiProvider extends services.ServiceLocator {
    public static final api.ApiProvider INSTANCE = new api.ApiProvider();
    public static final api.ApiProvider instance = INSTANCE;

    private ApiProvider() {
    }
}
