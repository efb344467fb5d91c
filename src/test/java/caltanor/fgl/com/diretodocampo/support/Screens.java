package caltanor.fgl.com.diretodocampo.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.Supplier;

/** Waits as a user would: runs the main looper, its clock going on, while the backend's answers come back. */
public final class Screens {

    private static final long TIMEOUT_MILLIS = 30_000;

    private Screens() {
    }

    /** Runs the main looper until the supplier gives a non-null, non-false value, and returns it. */
    public static <T> T await(Supplier<T> condition) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (true) {
            // Time passes on the main looper as on a device, so frames (layout) and delayed posts run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Nothing happened within " + TIMEOUT_MILLIS + " ms");
            }
            Thread.sleep(20);
        }
    }

    /** The next screen the activity starts. */
    public static Intent awaitStarted(Activity activity) throws InterruptedException {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }
}
