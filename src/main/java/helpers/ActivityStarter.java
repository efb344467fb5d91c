/*
 * Builds an explicit intent for the given activity class and starts it from the supplied context.
 */
package helpers;

import android.content.Context;
import android.content.Intent;

/** Starts a screen by class with the given intent flags, as a deep link restarts the app. */
public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static void startActivity(Context context, Class<?> screen, int flags) {
        Intent intent = new Intent(context, screen);
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(flags);
        context.startActivity(intent);
    }
}
