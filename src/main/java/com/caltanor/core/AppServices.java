/*
 * Only a static alias of CoreApplication.Companion and a private constructor, so no instance can
 * be made outside the class.
 */
package com.caltanor.core;

/**
 * The app's shared services under the name the club offers screen uses; its Companion is
 * CoreApplication's, so getDatabase() gives the same preference store.
 */
public final class AppServices {
    public static final CoreApplication.Companion Companion = CoreApplication.Companion;

    private AppServices() {
    }
}
