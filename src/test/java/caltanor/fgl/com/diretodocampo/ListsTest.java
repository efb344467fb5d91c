package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertFalse;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;
import caltanor.fgl.com.diretodocampo.support.SignedIn;

import com.caltanor.core.activities.ProductListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J16: the signed-in customer's shopping lists of the chosen market are listed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListsTest {

    private LocalBackend backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theMarketsListsOfTheCustomerAreListed() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        SignedIn.customer();
        ProductListActivity lists = Robolectric.buildActivity(ProductListActivity.class).setup().get();

        Screens.await(() -> HomeTest.texts(lists.getWindow().getDecorView()).contains("Feira da semana"));
        // The list of another market is not offered here.
        assertFalse(HomeTest.texts(lists.getWindow().getDecorView()).contains("Churrasco"));
    }
}
