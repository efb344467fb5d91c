/*
 * client is built once when the class loads, and the private constructor keeps it the only
 * instance.
 */
package api;

/**
 * The service locator under the name api.ApiClient; it hands out the one backend client of
 * services.ServiceLocator.
 */
public final class ApiClient extends services.ServiceLocator {
    public static final ApiClient client = new ApiClient();

    private ApiClient() {
    }
}
