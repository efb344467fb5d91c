package com.caltanor.core;

import android.util.Log;

import app.tutorial.AppConfig;

import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide holder for the AppConfig, persisted as JSON in the prefs store under "CONFIG".
 */
public final class AppConfigHolder {
    public AppConfig config;

    public static final class AppConfigAccessor {
        /**
         * Any failure, whether blank JSON, a parse error or a null result, falls back to an empty
         * holder, so instance is never left null.
         */
        public static void loadConfig() {
            final String TAG = CoreApplication.logTag;
            // Throws if CoreApplication.database has not been set yet.
            final String configJson = CoreApplication.ServiceLocator.getDatabase().readString("CONFIG");
            AppConfigHolder it;
            try {
                if (configJson.length() > 0) {
                    Log.d("SINGLETONS", "Recovering Config with json: ".concat(configJson));
                    it = (AppConfigHolder) new GsonBuilder().a().c(AppConfigHolder.class, configJson);
                    if (it == null) {
                        it = new AppConfigHolder();
                    }
                } else {
                    it = new AppConfigHolder();
                }
            } catch (Exception e) {
                it = new AppConfigHolder();
            }
            instance = it;
        }

        /**
         * Loads lazily on first access; synchronized so that concurrent first calls load only
         * once.
         */
        public final synchronized AppConfigHolder getInstance() {
            if (instance == null) {
                loadConfig();
            }
            AppConfigHolder cfg = instance;
            Intrinsics.checkNotNull(cfg);
            return cfg;
        }
    }

    public static final AppConfigAccessor accessor = new AppConfigAccessor();
    public static AppConfigHolder instance;
}
