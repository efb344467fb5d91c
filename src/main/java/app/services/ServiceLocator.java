/*
 * Gives the inherited marketApi() two more names, one per instance and one static, and keeps a
 * single shared instance behind four field names.
 */
package app.services;

import app.api.callbacks.CaltanorApi;

/**
 * The service locator under the name app.services.ServiceLocator; it hands out the one backend
 * client of services.ServiceLocator.
 */
public final class ServiceLocator extends services.ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    /**
     * instance, session and factory all point at INSTANCE; no second locator is ever made.
     */
    public static final ServiceLocator instance = INSTANCE;
    public static final ServiceLocator session = INSTANCE;
    public static final ServiceLocator factory = INSTANCE;

    private ServiceLocator() {
    }

    public CaltanorApi getNetworkService() {
        return marketApi();
    }

    public static CaltanorApi marketAppInfo() {
        return marketApi();
    }
}
