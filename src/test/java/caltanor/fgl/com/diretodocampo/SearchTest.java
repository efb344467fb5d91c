/*
 * Exercises product search against a local backend; the search screen is opened fresh before each
 * test and the backend is stopped after it. After text is typed, the paused main looper is
 * advanced one second, which releases the delayed search, and results or the suggestion panel are
 * then awaited as they arrive. The scanner test calls the scanner's result handler directly with
 * codes and checks either the started product screen or the scanner's finishing result.
 */
package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;

import com.caltanor.core.activities.BarScannerActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Mix;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Typing in the search box lists the market's products that match, once typing stops; with none,
 * the product can be suggested. A scanned barcode opens its product.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest {

    private LocalBackend backend;
    private ProductsSearchActivity search;

    @Before
    public void openSearch() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        // Opened after the market is chosen, so its searches go to that market.
        search = Robolectric.buildActivity(ProductsSearchActivity.class).setup().get();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void typedTextFindsTheMatchingProducts() throws Exception {
        ((EditText) search.binding.searchEditText).setText("alface");
        // The search waits for a second without typing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Awaiting the match, then checking that a non-match is absent and exactly one product is
        // held, shows that the list was filtered and not only filled.
        Screens.await(() -> HomeTest.texts(search.getWindow().getDecorView()).contains("Alface crespa un"));
        assertFalse(HomeTest.texts(search.getWindow().getDecorView()).contains("Banana prata kg"));
        assertEquals(1, search.products.size());
    }

    @Test
    public void aSearchWithoutMatchesOffersToSuggestTheProduct() throws Exception {
        View panel = search.findViewById(R.id.suggestionContainer);
        // The panel is hidden before any search.
        assertFalse(panel.isShown());
        ((EditText) search.binding.searchEditText).setText("kiwi");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The panel shows its words before the user taps them.
        Screens.await(() -> panel.isShown() && panel.getHeight() > 0);
        assertTrue(HomeTest.texts(panel).contains("Não encontramos este produto. Toque aqui para sugeri-lo."));
        panel.performClick();
        Screens.await(() -> "Obrigado pela sugestão!".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one suggestion is stored, and its message is the typed text.
        assertEquals(1, backend.server().productSuggestions().size());
        assertEquals("kiwi", backend.server().productSuggestions().get(0).getAsJsonObject().get("message").getAsString());
    }

    /**
     * The scanner's read code opens the market's product of that barcode; a code the market does
     * not sell goes back to the search as the failed barcode, for a suggestion.
     */
    @Test
    public void aScannedBarcodeOpensItsProductOrComesBackAsFailed() throws Exception {
        BarScannerActivity scanner = Robolectric.buildActivity(BarScannerActivity.class).setup().get();
        // A barcode the market sells starts the product detail, with a mix whose first product is
        // the match.
        scanner.handleResult("2000000000022");
        Intent detail = Screens.await(() -> shadowOf(scanner).getNextStartedActivity());
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Alface crespa un", ((Mix) detail.getSerializableExtra("mix")).getProducts().get(0).getDescription());

        // An unknown code finishes the scanner instead and returns the code under failed_barcode,
        // for the search to use.
        scanner.handleResult("7899999999999");
        Screens.await(() -> scanner.isFinishing());
        assertEquals("7899999999999", shadowOf(scanner).getResultIntent().getStringExtra("failed_barcode"));
    }
}
