/*
 * Keeps the process-wide AppConfig inside one static AppConfigHolder. On first access the accessor
 * reads the JSON stored under "CONFIG" and rebuilds the holder with Gson. It falls back to an
 * empty holder when the string is empty, when parsing yields null, or when anything throws; later
 * calls return the cached instance. Every static method and alias field here leads to the same
 * accessor, so all callers share one holder.
 */
package com.caltanor.core;

import android.util.Log;

import app.tutorial.AppConfig;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfigHolder {
    public AppConfig config;

    public static final class AppConfigAccessor extends Companion {
        /**
         * Needs CoreApplication.database to be set, since getDatabase throws otherwise. If
         * readString returns null, the length call throws inside the try and the catch supplies an
         * empty holder.
         */
        public static void loadConfig() {
            final String TAG = CoreApplication.logTag;
            final String configJson = CoreApplication.ServiceLocator.getDatabase().readString("CONFIG");
            AppConfigHolder it;
            try {
                if (configJson.length() > 0) {
                    Log.d("SINGLETONS", "Recovering Config with json: ".concat(configJson));
                    it = new Gson().fromJson(configJson, AppConfigHolder.class);
                    if (it == null) {
                        it = new AppConfigHolder();
                    }
                } else {
                    it = new AppConfigHolder();
                }
            } catch (Exception e) {
                it = new AppConfigHolder();
            }
            // Replaces whatever holder instance already held.
            instance = it;
        }

        /**
         * Synchronized on the accessor, so threads racing on first use load only once. After that,
         * the null check skips loading.
         */
        public final synchronized AppConfigHolder getInstance() {
            if (instance == null) {
                loadConfig();
            }
            AppConfigHolder cfg = instance;
            Intrinsics.checkNotNull(cfg);
            return cfg;
        }

        /** The same holder as getInstance, for callers that read it as get(). */
        public final AppConfigHolder get() {
            return getInstance();
        }
    }

    /**
     * The type some callers give the accessor; the one implementation is AppConfigAccessor.
     */
    public abstract static class Companion {
        public abstract AppConfigHolder getInstance();
    }

    public static final AppConfigAccessor accessor = new AppConfigAccessor();
    /**
     * Null until the first getInstance or loadConfig.
     */
    public static AppConfigHolder instance;

    // The accessor under the other names callers reach it by.
    public static final AppConfigAccessor holder = accessor;
    public static final AppConfigAccessor Provider = accessor;
    public static final AppConfigAccessor Companion = accessor;

    /** The process-wide holder, loaded on first use. */
    public static AppConfigHolder getInstance() {
        return accessor.getInstance();
    }

    public static AppConfigHolder provider() {
        return accessor.getInstance();
    }

    public static AppConfigHolder current() {
        return accessor.getInstance();
    }

    public static AppConfigHolder loadAppConfig() {
        return accessor.getInstance();
    }
}
