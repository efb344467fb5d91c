/*
 * Holds one static alias of CoreApplication.Companion, copied when the class initialises. The
 * private constructor blocks instances.
 */
package com.caltanor.core;

/**
 * The stored preferences (CoreApplication's PrefsStore) under the name the checkout screens read
 * them by.
 */
public final class AppPreferences {

    /** The preferences store, through CoreApplication.Companion.getStore(). */
    public static final CoreApplication.Companion Companion = CoreApplication.Companion;

    private AppPreferences() {
    }
}
