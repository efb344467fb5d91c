/*
 * Keeps the single loading dialog in three static fields that always move together. showLoading
 * first dismisses any earlier dialog through hideLoading, then stores the new one in all three
 * fields, and hideLoading dismisses whichever is set and nulls them all. Many differently named
 * methods are one-line aliases of showLoading, hideLoading, announce and the JSON readers, so a
 * caller gets the same behaviour under any of these names. The JSON readers tell a missing or
 * JSON-null key apart from a present value, which org.json's plain optString and optBoolean do
 * not. The static state is shared by every caller in the process.
 */
package dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.github.kittinunf.fuel.json.FuelJson;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the one loading dialog on screen while a request runs, announces messages that an alert
 * shows to accessibility services, and reads optional values from JSON answers. The same class
 * is reached under several packages; those classes only extend this one.
 */
public class ActiveDialogHolder {
    /*
     * The loading dialog now on screen, or null. Callers read it under three names, so all three
     * are set and cleared together.
     */
    public static Dialog dialog;
    public static Dialog activeDialog;
    public static Dialog currentDialog;

    /**
     * Protected so that the classes reaching these statics under other names can extend it.
     */
    protected ActiveDialogHolder() {
    }

    /** Shows a loading dialog over the given screen, replacing one that is still up. */
    public static void showLoading(Context context) {
        // Dismissing first keeps at most one loading dialog. Without it, the old dialog would stay
        // on screen with no field left pointing to it, so nothing could close it.
        hideLoading();
        ProgressDialog progress = new ProgressDialog(context);
        // Neither back nor a tap outside closes it; only hideLoading or one of its aliases takes
        // it down, so every showLoading needs a matching hide.
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
        dialog = progress;
        activeDialog = progress;
        currentDialog = progress;
    }

    public static void show(Context context) {
        showLoading(context);
    }

    public static void showProgressDialog(Context context) {
        showLoading(context);
    }

    /** Closes the loading dialog, if one is up. */
    public static void hideLoading() {
        // Takes the first non-null of the three. showLoading sets all three to the same dialog,
        // but a caller that assigned only one field is still covered.
        Dialog shown = dialog != null ? dialog : activeDialog != null ? activeDialog : currentDialog;
        // Only a dialog that is still showing is dismissed, and the fields are cleared either way,
        // so calling hideLoading twice or with nothing up does nothing more.
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
        dialog = null;
        activeDialog = null;
        currentDialog = null;
    }

    public static void hide() {
        hideLoading();
    }

    public static void clear() {
        hideLoading();
    }

    /**
     * Speaks the message through the accessibility services, so that a screen reader reads the
     * text of an alert just shown. Does nothing when none is on.
     */
    public static void announce(Context context, String message) {
        AccessibilityManager manager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Returns before building an event when there is no manager or accessibility is off,
        // because sendAccessibilityEvent throws IllegalStateException while accessibility is
        // disabled.
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        // TYPE_ANNOUNCEMENT asks a screen reader to speak the event's text without moving focus;
        // the class and package name identify the sender.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.setClassName(ActiveDialogHolder.class.getName());
        event.setPackageName(context.getPackageName());
        // The message is added to the event's text list, which is what the accessibility service
        // reads out.
        event.getText().add(message);
        manager.sendAccessibilityEvent(event);
    }

    public static void announceMessage(Context context, String message) {
        announce(context, message);
    }

    public static void register(Context context, String message) {
        announce(context, message);
    }

    /**
     * Despite their names, showMessage, showError, showDialog and showNotification put nothing on
     * screen; like register, track and the rest, each only announces the message.
     */
    public static void showMessage(Context context, String message) {
        announce(context, message);
    }

    public static void showNotification(Context context, String message) {
        announce(context, message);
    }

    public static void showError(Context context, String message) {
        announce(context, message);
    }

    public static void showDialog(Context context, String message) {
        announce(context, message);
    }

    public static void reportError(Context context, String message) {
        announce(context, message);
    }

    public static void reportMessage(Context context, String message) {
        announce(context, message);
    }

    public static void notifyMessage(Context context, String message) {
        announce(context, message);
    }

    public static void onDialogShown(Context context, String message) {
        announce(context, message);
    }

    public static void track(Context context, String message) {
        announce(context, message);
    }

    /** The string under key, or null when the key is missing or holds null. */
    public static String getStringOrNull(JSONObject json, String key) {
        // has and isNull are checked first because a key holding JSON null would otherwise come
        // back from optString as the text "null".
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        // A number or boolean comes back as its text, so 12 gives "12".
        return json.optString(key);
    }

    public static String optStringOrNull(JSONObject json, String key) {
        return getStringOrNull(json, key);
    }

    public static String optString(JSONObject json, String key) {
        return getStringOrNull(json, key);
    }

    public static String optStringValue(JSONObject json, String key) {
        return getStringOrNull(json, key);
    }

    public static String getString(JSONObject json, String key) {
        return getStringOrNull(json, key);
    }

    public static String getJsonString(JSONObject json, String key) {
        return getStringOrNull(json, key);
    }

    /** The boolean under key, or null when the key is missing or holds null. */
    public static Boolean getBoolean(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        // optBoolean also reads the strings "true" and "false" in any case; any other value gives
        // false, not null.
        return json.optBoolean(key);
    }

    /** The boolean under key; false when it is missing. */
    public static boolean optBoolean(JSONObject json, String key) {
        // Unlike getBoolean, json must not be null here, and a missing or JSON-null key gives
        // false.
        return json.optBoolean(key);
    }

    /** The number under key; 0 when it is missing or not a number. */
    public static double getDoubleValue(JSONObject json, String key) {
        // A numeric string such as "2.5" is parsed to 2.5; json must not be null.
        return json.optDouble(key, 0.0);
    }

    /** The object under key, or null when the key is missing or holds something else. */
    public static JSONObject optJsonObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static JSONObject optJsonObject(FuelJson json, String key) {
        // Reads from the Fuel answer after obj() turns it into an org.json object.
        return optJsonObject(json.obj(), key);
    }

    public static JSONObject getJsonObject(JSONObject json, String key) {
        return optJsonObject(json, key);
    }

    /** The array under key, or null when the key is missing or holds something else. */
    public static JSONArray optJsonArray(JSONObject json, String key) {
        return json == null ? null : json.optJSONArray(key);
    }

    public static JSONArray getJsonArray(JSONObject json, String key) {
        return optJsonArray(json, key);
    }

    public static JSONArray getJSONArray(JSONObject json, String key) {
        return optJsonArray(json, key);
    }

    public static JSONArray getArray(JSONObject json, String key) {
        return optJsonArray(json, key);
    }

    /** The value held between min and max. */
    public static double clampDouble(double value, double min, double max) {
        // min is applied last, so min wins when min > max: clampDouble(5, 10, 0) gives max(10,
        // min(0, 5)) = 10. clampDouble(12.5, 0, 10) gives 10, and NaN passes through unchanged.
        return Math.max(min, Math.min(max, value));
    }

    public static float clampFloat(float value, float min, float max) {
        // Same order for floats, so clampFloat(-1f, 0f, 1f) gives max(0f, -1f) = 0f.
        return Math.max(min, Math.min(max, value));
    }
}
