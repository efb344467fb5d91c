/*
 * Drives the address screen against a local backend. A market is found by CEP or through the
 * drive-thru list, and a delivery method is picked in a bottom sheet, ending on the home screen
 * with the market and delivery method saved. Every test gets a fresh backend and a fresh address
 * screen with its notice closed. pressFindMarkets and pickDeliveryMethod wait for the UI that
 * loads after setup before they click. A CEP that is too short or that no market covers ends with
 * a toast instead.
 */
package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.DeliveryMethodsDialog;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.singletons.CurrentOrder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** On the address screen the user finds a market by CEP or drive-thru and picks how to receive. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketChoiceTest {

    private LocalBackend backend;
    private AddressActivity address;

    @Before
    public void openAddressScreen() throws Exception {
        backend = LocalBackend.start();
        address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // Closes this screen's notice so that, later on, the latest dialog is one the test itself
        // opened.
        Markets.closeTheNotice(address);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void cepLeadsThroughMarketAndDeliveryMethodToTheHomeScreen() throws Exception {
        // Typed as digits, the CEP takes its mask.
        address.binding.editTextCEP.setText("88010000");
        // The mask inserts a hyphen after the fifth digit, so 88010000 becomes 88010-000.
        assertEquals("88010-000", address.binding.editTextCEP.getText().toString());
        pressFindMarkets();

        // Home delivery needs the full address: the street comes from the CEP, the user types the number.
        pickDeliveryMethod("Entrega em casa");
        // Returns the latest dialog only while it is an AlertDialog that is still showing, which
        // skips dialogs already dismissed.
        AlertDialog addressDialog = Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        // Fields are collected in depth-first order, so index 0 is the street filled from the CEP
        // and index 1 is the number.
        List<EditText> fields = editTexts(addressDialog.getWindow().getDecorView(), new ArrayList<>());
        assertEquals("Rua Felipe Schmidt", fields.get(0).getText().toString());
        fields.get(1).setText("300");
        addressDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The fee for the full address comes back for the user to confirm.
        AlertDialog fee = Screens.await(() -> ShadowDialog.getLatestDialog() != addressDialog
                && ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        // The message can span several views, so the texts are joined before matching. feeText is
        // also the failure message, so a failure shows what was drawn.
        String feeText = String.join(" ", HomeTest.texts(fee.getWindow().getDecorView()));
        assertTrue(feeText, feeText.contains("A taxa de entrega para este endereço é de R$ 5,00."));
        fee.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The home starts only after the fee is confirmed, so the test waits for the started
        // intent.
        Intent home = Screens.awaitStarted(address);
        assertEquals(ProductsActivity.class.getName(), home.getComponent().getClassName());
        // The chosen market is saved as JSON under CURRENT_MARKET_V20, and Gson reads it back so
        // its id can be checked.
        Market saved = new Gson().fromJson(
                CoreApplication.Companion.getPreferences().readString("CURRENT_MARKET_V20"), Market.class);
        assertEquals("132", saved.getId());
        // Id 1 is the delivery method chosen as "Entrega em casa" in this flow.
        assertEquals(1, CurrentOrder.Companion.getInstance().getDeliveryMethod().getId());
    }

    @Test
    public void shortCepIsRefusedWithoutAsking() throws Exception {
        // Four digits are too few for a CEP, so no market search takes place and no dialog
        // appears.
        address.binding.editTextCEP.setText("8801");
        pressFindMarkets();

        // The toast is read without waiting, so the length check must run synchronously within the
        // click.
        assertEquals("CEP Inválido", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void cepOutsideEveryMarketSaysTheMarketIsUnavailable() throws Exception {
        // A well-formed CEP that none of the local backend's markets covers.
        address.binding.editTextCEP.setText("01001000");
        pressFindMarkets();

        // This toast comes only after the backend answers, so its text is awaited. The next line
        // checks that no screen was started.
        assertEquals(address.getString(R.string.mercadoLinkIndisponivel),
                Screens.await(ShadowToast::getTextOfLatestToast));
        assertNull(shadowOf(address).getNextStartedActivity());
    }

    @Test
    public void drivethruListsThePickupMarkets() throws Exception {
        address.binding.drivethruSelect.performClick();

        // The market dialog counts as ready only once it has a ListView, which sets it apart from
        // other alert dialogs.
        AlertDialog markets = Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        // Exactly one pickup market is offered, at position 0.
        assertEquals(1, markets.getListView().getAdapter().getCount());
        // performItemClick with no view, position 0 and id 0 picks that market the way a tap
        // would.
        markets.getListView().performItemClick(null, 0, 0);

        pickDeliveryMethod("Retirada no drive-thru");

        Intent home = Screens.awaitStarted(address);
        assertEquals(ProductsActivity.class.getName(), home.getComponent().getClassName());
    }

    /** Presses "Buscar mercados" once the brand's load has shown and enabled it. */
    private void pressFindMarkets() throws Exception {
        // await returns the button only once it is shown and enabled, so the click never lands
        // before the load has finished.
        Screens.await(() -> address.binding.findMarketsButton.isShown() && address.binding.findMarketsButton.isEnabled()
                ? address.binding.findMarketsButton : null).performClick();
    }

    /**
     * Collects EditTexts depth-first into out and returns out. The children of an EditText are not
     * searched.
     */
    private static List<EditText> editTexts(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                editTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Taps the row of the delivery method sheet that shows the given name. */
    private void pickDeliveryMethod(String name) throws Exception {
        // The sheet is a fragment on the address screen's fragment manager, and the first
        // DeliveryMethodsDialog found is used.
        DeliveryMethodsDialog sheet = Screens.await(() -> (DeliveryMethodsDialog) address.getSupportFragmentManager()
                .getFragments().stream().filter(DeliveryMethodsDialog.class::isInstance).findFirst().orElse(null));
        // Rows are bound after the sheet is shown, so the wait lasts until the list has children.
        RecyclerView list = Screens.await(() -> sheet.binding.optionsRecycleView.getChildCount() > 0
                ? sheet.binding.optionsRecycleView : null);
        // Only rows that are currently laid out are checked, and a name must match exactly.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((android.widget.TextView) row.findViewById(R.id.displayNameTextView)).getText().toString().equals(name)) {
                row.performClick();
                return;
            }
        }
        // Fails the test with the missing name when no row matched.
        throw new AssertionError("No delivery method " + name);
    }
}
