/*
 * The private constructor leaves instance as the only object, and all of its inherited getters
 * return services.ServiceLocator's one client.
 */
package service;

/**
 * The service locator under the name service.ServiceLocator; it hands out the one backend client
 * of services.ServiceLocator.
 */
public final class ServiceLocator extends services.ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    private ServiceLocator() {
    }
}
