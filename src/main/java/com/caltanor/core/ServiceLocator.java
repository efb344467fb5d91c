/*
 * One shared Companion instance whose getDatabase forwards every call to
 * CoreApplication.ServiceLocator, so callers write ServiceLocator.Companion.getDatabase().
 */
package com.caltanor.core;

import app.events.PrefsStore;

/**
 * The app's stored preferences under the name com.caltanor.core.ServiceLocator; it forwards to
 * CoreApplication.ServiceLocator.
 */
public final class ServiceLocator {
    public static final ServiceLocator Companion = new ServiceLocator();

    private ServiceLocator() {
    }

    public PrefsStore getDatabase() {
        return CoreApplication.ServiceLocator.getDatabase();
    }
}
