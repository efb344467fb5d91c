/*
 * The private constructor leaves instance as the only object, and every inherited getter returns
 * services.ServiceLocator's one shared client.
 */
package network;

/**
 * The service locator under the name network.ApiClient; it hands out the one backend client of
 * services.ServiceLocator.
 */
public final class ApiClient extends services.ServiceLocator {
    public static final ApiClient instance = new ApiClient();

    private ApiClient() {
    }
}
