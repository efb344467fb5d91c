/*
 * Starts the local backend and launches the activity the package manager reports as the launcher.
 * It then follows each started-activity intent in turn, running the main looper for a fixed time
 * after every launch. Only the last activity reached is reported: its visible texts, those of any
 * dialog still showing, and a screenshot of its decor view. The finally block stops the backend
 * whatever happens.
 */
package caltanor.fgl.com.diretodocampo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (./start.sh, not part of `mvn test`): launches the app as Android would under
 * Robolectric, the manifest's Application first and then its launcher activity, against the local
 * backend; follows each screen the app starts until it settles, prints the visible texts of that
 * screen and saves its screenshot to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final long SETTLE_MILLIS = 1500;

    @Test
    public void start() throws Exception {
        LocalBackend backend = LocalBackend.start();
        try {
            // The launch intent names the launcher class. Loading that class with Class.forName
            // lets the code start whichever activity the manifest declares.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Robolectric's setup() runs create, start, resume and visible, so the activity's
            // first requests go out before settle runs.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup().get();
            settle();
            Intent next;
            // Each activity's next started intent is taken once. The chain ends when there is no
            // intent or when the intent has no component.
            while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null) {
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                activity = controller.setup().get();
                settle();
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen: " + activity.getClass().getName());
            for (String text : visibleTexts(root, new ArrayList<>())) {
                System.out.println("  " + text);
            }
            // The latest dialog may belong to an earlier screen, so isShowing keeps a dismissed
            // one out of the report.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog over it:");
                for (String text : visibleTexts(dialog.getWindow().getDecorView(), new ArrayList<>())) {
                    System.out.println("  " + text);
                }
            }
            System.out.println("Screenshot: " + screenshot(root).getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    /** Runs the main looper while the backend's answers come back on Fuel's threads. */
    private static void settle() throws InterruptedException {
        // The looper runs for a wall-clock period rather than being idled once. For example, 1500
        // ms with 50 ms sleeps gives at most 30 idle passes, and posts that arrive later get run
        // by a following pass.
        long end = System.currentTimeMillis() + SETTLE_MILLIS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static List<String> visibleTexts(View view, List<String> out) {
        // A view that is invisible or gone skips its whole subtree; only each view's own
        // visibility is checked.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text takes priority over the hint. A hint is reported only for an empty field and is
            // bracketed to tell it apart; for example, an empty field with the hint Email yields
            // [Email].
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                out.add("[" + hint + "]");
            }
        }
        // Children are walked depth-first in child-index order, and all texts collect into the one
        // shared out list.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), out);
            }
        }
        return out;
    }

    private static File screenshot(View root) throws IOException {
        // A root that has not been laid out has zero size, and createBitmap rejects zero
        // dimensions, so 480 by 800 is used in that case.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/screen.png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
