package com.caltanor;

import android.content.Context;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.GsonBuilder;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.onesignal.OSSubscriptionState;
import com.onesignal.OneSignal;
import com.onesignal.r2_2;
import com.onesignal.s0_2;
import com.onesignal.u2_2;

import app.events.PrefsStore;

import app.tutorial.AppConfig;
import app.tutorial.AppsFlyerListener;

import app.ui.listeners.AmountTextWatcher;
import app.ui.listeners.PixNoticeDialog;

import java.lang.ref.Reference;

import kotlin.jvm.internal.Intrinsics;

/**
 * Application subclass that stores the app configuration, then starts AppsFlyer and OneSignal and
 * saves the push user id; it depends on the base onCreate running first.
 */
public final class CaltanorApplication extends CoreApplication {
    @Override
    public final void onCreate() {
        // Must come first: the base class sets appContext and database, and both are dereferenced
        // below.
        super.onCreate();

        /* PEGA AS CONFIGS AQUI */
        AppConfig config = new AppConfig();
        // Replaces whatever config was loaded from storage with the values compiled into
        // AppConfig.
        AppConfigHolder.accessor.getInstance().config = config;
        PrefsStore prefsStore = CoreApplication.database;
        if (prefsStore != null) {
            GsonBuilder builder = new GsonBuilder();
            builder.i = true;
            builder.k = true;
            // Persists the new config as JSON under "CONFIG" so that loadConfig can rebuild it on
            // a later launch.
            prefsStore.writeString("CONFIG", builder.create().h(AppConfigHolder.instance));
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
         }

        AppConfig config2 = AppConfigHolder.accessor.getInstance().config;
        Intrinsics.checkNotNull(config2);
        // AppsFlyer is initialised and started only when a dev key is configured; an empty key
        // skips it completely.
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
                appsFlyer.start((Context) startContext);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        }

        OneSignal.B(this);
        AppConfig currentConfig = AppConfigHolder.accessor.getInstance().config;
        Intrinsics.checkNotNull(currentConfig);
        OneSignal.S(currentConfig.pushAppId);
        OneSignal.l = new AmountTextWatcher(this, 12);
        OneSignal.m = new PixNoticeDialog(this, 14);
        // This flag is read right after the two handlers are assigned, so the order of these steps
        // matters.
        if (OneSignal.n) {
            OneSignal.h();
        }

        com.google.gson.internal.j_2 deviceState;
        // When OneSignal has no context, the device state stays null, and a null user id is then
        // written to storage.
        if (OneSignal.b_3 == null) {
            OneSignal.t.H("OneSignal.initWithContext has not been called. Could not get OSDeviceState");
            deviceState = null;
        } else {
            OSSubscriptionState subscriptionState = OneSignal.n(OneSignal.b_3);
            r2_2 r2State = OneSignal.l(OneSignal.b_3);
            s0_2 s0State = OneSignal.k(OneSignal.b_3);
            u2_2 u2State = OneSignal.m(OneSignal.b_3);
            deviceState = new com.google.gson.internal.j_2(
                subscriptionState,
                r2State,
                s0State,
                u2State
            );
        }
        final String userKey = deviceState != null ? deviceState.a : null;
        Log.d("debug", "User:" + userKey);
        PrefsStore prefsStore2 = CoreApplication.database;
        if (prefsStore2 != null) {
            // The id is written on every launch, overwriting the previous value, even when it is
            // null.
            prefsStore2.writeString("PUSH_USER_ID_KEY", userKey);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
    }
}
