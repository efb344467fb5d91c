/*
 * Each test starts its own local backend, selects the drive-thru market and opens a store-info
 * screen from the main menu. It then waits through Screens.await for backend data to show in the
 * views. The @After method stops the backend that the test assigned.
 */
package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.MainMenu;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.activities.MarketInfoActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The brand's store info lists its markets and shows the chosen one's payment types and reviews, and another one picked; the market's own info shows its reviews. */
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
        // The market menu's entry opens the brand's store info.
        BrandInfoActivity info = MainMenu.open("Nossas lojas", BrandInfoActivity.class);

        // A spinner count of 2 signals that the market list has arrived. The final assertion then
        // checks that the activity's own marketList agrees.
        Screens.await(() -> info.binding.marketSpinner.getCount() == 2);
        // Waiting for the description ensures the chosen market's details are bound before the
        // payment types are checked.
        Screens.await(() -> HomeTest.texts(info.getWindow().getDecorView()).contains("Entrega rápida e verduras fresquinhas."));
        List<String> shown = HomeTest.texts(info.getWindow().getDecorView());
        // anyMatch with contains lets the payment type sit inside a longer text, and the failure
        // message prints every shown text.
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.contains("Cartão de débito")));
        assertEquals(2, info.marketList.size());
    }

    /** Another market picked in the list: its texts show, and no loading is left over them. */
    @Test
    public void anotherPickedMarketShowsItsTextsAndNoLoadingStays() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        BrandInfoActivity info = MainMenu.open("Nossas lojas", BrandInfoActivity.class);
        Screens.await(() -> info.binding.marketSpinner.getCount() == 2);

        // Opening the spinner first raises its popup, so clickInPopup can pick a market by its
        // displayed name.
        info.binding.marketSpinner.performClick();
        Screens.clickInPopup("Direto do Campo Estreito");
        Screens.await(() -> HomeTest.texts(info.getWindow().getDecorView())
                .containsAll(List.of("Mercado do bairro no continente.", "estreito@store.example")));
        // All shown dialogs are scanned, so the condition holds only once no ProgressDialog among
        // them is still showing.
        Screens.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog instanceof ProgressDialog && dialog.isShowing()));
    }

    /** "Sobre a loja" in the market menu: the chosen market's info shows its reviews. */
    @Test
    public void theStoreInfoShowsTheMarketsReviews() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        MarketInfoActivity info = MainMenu.open("Sobre a loja", MarketInfoActivity.class);

        // Seeing the review text shows that MarketInfoActivity fetched the chosen market's data
        // and displayed it.
        Screens.await(() -> HomeTest.texts(info.getWindow().getDecorView()).contains("Entrega rápida e verduras fresquinhas."));
    }
}
