/*
 * getInstance keeps one SignInUi per FirebaseApp object in a map guarded by the class lock. It
 * also fills appContext from that app if the application had no context when the class loaded.
 * ProviderConfig carries a provider id and its own copy of a parameter bundle, compares by id
 * alone and survives parceling. The builders create such configs with fixed ids.
 */
package app.auth;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.caltanor.core.CoreApplication;
import com.google.firebase.FirebaseApp;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The sign-in screen's entry point for one Firebase app: the provider ids it knows and the
 * provider configurations that BaseActivity2 builds from the brand's authentication methods.
 */
public final class SignInUi {
    /** Providers with a ready sign-in flow. */
    public static final Set<String> SUPPORTED_PROVIDERS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "google.com", "facebook.com", "twitter.com", "github.com", "password", "phone", "anonymous", "emailLink")));

    /** Providers signed in through a generic OAuth flow. */
    public static final Set<String> OAUTH_PROVIDERS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "microsoft.com", "yahoo.com", "apple.com", "twitter.com", "github.com")));

    /** The application context, read for the providers' configuration strings. */
    public static Context appContext = startedAppContext();

    /**
     * An IdentityHashMap compares keys by reference, so two FirebaseApp objects that are equal by
     * equals still get separate instances. Only the synchronized getInstance touches the map.
     */
    private static final Map<FirebaseApp, SignInUi> INSTANCES = new IdentityHashMap<>();

    public final FirebaseApp app;

    private SignInUi(FirebaseApp app) {
        this.app = app;
    }

    /** The context of the started application, or null before the application is created. */
    private static Context startedAppContext() {
        WeakReference<Context> context = CoreApplication.appContext;
        // The result is also null when the weak reference has been cleared. appContext is computed
        // this way once, when the class loads.
        return context != null ? context.get() : null;
    }

    /** One instance per Firebase app, made on first use. */
    public static synchronized SignInUi getInstance(FirebaseApp app) {
        SignInUi instance = INSTANCES.get(app);
        if (instance == null) {
            instance = new SignInUi(app);
            INSTANCES.put(app, instance);
        }
        // This check runs on every call but only fills a still-empty appContext; getInstance never
        // replaces a context already set.
        if (appContext == null) {
            appContext = app.getApplicationContext();
        }
        return instance;
    }

    /** One sign-in provider: its id and its parameters; two configurations with one id are equal. */
    public static class ProviderConfig implements Parcelable {
        public static final Creator<ProviderConfig> CREATOR = new Creator<ProviderConfig>() {
            @Override
            public ProviderConfig createFromParcel(Parcel in) {
                // Reads in the same order writeToParcel writes, string then bundle. The class
                // loader lets the bundle's values be unparcelled.
                return new ProviderConfig(in.readString(), in.readBundle(ProviderConfig.class.getClassLoader()));
            }

            @Override
            public ProviderConfig[] newArray(int size) {
                return new ProviderConfig[size];
            }
        };

        public final String providerId;
        public final Bundle params;

        public ProviderConfig(String providerId, Bundle params) {
            this.providerId = providerId;
            // Copies the bundle, so later edits to the caller's bundle, such as a builder's
            // params, do not reach this config.
            this.params = new Bundle(params);
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hashCode use only providerId. A HashSet of configs therefore keeps the
            // first config added per id and ignores later ones with other params.
            return other instanceof ProviderConfig && providerId.equals(((ProviderConfig) other).providerId);
        }

        @Override
        public int hashCode() {
            return providerId.hashCode();
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so this returns 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(providerId);
            out.writeBundle(params);
        }

        /** Builds the phone provider; callers fill its parameters before build. */
        public static final class PhoneBuilder {
            public final Bundle params = new Bundle();

            public ProviderConfig build() {
                return new ProviderConfig("phone", params);
            }
        }

        /** Builds the Google provider. */
        public static final class GoogleBuilder {
            private final Bundle params = new Bundle();

            public ProviderConfig build() {
                return new ProviderConfig("google.com", params);
            }
        }
    }
}
