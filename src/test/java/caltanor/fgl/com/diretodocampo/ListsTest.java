/*
 * Exercises a signed-in customer's shopping lists for the drive-thru market against a local
 * backend. The list screen leaves out another market's list. The detail is built from the started
 * intent, renamed through its popup menu and a dialog, and added to the cart. A separate test
 * configures and saves a weekly reminder. Each test starts its own backend, the After method stops
 * it, and both tests check list 41 as stored on the server.
 */
package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;
import caltanor.fgl.com.diretodocampo.support.SignedIn;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.ProductListActivity;
import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.activities.ProductListReminderConfigActivity;
import com.caltanor.core.singletons.Cart;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The signed-in customer's shopping lists of the chosen market are listed; a list opens with
 * its products, is renamed from its menu and goes into the cart whole; a weekly reminder is saved.
 */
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
        // The customer signs in after the market is chosen and before the list screen is built, so
        // that screen opens signed in.
        SignedIn.customer();
        ProductListActivity lists = Robolectric.buildActivity(ProductListActivity.class).setup().get();

        Screens.await(() -> HomeTest.texts(lists.getWindow().getDecorView()).contains("Feira da semana"));
        // The list of another market is not offered here.
        assertFalse(HomeTest.texts(lists.getWindow().getDecorView()).contains("Churrasco"));

        clickText(lists.getWindow().getDecorView(), "Feira da semana");
        // The row click only queues an intent, so the detail activity is built from it by hand.
        Intent opened = shadowOf(lists).getNextStartedActivity();
        ProductListDetailActivity detail = Robolectric.buildActivity(ProductListDetailActivity.class, opened).setup().get();
        // containsAll keeps waiting until both of the list's products are shown together.
        Screens.await(() -> HomeTest.texts(detail.getWindow().getDecorView()).containsAll(List.of("Banana prata kg", "Alface crespa un")));
        // Renamed from its menu.
        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.screen_menu));
        // The menu is AppCompat's popup, a window of its own.
        Screens.clickInPopup("Renomear lista");
        // Clicking the popup item opens the rename dialog, which is then the newest dialog.
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.editDialog)).setText("Feira de sábado");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The server's stored list 41 must carry the new name before the title on the screen is
        // checked.
        Screens.await(() -> "Feira de sábado".equals(backend.server().marketList("41").get("name").getAsString()));
        Screens.await(() -> "Feira de sábado".contentEquals(((TextView) detail.findViewById(R.id.listNameTextView)).getText()));

        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.list_add_to_cart));
        Intent cart = Screens.await(() -> shadowOf(detail).getNextStartedActivity());
        assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());
        // The cart holds two entries, the list's two products, and a total amount of 3.
        assertEquals(2, Cart.Companion.getInstance().getCartSize());
        assertEquals(3, Cart.Companion.getInstance().getTotalAmount());
        Screens.pressBack(lists, R.id.backButton);
    }

    /** A list's reminder, every week at the time picked, is summed up with its next day and saved on the backend. */
    @Test
    public void aListsWeeklyReminderIsSaved() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        SignedIn.customer();
        // The list id is passed as an int extra. 41 is the same list the other test renames.
        Intent forList = new Intent().putExtra("list_id", 41);
        ProductListReminderConfigActivity config = Robolectric.buildActivity(ProductListReminderConfigActivity.class, forList).setup().get();
        config.findViewById(R.id.notificationTimeEditText).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets 9:30 on the picker. The positive button then applies that time to the
        // field.
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Weekly is chosen after the time, and the save button appears only afterwards, which is
        // why the next line waits for it.
        config.findViewById(R.id.weekly).performClick();
        View save = Screens.await(() -> config.findViewById(R.id.saveReminderButton).getVisibility() == View.VISIBLE
                ? config.findViewById(R.id.saveReminderButton) : null);
        // The summary names the day of the next reminder, a week from today.
        String nextDay = LocalDate.now().plusDays(7).format(DateTimeFormatter.ofPattern("dd/MM"));
        // The summary ends with the time, whose hour has no leading zero, and the date seven days
        // ahead in dd/MM, computed from the same clock as the app.
        assertTrue(((TextView) config.findViewById(R.id.nextReminderDateTextView)).getText().toString()
                .endsWith("às 9:30 do dia " + nextDay));
        save.performClick();
        // The reminder object appears on the stored list once the save reaches the backend. Weekly
        // is stored as an interval of 7 and the time as text.
        JsonObject reminder = Screens.await(() -> backend.server().marketList("41").getAsJsonObject("reminder"));
        assertEquals(7, reminder.get("time_interval").getAsInt());
        assertEquals("9:30", reminder.get("send_time").getAsString());
    }

    /** Clicks the view that holds the text: the text itself or the row around it. */
    private static void clickText(View root, String text) {
        ArrayList<View> matches = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case.
        // The first match is used, and an empty result fails on get(0).
        root.findViewsWithText(matches, text, View.FIND_VIEWS_WITH_TEXT);
        View found = matches.get(0);
        // Climbs parents until it finds a clickable view, so a tap on a row's label reaches the
        // row. At the root it stops and clicks whatever it has.
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
    }
}
