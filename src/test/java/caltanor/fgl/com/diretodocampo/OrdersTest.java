/*
 * Drives the orders flows in Robolectric against a local backend that is started before each test
 * and stopped after it. The flows are the orders list, the detail opened from a row's intent, the
 * rating dialog, the detail's popup menu for cancelling or moving the delivery, order editing and
 * the drive-thru arrival notice. Each test first changes the backend's stored order, because the
 * screens load from it, and afterwards reads that stored order back to check what the app sent.
 * Helpers wait until both orders' rows exist and open a row's detail through the intent its tap
 * started.
 */
package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;
import caltanor.fgl.com.diretodocampo.support.SignedIn;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.activities.OrdersActivity;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.singletons.Cart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * The signed-in customer's orders are listed, and a tapped one opens its detail. An
 * order delivered in the last 45 days is rated through the market's review questions; one the
 * store has not taken yet is cancelled with a reason, or moved to another delivery window; at the
 * drive-thru the customer tells the store it has arrived; an order still open to changes is edited.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrdersTest {

    /**
     * Started fresh in each setup and stopped in teardown; tests reach its server to seed order
     * fields before a screen loads and to read back what the app wrote.
     */
    private LocalBackend backend;

    @Before
    public void signIn() throws Exception {
        // The cart (and the order it may be editing) is a singleton that outlives a test here.
        Cart.setEditingOrderAndSave(null);
        // The editing order is cleared before the reset, so neither the cart's items nor a
        // previous test's edited order carry into this one.
        Cart.Companion.getInstance().reset();
        // Same sequence as the other tests: the backend is up before the market is chosen and the
        // customer signed in.
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        SignedIn.customer();
    }

    @After
    public void stopBackend() {
        // Stopping it after each test lets the next setup start its own backend.
        backend.stop();
    }

    @Test
    public void ordersAreListedAndOpenTheirDetail() throws Exception {
        // setup() runs the activity through create, start and resume, which begins the list's
        // load; listOf then waits for both rows.
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        // Row 0 is DC-9001, the delivered order, and row 1 is DC-9002; the assertions here and the
        // row indexes in the other tests rely on this order.
        View first = listOf(orders).getChildAt(0);
        assertEquals("Pedido Nº DC-9001", ((TextView) first.findViewById(R.id.orderNumberTextView)).getText().toString());
        assertEquals("Entregue", ((TextView) first.findViewById(R.id.statusTextView)).getText().toString());
        // Only the end of the total is checked, so the currency prefix and its spacing are left to
        // the formatter.
        assertTrue(((TextView) first.findViewById(R.id.totalPriceTextView)).getText().toString().endsWith("26,48"));

        // Under Robolectric the tap records the started intent rather than showing the detail; the
        // shadow hands that intent back to check its target and the serialized order it carries.
        first.findViewById(R.id.cardView).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("DC-9001", ((Order) detail.getSerializableExtra(OrdersActivity.EXTRA_ORDER)).getNumber());
        // The detail lists the order's items with their amounts: units, and the kilograms of a
        // weighed one (1.5 of the banana, sold by the kilogram).
        JsonObject banana = new JsonObject();
        banana.addProperty("item_id", 1001);
        banana.addProperty("description", "Banana prata kg");
        banana.addProperty("amount", 1.5);
        banana.addProperty("original_amount", 1.5);
        banana.addProperty("total_price", 9.74);
        banana.addProperty("out_of_stock", false);
        banana.addProperty("added_by_market", false);
        banana.addProperty("image", "");
        banana.addProperty("stock", 120);
        // Appended to the stored order before the detail is built, so the detail's load from the
        // backend returns it together with the order's seeded items.
        backend.server().order("DC-9001").getAsJsonArray("items").add(banana);
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        // Waiting on a seeded item's description ensures the item list has loaded before its
        // amounts are read.
        Screens.await(() -> HomeTest.texts(screen.getWindow().getDecorView()).contains("Cerveja artesanal 500 ml"));
        List<String> shown = HomeTest.texts(screen.getWindow().getDecorView());
        // The shown texts are the failure message, so a missing amount prints everything on
        // screen; "1.5 kg" is the banana's weighed amount, the others are unit amounts.
        assertTrue(shown.toString(), shown.containsAll(List.of("2", "1", "1.5 kg")));
    }

    @Test
    public void aRecentOrderIsRatedThroughTheMarketsReview() throws Exception {
        // Setting DC-9001's delivery end to one day before now, in UTC with a literal Z, keeps it
        // inside the 45-day rating window whatever day the test runs.
        backend.server().order("DC-9001").addProperty("deliver_end_time",
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").format(ZonedDateTime.now(ZoneOffset.UTC).minusDays(1)));
        RecyclerView list = listOf(Robolectric.buildActivity(OrdersActivity.class).setup().get());
        // DC-9002 was delivered more than 45 days ago: its rating has expired.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.rateOrderButton).getVisibility());
        // Row 0's button is visible only because of the end time set above; its tap opens the
        // market's review dialog.
        list.getChildAt(0).findViewById(R.id.rateOrderButton).performClick();

        // The latest dialog is taken only once it shows the first question's text, so an earlier
        // or still-loading dialog is not mistaken for the review.
        Dialog review = Screens.await(() -> ShadowDialog.getLatestDialog() != null
                && HomeTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("O que podemos melhorar?")
                ? ShadowDialog.getLatestDialog() : null);
        ((TextView) review.findViewById(R.id.rate_edit_text)).setText("Mais frutas da estação");
        // One button serves every step: it reads "Próximo" while questions remain and "Avaliar" on
        // the last, so the same reference is clicked again below.
        Button next = review.findViewById(R.id.continue_button);
        assertEquals("Próximo", next.getText().toString());
        next.performClick();
        // The option is looked up among the dialog's touchables, and only a shown one counts, so
        // an option of a step not yet on screen is never picked.
        RadioButton quick = Screens.await(() -> {
            for (View view : review.getWindow().getDecorView().getTouchables()) {
                if (view instanceof RadioButton && "Rápida".contentEquals(((RadioButton) view).getText()) && view.isShown()) {
                    return (RadioButton) view;
                }
            }
            return null;
        });
        quick.performClick();
        // Waiting for the label confirms the last question is reached before the click that
        // submits.
        Screens.await(() -> "Avaliar".contentEquals(next.getText()));
        next.performClick();

        // The answers array appears in the stored order only after the app submits; its order
        // follows the questions, the free text first with question id 31, then the choice.
        JsonArray answers = Screens.await(() -> backend.server().order("DC-9001").getAsJsonArray("review_answers"));
        assertEquals(31, answers.get(0).getAsJsonObject().get("custom_review_question_id").getAsInt());
        assertEquals("Mais frutas da estação", answers.get(0).getAsJsonObject().get("answer").getAsString());
        assertEquals("Rápida", answers.get(1).getAsJsonObject().get("answer").getAsString());
        // The list reloads: the rated order has no rate button any more.
        Screens.await(() -> list.getChildAt(0).findViewById(R.id.rateOrderButton).getVisibility() == View.GONE);
    }

    /** An order that the store has not taken yet is cancelled from its detail, with a reason. */
    @Test
    public void anOrderIsCancelledFromItsDetailWithAReason() throws Exception {
        // Leaves a dialog open after the menu's cancel choice: its negative button leads to the
        // cancellation reason and its positive button to the delivery windows.
        orderMenuOfDC9002();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The reason dialog is recognised by its edit field, since until it appears the latest
        // dialog is still the previous one.
        AlertDialog reason = (AlertDialog) Screens.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.editDialog) != null
                ? ShadowDialog.getLatestDialog() : null);
        ((TextView) reason.findViewById(R.id.editDialog)).setText("Comprei em outro lugar");
        reason.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The status display name becomes "Cancelado" once the request is stored, and the reason
        // is read only after that.
        Screens.await(() -> "Cancelado".equals(backend.server().order("DC-9002").getAsJsonObject("status").get("display_name").getAsString()));
        assertEquals("Comprei em outro lugar", backend.server().order("DC-9002").get("cancellation_reason").getAsString());
        Screens.await(() -> HomeTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Cancelamento enviado"));
    }

    /** The same menu moves the order to another of the market's delivery windows. */
    @Test
    public void anOrderIsMovedToAnotherDeliveryWindow() throws Exception {
        // Here the positive button of the same dialog opens the delivery windows.
        orderMenuOfDC9002();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The list is taken only once its adapter holds windows, so the click at position 0 has a
        // window to pick.
        ListView times = Screens.await(() -> {
            ListView view = ShadowDialog.getLatestDialog().findViewById(R.id.timesListView);
            return view != null && view.getAdapter().getCount() > 0 ? view : null;
        });
        shadowOf(times).performItemClick(0);
        // The stored start time losing its seeded date prefix shows that the move was saved.
        Screens.await(() -> !backend.server().order("DC-9002").get("deliver_start_time").getAsString().startsWith("2026-09-01"));
        Screens.await(() -> "Pedido alterado com sucesso".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An order the store still lets the customer edit gets one more unit of its item. */
    @Test
    public void anOrderIsEditedWithOneMoreUnit() throws Exception {
        // can_edit on the stored order makes the detail show its edit button; without it the wait
        // below would not find the button visible.
        backend.server().order("DC-9002").addProperty("can_edit", true);
        // Row 1 is DC-9002, the order changed above.
        OrderDetailActivity detail = detailOfRow(1);
        View edit = Screens.await(() -> detail.findViewById(R.id.editButton).getVisibility() == View.VISIBLE
                ? detail.findViewById(R.id.editButton) : null);
        edit.performClick();
        // The started intent is polled, so an edit screen started after the tap's work still gets
        // caught.
        Intent editing = Screens.await(() -> shadowOf(detail).getNextStartedActivity());
        assertEquals(OrderEditingCheckoutActivity.class.getName(), editing.getComponent().getClassName());

        OrderEditingCheckoutActivity checkout = Robolectric.buildActivity(OrderEditingCheckoutActivity.class, editing).setup().get();
        // Exactly one row is expected, for the order's single item.
        RecyclerView items = Screens.await(() -> {
            RecyclerView view = checkout.findViewById(R.id.editingItemsRecyclerView);
            return view.getChildCount() == 1 ? view : null;
        });
        // One tap on add takes the item from 1 to 2 units, which the stored amount checked below
        // reflects.
        items.getChildAt(0).findViewById(R.id.addButton).performClick();
        checkout.findViewById(R.id.editingFinishButton).performClick();

        Screens.await(() -> backend.server().order("DC-9002").getAsJsonArray("items").get(0).getAsJsonObject().get("amount").getAsInt() == 2);
        // Read only after the amount reached 2, so the total is that of the edited order.
        assertEquals(44.0, backend.server().order("DC-9002").get("total_price").getAsDouble(), 0.001);
        // Finishing the edit leads back to the order's detail.
        Intent back = Screens.await(() -> shadowOf(checkout).getNextStartedActivity());
        assertEquals(OrderDetailActivity.class.getName(), back.getComponent().getClassName());
    }

    /** At the drive-thru, the customer of an order tells the store it has arrived. */
    @Test
    public void theCustomerTellsTheStoreItArrivedAtTheDriveThru() throws Exception {
        // The drive-thru orientation set on DC-9001 is the text the arrival dialog is expected to
        // show.
        backend.server().order("DC-9001").addProperty("drivethru_customer_orientation", "Vaga 3, na lateral da loja.");
        OrderDetailActivity detail = detailOfRow(0);
        // The button is awaited because it shows only once the detail has loaded the order.
        View arrived = Screens.await(() -> detail.findViewById(R.id.arrivedButton).getVisibility() == View.VISIBLE
                ? detail.findViewById(R.id.arrivedButton) : null);
        arrived.performClick();
        Dialog arrival = ShadowDialog.getLatestDialog();
        assertTrue(HomeTest.texts(arrival.getWindow().getDecorView()).contains("Vaga 3, na lateral da loja."));
        arrival.findViewById(R.id.notifyArrivalButton).performClick();

        // Only the key's presence in the stored order is checked, not its value.
        Screens.await(() -> backend.server().order("DC-9001").has("customer_arrived"));
        Screens.await(() -> HomeTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Sua notificação foi enviada com sucesso!"));
    }

    /** DC-9002, made to still allow changes, opened from the list; its menu's choice is showing. */
    private void orderMenuOfDC9002() throws InterruptedException {
        // Allowing cancellation on the stored order makes the detail show its popup menu button,
        // which the wait below looks for.
        backend.server().order("DC-9002").addProperty("can_request_cancellation", true);
        OrderDetailActivity detail = detailOfRow(1);
        View menu = Screens.await(() -> detail.findViewById(R.id.popupMenuButton).getVisibility() == View.VISIBLE
                ? detail.findViewById(R.id.popupMenuButton) : null);
        menu.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the cancel item, because the popup's items are not
        // tapped through views here.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.cancel_order));
    }

    /** The orders screen's list, once both orders show. */
    static RecyclerView listOf(OrdersActivity orders) throws InterruptedException {
        // The list is returned only once two rows are laid out, so callers can index rows 0 and 1;
        // with any other count the lambda keeps returning null.
        return Screens.await(() -> {
            RecyclerView view = orders.findViewById(R.id.ordersRecyclerView);
            return view.getChildCount() == 2 ? view : null;
        });
    }

    /** The detail of the order in that row of the orders screen, opened as a tap opens it. */
    private static OrderDetailActivity detailOfRow(int row) throws InterruptedException {
        // Each call builds a new orders screen; the detail is then built from the intent that the
        // row's tap started, which carries that row's order.
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        listOf(orders).getChildAt(row).findViewById(R.id.cardView).performClick();
        return Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
    }
}
