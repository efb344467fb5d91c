// Stand-in for com.onesignal.OneSignal (OneSignal Android SDK 4, not served here). Push delivery is
// not rebuilt: the SDK starts, keeps the app id and handlers, and gives a device state whose
// player id is made once on this device and kept in its preferences.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

/** Entry point of the push SDK: start, app id, notification handlers and device state. */
public class OneSignal {
    private static final String PREFS = "OneSignal";
    private static final String PLAYER_ID = "GT_PLAYER_ID";

    private static Context appContext;
    private static String appId;
    private static String userId;
    private static OSNotificationOpenedHandler notificationOpenedHandler;
    private static OSNotificationWillShowInForegroundHandler notificationWillShowInForegroundHandler;

    /** Told when the user opens a push. */
    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    /** Told when a push arrives while the app is in front. */
    public interface OSNotificationWillShowInForegroundHandler {
        void notificationWillShowInForeground(OSNotificationReceivedEvent event);
    }

    private OneSignal() {
    }

    public static synchronized void initWithContext(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        userId = prefs.getString(PLAYER_ID, null);
        if (userId == null) {
            // A random UUID made on the device. The SDK's player id is assigned by OneSignal's
            // server when the device registers.
            userId = UUID.randomUUID().toString();
            prefs.edit().putString(PLAYER_ID, userId).apply();
        }
    }

    public static synchronized void setAppId(String newAppId) {
        appId = newAppId;
    }

    public static synchronized void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }

    public static synchronized void setNotificationWillShowInForegroundHandler(
            OSNotificationWillShowInForegroundHandler handler) {
        notificationWillShowInForegroundHandler = handler;
    }

    /** The device state, or null (with the SDK's error log) before initWithContext. */
    public static synchronized OSDeviceState getDeviceState() {
        if (appContext == null) {
            Log.e("OneSignal", "OneSignal.initWithContext has not been called. Could not get OSDeviceState");
            return null;
        }
        return new OSDeviceState(userId);
    }
}
