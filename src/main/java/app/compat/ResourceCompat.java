/*
 * Static pass-throughs to ContextCompat, which picks the right platform call for the running API
 * level; the private constructor keeps the class from being instantiated.
 */
package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * The resource lookups (colour, drawable) that the dialogs and the quantity field call under this
 * name; ContextCompat does the work.
 */
public final class ResourceCompat {
    private ResourceCompat() {
    }

    /** The colour with the given id. */
    public static int getColor(Context context, int id) {
        // Returns a packed ARGB int, resolved against the context's theme on newer platforms.
        return ContextCompat.getColor(context, id);
    }

    /** The drawable with the given id, or null. */
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
