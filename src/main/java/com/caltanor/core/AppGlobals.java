/*
 * Static aliases of CoreApplication's companion and activity tracker, plus a settable device id
 * that starts as null. The aliases are copied when this class initialises, so a later reassignment
 * of CoreApplication.activityTracker would not show here.
 */
package com.caltanor.core;

import app.events.ActivityTracker;

/**
 * The application's shared state (CoreApplication's) under the name the event and Pix socket code
 * reads it by: the stored preferences, the tracked current activity and the device id.
 */
public final class AppGlobals {

    /** The preferences store, through CoreApplication.Companion. */
    public static final CoreApplication.Companion Companion = CoreApplication.Companion;

    /** The tracker that knows the activity on screen. */
    public static final ActivityTracker ActivityTracker = CoreApplication.activityTracker;

    /** The device id, read from UNIQUE_DEVICE_ID (or made and stored there) on first use. */
    public static String deviceId;

    private AppGlobals() {
    }
}
