/*
 * Holds one lazily built backend client behind synchronized static access. start stores a factory
 * and drops any client already built, and marketApi builds the client on first call and returns
 * that same one afterwards. Every other getter, static or instance, returns marketApi(). All the
 * public fields point to one Provider object, so the instance getters work through any of those
 * names.
 */
package services;

import app.api.callbacks.CaltanorApi;

import kotlin.jvm.functions.Function0;

/**
 * The app's one service locator: CoreApplication fills it at start with the way to build the
 * backend client, and every screen gets that one CaltanorApi from here. The other locator names
 * in the code (wd, app.services, app.service, api, di, locator, network ...) forward to this class.
 */
public class ServiceLocator {
    /** The one locator, under each name its callers read it by. */
    public static final Provider INSTANCE = new Provider();
    public static final Provider instance = INSTANCE;
    public static final Provider Companion = INSTANCE;
    public static final Provider api = INSTANCE;
    public static final Provider locator = INSTANCE;
    public static final Provider provider = INSTANCE;

    /**
     * Both fields are read and written only inside the synchronized static methods, which share
     * the class lock.
     */
    private static Function0<CaltanorApi> marketApiFactory;
    private static CaltanorApi marketApi;

    protected ServiceLocator() {
    }

    /**
     * Called by CoreApplication.onCreate. The client is built on first use, not here: CaltanorApi
     * reads the app config in its constructor, and CaltanorApplication stores that config only
     * after CoreApplication.onCreate has run.
     */
    public static synchronized void start(Function0<CaltanorApi> factory) {
        marketApiFactory = factory;
        // Clearing the client lets a later start take effect, because the next marketApi call
        // builds from the new factory.
        marketApi = null;
    }

    /** The backend client, built once from the factory that the app's start gave. */
    public static synchronized CaltanorApi marketApi() {
        if (marketApi == null) {
            // Calling before start fails with IllegalStateException instead of returning null.
            if (marketApiFactory == null) {
                throw new IllegalStateException("ServiceLocator used before CoreApplication.onCreate");
            }
            // Built under the lock, so concurrent first calls still build only one client; if the
            // factory throws, the field stays null and the next call tries again.
            marketApi = marketApiFactory.invoke();
        }
        return marketApi;
    }

    public static CaltanorApi api() {
        return marketApi();
    }

    public static CaltanorApi apiService() {
        return marketApi();
    }

    /**
     * Instance getters ignore the object they are called on, so any subclass instance gives the
     * same shared client.
     */
    public CaltanorApi getMarketApi() {
        return marketApi();
    }

    public CaltanorApi getApi() {
        return marketApi();
    }

    public CaltanorApi getService() {
        return marketApi();
    }

    public CaltanorApi getToken() {
        return marketApi();
    }

    public CaltanorApi getInstance() {
        return marketApi();
    }

    public CaltanorApi responseHandler() {
        return marketApi();
    }

    /** The locator's type as some callers name it. */
    public static class ApiProvider extends ServiceLocator {
        /**
         * Protected so that Provider can extend it; this class is only ever instantiated through a
         * subclass.
         */
        protected ApiProvider() {
        }
    }

    /** The concrete locator; Provider is the name MultiActionClickListener gives its type. */
    public static final class Provider extends ApiProvider {
        /**
         * Private, so INSTANCE is the only Provider there is.
         */
        private Provider() {
        }
    }
}
