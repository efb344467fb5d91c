/*
 * Waiting helpers the UI tests build on. await repeatedly advances the main looper's clock, checks
 * a condition and sleeps in real time, so the backend and Fuel's threads can answer in between. It
 * fails after 30 seconds of wall-clock time. The other methods are built on await: awaitStarted
 * waits for the next started activity, clickInPopup taps a list row in any window, and pressBack
 * checks and taps a back button.
 */
package caltanor.fgl.com.diretodocampo.support;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ImageButton;
import android.widget.ListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Supplier;

/** Waits as a user would: runs the main looper, its clock going on, while the backend's answers come back. */
public final class Screens {

    /**
     * Wall-clock milliseconds, measured with System.currentTimeMillis, not looper time.
     */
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
            // A Boolean counts only when true, so a condition may return a value or a test. For
            // example, await(() -> view.isShown()) returns Boolean.TRUE, while false and null keep
            // it waiting.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            // The check comes after the condition, so a condition that becomes true on the last
            // pass still wins; each pass costs about 20 ms of looper time plus 20 ms of real
            // sleep.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Nothing happened within " + TIMEOUT_MILLIS + " ms");
            }
            // Idling the looper only advances simulated time; the real sleep lets the server and
            // request threads make progress.
            Thread.sleep(20);
        }
    }

    /** The next screen the activity starts. */
    public static Intent awaitStarted(Activity activity) throws InterruptedException {
        // getNextStartedActivity removes the intent it returns, so a second call waits for a
        // further start.
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Taps the row of a popup list (a menu's, a spinner's: a window of its own) that shows the text, once it shows. */
    public static void clickInPopup(String text) throws InterruptedException {
        // Every window root is searched, since a popup list lives in a window of its own and not
        // in the activity's.
        View row = await(() -> {
            WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
            for (String name : windows.getViewRootNames()) {
                ArrayList<View> found = new ArrayList<>();
                // FIND_VIEWS_WITH_TEXT matches case-insensitively by containment, so "praia" also
                // finds a row reading "Casa de Praia"; the first match inside a list wins.
                windows.getRootView(name).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                for (View view : found) {
                    // Climbs from the matched view to the ancestor whose parent is a ListView;
                    // that ancestor is the row the list can give a position for.
                    for (View inList = view; inList.getParent() instanceof View; inList = (View) inList.getParent()) {
                        if (inList.getParent() instanceof ListView) {
                            return inList;
                        }
                    }
                }
            }
            return null;
        });
        ListView items = (ListView) row.getParent();
        // Hands the row's position to the list's item click listener, as a tap on it would.
        items.performItemClick(row, items.getPositionForView(row), 0);
    }

    /** The screen's back button shows its icon; a tap on it closes the screen. */
    public static void pressBack(Activity screen, int buttonId) {
        ImageButton back = screen.findViewById(buttonId);
        // The tap happens only if the button is visible and has an icon, and afterwards the
        // activity must be finishing.
        assertTrue(back.isShown());
        assertNotNull(back.getDrawable());
        back.performClick();
        assertTrue(screen.isFinishing());
    }
}
