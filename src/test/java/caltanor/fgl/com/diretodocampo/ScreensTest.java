/*
 * Reads every activity that the app's package declares and opens each one in Robolectric against a
 * local backend, with the drive-thru market chosen. A failing screen is recorded with its name and
 * error instead of ending the loop, and the test asserts the list is empty, so one run reports all
 * failing screens. Screens that need a flow's own state are skipped, a few get the extras their
 * starters pass, and one is only created.
 */
package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;

import com.caltanor.core.TutorialAppActivity;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Every screen of the manifest opens, with its layout, once a market is chosen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

    /** Screens opened only at the end of a flow, with that flow's order or client; their jobs' tests open them. */
    private static final List<String> OPENED_BY_THEIR_FLOW = Arrays.asList(
            ConfirmationActivity.class.getName(), OrderDetailActivity.class.getName());

    @Test
    public void everyScreenOpens() throws Exception {
        LocalBackend backend = LocalBackend.start();
        // The backend is stopped in finally because this class has no After method.
        try {
            Markets.chooseDrivethruMarket();
            List<String> failed = new ArrayList<>();
            // GET_ACTIVITIES fills the package info's activities with every screen the merged
            // manifest declares.
            ActivityInfo[] screens = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo screen : screens) {
                if (OPENED_BY_THEIR_FLOW.contains(screen.name)) {
                    continue;
                }
                try {
                    // Throwable is caught so that errors, not only exceptions, raised while
                    // opening a screen are collected.
                    open(Class.forName(screen.name).asSubclass(Activity.class));
                } catch (Throwable error) {
                    failed.add(screen.name + ": " + error);
                }
            }
            // Comparing with an empty list puts every collected failure in the assertion message.
            assertEquals(Collections.emptyList(), failed);
        } finally {
            backend.stop();
        }
    }

    private static void open(Class<? extends Activity> screen) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // The extras their starters pass.
        if (screen == ProductDetailActivity.class || screen == ProductDetailActivityV2.class) {
            // A product parsed from JSON field names; its barcode and description match the
            // product the search tests expect from the backend.
            Product product = new Gson().fromJson("{\"id\":1002,\"bar_code\":\"2000000000022\",\"description\":"
                    + "\"Alface crespa un\",\"category_id\":12,\"price\":3.99,\"original_price\":4.49,\"offers\":[]}", Product.class);
            // The product screens read their product from the "mix" extra, here a Mix with id 502
            // holding the one product.
            intent.putExtra("mix", new Mix(502, new ArrayList<>(Collections.singletonList(product))));
        } else if (screen == ProductListDetailActivity.class) {
            intent.putExtra("list", new ProductList(1, "Feira", true));
        }
        if (screen == TutorialAppActivity.class) {
            // Its pages' hand animation repeats without end, which the paused main looper would
            // run forever: the screen is created and its layout inflated, no more.
            Robolectric.buildActivity(screen, intent).create();
            return;
        }
        // After setup, the loop idles the main looper 20 times with 20 ms pauses, about 400 ms, so
        // that answers from other threads and posted work reach the screen before the next one
        // opens.
        Robolectric.buildActivity(screen, intent).setup();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
