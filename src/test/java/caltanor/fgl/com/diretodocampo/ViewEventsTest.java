/*
 * Checks that page views reach the view-event collector the local backend records. Starting the
 * home screen with the intent from the market choice must produce a "home" event whose
 * salesChannel is "132". Typing a query in the search screen must produce a "search" event with
 * that query and the found products' ids. event() returns null until a matching event has been
 * recorded, so Screens.await keeps running the main looper until the asynchronous send lands.
 */
package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;

import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.products.activities.ProductsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The home and a search tell the recommendation service's collector of their views, for the chosen market. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewEventsTest {

    private LocalBackend backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void homeAndSearchViewsAreSentForTheMarket() throws Exception {
        backend = LocalBackend.start();
        // The intent is the one the address screen starts once the market is chosen, so the home
        // screen opens as it would after that choice.
        Robolectric.buildActivity(ProductsActivity.class, Markets.chooseDrivethruMarket()).setup();
        JsonObject home = Screens.await(() -> event("home"));
        assertEquals("132", home.get("salesChannel").getAsString());

        ProductsSearchActivity search = Robolectric.buildActivity(ProductsSearchActivity.class).setup().get();
        ((EditText) search.binding.searchEditText).setText("alface");
        // Lets one second of main-looper time pass after typing, so any work the text change
        // posted with a delay can run before the wait for the event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        JsonObject searched = Screens.await(() -> event("search"));
        assertEquals("132", searched.get("salesChannel").getAsString());
        assertEquals("alface", searched.get("query").getAsString());
        // The products found, by product id.
        assertEquals("502", searched.getAsJsonArray("items").get(0).getAsJsonObject().get("pid").getAsString());
    }

    /**
     * Scans every view event recorded so far and returns the earliest whose page matches, or null
     * so await keeps waiting. Every recorded event must have a string "page" field, or this
     * throws.
     */
    private JsonObject event(String page) {
        for (JsonElement event : backend.server().viewEvents()) {
            if (event.getAsJsonObject().get("page").getAsString().equals(page)) {
                return event.getAsJsonObject();
            }
        }
        return null;
    }
}
