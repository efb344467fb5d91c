package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;

import com.caltanor.core.activities.BrandInfoActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J18: the store info screen lists the brand's markets, and shows the chosen market's payment types and reviews. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrandInfoTest {

    private LocalBackend backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void marketsPaymentTypesAndReviews() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        BrandInfoActivity info = Robolectric.buildActivity(BrandInfoActivity.class).setup().get();

        Screens.await(() -> info.binding.marketSpinner.getCount() == 2);
        Screens.await(() -> HomeTest.texts(info.getWindow().getDecorView()).contains("Entrega rápida e verduras fresquinhas."));
        List<String> shown = HomeTest.texts(info.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.contains("Cartão de débito")));
        assertEquals(2, info.marketList.size());
    }
}
