/*
 * Forwards to FormatUtils.dpToPx, which rounds dp times the screen density, so 16 dp at density
 * 2.625 gives 42 px.
 */
package display;

import android.content.Context;

import format.FormatUtils;

/**
 * Screen-size helpers under the name the address and CRM login screens use; the work is
 * FormatUtils'.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** Converts density-independent pixels to pixels of this screen. */
    public static int dpToPx(Context context, int dp) {
        return FormatUtils.dpToPx(context, dp);
    }
}
