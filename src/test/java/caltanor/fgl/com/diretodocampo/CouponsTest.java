/*
 * Checks that the coupons screen, opened after the drive-thru market is chosen against a local
 * backend, shows that market's coupon codes and titles and leaves out another market's. The test
 * starts the backend itself, and the After method stops it through the shared field.
 */
package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;

import com.caltanor.core.coupons.activities.CouponsActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The coupons screen lists the coupons of the chosen market with their codes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CouponsTest {

    private LocalBackend backend;

    @After
    public void stopBackend() {
        // The field is set only inside the test, so this stops the backend that the test started.
        backend.stop();
    }

    @Test
    public void theMarketsCouponsAreListed() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        CouponsActivity coupons = Robolectric.buildActivity(CouponsActivity.class).setup().get();

        // Coupons load after setup, so the test first waits for one code to appear. It then takes
        // a single snapshot of the visible texts, and every assertion below reads that snapshot.
        Screens.await(() -> HomeTest.texts(coupons.getWindow().getDecorView()).contains("FRETE100"));
        List<String> shown = HomeTest.texts(coupons.getWindow().getDecorView());
        assertTrue(shown.contains("BEMVINDO10"));
        assertTrue(shown.contains("Boas-vindas"));
        // Another market's coupon is not offered here.
        assertFalse(shown.contains("TRINDADE5"));
    }
}
