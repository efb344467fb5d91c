/*
 * Drives the product suggestion screen against the local backend, with a market chosen first
 * because the suggestion is sent with that market's id. The screen is opened through the market
 * menu. A three-letter text must be refused with a toast and leave the server's suggestion list
 * empty. A longer text must bring the success toast and a recorded suggestion that carries the
 * text and market id. Last, it checks the title and that the back button finishes the screen.
 */
package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.MainMenu;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;

import com.caltanor.core.activities.ProductSuggestionActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A product the market lacks is suggested to it; fewer than four letters are refused; back closes the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SuggestionTest {

    /**
     * Assigned at the test's first step; stopBackend stops it, which also takes its interceptor
     * off the process-wide FuelManager.
     */
    private LocalBackend backend;

    @After
    public void stopBackend() {
        // Without this, the shared FuelManager would keep sending every later request to this
        // test's closed server.
        backend.stop();
    }

    @Test
    public void aSuggestionReachesTheMarketAndAShortOneIsRefused() throws Exception {
        backend = LocalBackend.start();
        // Only the choice matters here, since the suggestion carries it as market_id "132"; the
        // home-screen intent this returns is discarded.
        Markets.chooseDrivethruMarket();
        // The market menu's entry opens the suggestion screen.
        ProductSuggestionActivity suggestion = MainMenu.open("Sugerir produto", ProductSuggestionActivity.class);
        EditText text = suggestion.findViewById(R.id.suggest_edit_text);

        // Three letters, one short of the four the toast names, so the tap must be refused.
        text.setText("Kiw");
        suggestion.findViewById(R.id.suggest_product_button).performClick();
        assertEquals("Não é possível fazer uma sugestão com menos de 4 letras", ShadowToast.getTextOfLatestToast());
        // Read right after the tap, without running the looper: the server has recorded nothing
        // for the refused text.
        assertEquals(0, backend.server().productSuggestions().size());

        text.setText("Kiwi orgânico");
        suggestion.findViewById(R.id.suggest_product_button).performClick();
        // The success toast follows the backend's answer, which comes back on the main looper, so
        // await keeps running it; the lambda returns null, and so keeps waiting, until the latest
        // toast has that exact text.
        assertEquals("Produto sugerido com sucesso!", Screens.await(() ->
                "Produto sugerido com sucesso!".equals(ShadowToast.getTextOfLatestToast()) ? ShadowToast.getTextOfLatestToast() : null));
        // The first JSON body the server recorded for a suggestion.
        JsonObject sent = backend.server().productSuggestions().get(0).getAsJsonObject();
        assertEquals("Kiwi orgânico", sent.get("message").getAsString());
        assertEquals("132", sent.get("market_id").getAsString());

        // The screen says what it is for, and its back button closes it.
        assertEquals("Sugerir produto", ((TextView) suggestion.findViewById(R.id.title_text_view)).getText().toString());
        // Asserts that the button shows its icon and that the tap leaves the activity finishing.
        Screens.pressBack(suggestion, R.id.back_button);
    }
}
