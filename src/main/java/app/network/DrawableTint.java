/*
 * All three methods end in DrawableCompat.setTint, which sets one colour on the drawable object
 * itself, so the drawable passed in is changed rather than copied.
 */
package app.network;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints a drawable with one colour (rating stars, badges, category backgrounds), under the names
 * its callers use.
 */
public final class DrawableTint {
    private DrawableTint() {
    }

    public static void setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    public static void applyTint(Drawable drawable, int color) {
        setTint(drawable, color);
    }

    public static void tint(Drawable drawable, int color) {
        setTint(drawable, color);
    }
}
