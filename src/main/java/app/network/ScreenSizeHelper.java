/*
 * Returns the current window size of an activity in pixels as a (width, height) pair. It uses
 * WindowMetrics on API 30 and later and the default display's DisplayMetrics on older versions.
 */
package app.network;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowMetrics;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenSizeHelper {
    public static final Pair<Integer, Integer> getScreenSize(Activity activity) {
        Pair<Integer, Integer> pair;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Example: a window whose bounds are 1080 by 2400 pixels yields Pair(1080, 2400).
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "activity.windowManager.currentWindowMetrics");
            pair = new Pair<>(Integer.valueOf(currentWindowMetrics.getBounds().width()), Integer.valueOf(currentWindowMetrics.getBounds().height()));
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = activity.getWindowManager();
            // If the window manager or the display is null, displayMetrics keeps its unset int
            // fields and the result is (0, 0).
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                if (defaultDisplay != null) {
                    defaultDisplay.getMetrics(displayMetrics);
                }
            }
            pair = new Pair<>(Integer.valueOf(displayMetrics.widthPixels), Integer.valueOf(displayMetrics.heightPixels));
        }
        return pair;
    }
}
