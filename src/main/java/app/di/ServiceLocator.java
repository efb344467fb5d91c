/*
 * Callers reach the single instance through the static Companion field; the private constructor
 * blocks any other instance.
 */
package app.di;

/**
 * The service locator under the name app.di.ServiceLocator; it hands out the one backend client
 * of services.ServiceLocator.
 */
public final class ServiceLocator extends services.ServiceLocator {
    public static final ServiceLocator Companion = new ServiceLocator();

    private ServiceLocator() {
    }
}
