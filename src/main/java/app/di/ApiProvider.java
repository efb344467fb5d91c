/*
 * Exposes one shared instance; the private constructor keeps any other instance from being
 * created.
 */
package app.di;

/**
 * The service locator under the name app.di.ApiProvider; it hands out the one backend client of
 * services.ServiceLocator.
 */
public final class ApiProvider extends services.ServiceLocator {
    public static final app.di.ApiProvider instance = new app.di.ApiProvider();

    private ApiProvider() {
    }
}
