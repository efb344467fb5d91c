/*
 * Builds a fresh AppConfig at startup, places it in the shared AppConfigHolder, and saves that
 * holder as pretty-printed JSON under "CONFIG" so AppConfigHolder can rebuild it from the store
 * later. If the config has an AppsFlyer dev key, AppsFlyer is initialised and started. OneSignal
 * is then set up with the config's push app id and two handlers, and its user id is stored under
 * "PUSH_USER_ID_KEY". Each step depends on CoreApplication.onCreate having set the database and
 * appContext first; without them the code throws UninitializedPropertyAccessException.
 */
package com.caltanor;

import android.content.Context;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.GsonBuilder;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import app.events.PrefsStore;

import app.tutorial.AppConfig;
import app.tutorial.AppsFlyerListener;

import app.ui.listeners.AmountTextWatcher;
import app.ui.listeners.PixNoticeDialog;

import java.lang.ref.Reference;

import kotlin.jvm.internal.Intrinsics;

public final class CaltanorApplication extends CoreApplication {
    @Override
    public final void onCreate() {
        // This must run first, because it creates CoreApplication.database and appContext, and
        // every later step reads them.
        super.onCreate();

        /* PEGA AS CONFIGS AQUI */
        AppConfig config = new AppConfig();
        // getInstance loads a holder from "CONFIG" when none is in memory, and the new config then
        // replaces the one it held. The stored JSON is therefore always rewritten from the fresh
        // AppConfig.
        AppConfigHolder.accessor.getInstance().config = config;
        PrefsStore prefsStore = CoreApplication.database;
        if (prefsStore != null) {
            GsonBuilder builder = new GsonBuilder();
            // Lets Gson write NaN or infinite doubles instead of throwing
            // IllegalArgumentException.
            builder.serializeSpecialFloatingPointValues();
            builder.setPrettyPrinting();
            // Serializes AppConfigHolder.instance, which is the object getInstance just returned
            // and updated.
            prefsStore.writeString("CONFIG", builder.create().toJson(AppConfigHolder.instance));
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
         }

        AppConfig config2 = AppConfigHolder.accessor.getInstance().config;
        Intrinsics.checkNotNull(config2);
        // An empty dev key skips AppsFlyer init and start entirely.
        if (config2.appsFlyerDevKey.length() > 0) {
            final AppConfig config3 = AppConfigHolder.accessor.getInstance().config;
            Intrinsics.checkNotNull(config3);
            final AppsFlyerListener appsFlyerListener = new AppsFlyerListener();
            AppsFlyerLib.getInstance().init(config3.appsFlyerDevKey, appsFlyerListener, this);
            AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
            Reference appContext = CoreApplication.appContext;
            if (appContext != null) {
                Object startContext = appContext.get();
                Intrinsics.checkNotNull(startContext);
                // checkNotNull throws if the weak reference has already been cleared.
                appsFlyer.start((Context) startContext);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        }

        // OneSignal gets the context before the app id and handlers are set.
        OneSignal.initWithContext(this);
        AppConfig currentConfig = AppConfigHolder.accessor.getInstance().config;
        Intrinsics.checkNotNull(currentConfig);
        OneSignal.setAppId(currentConfig.pushAppId);
        OneSignal.setNotificationOpenedHandler(new AmountTextWatcher(this, 12));
        OneSignal.setNotificationWillShowInForegroundHandler(new PixNoticeDialog(this, 14));

        // When OneSignal has no context, the device state is null, and a null user id is then
        // written to storage.
        OSDeviceState deviceState = OneSignal.getDeviceState();
        final String userKey = deviceState != null ? deviceState.getUserId() : null;
        Log.d("debug", "User:" + userKey);
        PrefsStore prefsStore2 = CoreApplication.database;
        if (prefsStore2 != null) {
            prefsStore2.writeString("PUSH_USER_ID_KEY", userKey);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
    }
}
