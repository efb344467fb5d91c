/*
 * Exposes the parent's marketApi client under two accessor names, and both accessors return
 * whatever marketApi() returns. It also exposes one shared Registry object under five static field
 * names.
 */
package wd;

import app.api.callbacks.CaltanorApi;

/**
 * The service locator under the name wd.ServiceLocator; it hands out the one backend client of
 * services.ServiceLocator.
 */
public class ServiceLocator extends services.ServiceLocator {
    /**
     * Registry's constructor is private, so this object is the only Registry. The four fields
     * below copy its reference rather than creating new instances.
     */
    public static final Registry INSTANCE = new Registry();
    public static final Registry instance = INSTANCE;
    public static final Registry Companion = INSTANCE;
    public static final Registry app = INSTANCE;
    public static final Registry registry = INSTANCE;

    protected ServiceLocator() {
    }

    public CaltanorApi getApiService() {
        return marketApi();
    }

    /** SplashActivity asks the app-level locator for its client as getDatabase(). */
    public CaltanorApi getDatabase() {
        return marketApi();
    }

    /** The locator's type as DetailDialogClickListener names it. */
    public static final class Registry extends ServiceLocator {
        private Registry() {
        }
    }
}
