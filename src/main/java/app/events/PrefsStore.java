package app.events;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * Thin typed wrapper over the app's default SharedPreferences file, package name plus
 * "_preferences".
 */
public final class PrefsStore {
    public final SharedPreferences prefs;
    /** The same preferences under the name the splash screen reads. */
    public final SharedPreferences sharedPreferences;

    public PrefsStore(Context context) {
        String key = context.getPackageName() + "_preferences";
        SharedPreferences pref2 = context.getSharedPreferences(key, 0);
        Intrinsics.checkNotNullExpressionValue(pref2, "getDefaultSharedPreferences(appContext)");
        this.prefs = pref2;
        this.sharedPreferences = pref2;
    }

    /**
     * A null value is ignored rather than removing the key, so the previous value stays.
     */
    public final void writeString(String key, String value) {
        if (value != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    /**
     * A missing key reads as "", never null.
     */
    public final String readString(String key) {
        String value = prefs.getString(key, "");
        if (value == null) {
            value = "";
        }
        return value;
    }

    public final void writeInt(String key, Integer value) {
        if (value != null) {
            prefs.edit().putInt(key, value).apply();
        }
    }

    public final int readInt(String key) {
        // A missing key reads as 0, the same as a stored 0.
        return prefs.getInt(key, 0);
    }

    public final void writeBoolean(String key, Boolean value) {
        if (value != null) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public final boolean readBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    // The same reads and writes under the other names the callers use.

    public final String getString(String key) {
        return readString(key);
    }

    public final void putString(String key, String value) {
        writeString(key, value);
    }

    public final void put(String key, String value) {
        writeString(key, value);
    }

    public final void insert(String key, String value) {
        writeString(key, value);
    }

    public final int getInt(String key) {
        return readInt(key);
    }

    public final void putInt(String key, Integer value) {
        writeInt(key, value);
    }

    public final boolean getBoolean(String key) {
        return readBoolean(key);
    }

    public final void putBoolean(String key, Boolean value) {
        writeBoolean(key, value);
    }

    public final void put(String key, Boolean value) {
        writeBoolean(key, value);
    }

    /** readString under the short name some callers use; a missing key reads as "". */
    public final String get(String key) {
        return readString(key);
    }

    /** The stored API access token (CURRENT_ACCESS_TOKEN_V2), or fallback when none is stored. */
    public final String getAccessToken(String fallback) {
        String token = readString("CURRENT_ACCESS_TOKEN_V2");
        return token.isEmpty() ? fallback : token;
    }

    /**
     * The CRM user id the club's web sign-in keeps: cleared before each page it loads and written
     * again on the successful redirect.
     */
    public final void setValue(String value) {
        writeString("CRM_USER_ID", value);
    }
}
