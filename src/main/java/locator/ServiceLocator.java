/*
 * The single instance lives in INSTANCE, and the private constructor means callers must use that
 * field; all behavior is inherited.
 */
package locator;

/**
 * The service locator under the name locator.ServiceLocator; it hands out the one backend client
 * of services.ServiceLocator.
 */
public final class ServiceLocator extends services.ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();

    private ServiceLocator() {
    }
}
