/*
 * Walks the address screen's market choice as a user does. It waits for the brand to load and
 * closes the notice, taps drive-thru, and picks the first market in the list dialog. It then taps
 * the first option in the delivery-method dialog fragment and returns the intent the address
 * screen starts. Each step waits with Screens.await, because every view it needs appears only
 * after backend answers or dialogs are handled on the main looper.
 */
package caltanor.fgl.com.diretodocampo.support;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.DeliveryMethodsDialog;
import app.checkout.NoticeDialog;

import com.caltanor.core.activities.AddressActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Chooses the drive-thru market on the address screen, as a user does before the home screen. */
public final class Markets {

    private Markets() {
    }

    /** The home screen's intent that the address screen starts once the market is chosen. */
    public static Intent chooseDrivethruMarket() throws InterruptedException {
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // The notice comes up over the screen, so it is closed before the drive-thru option is
        // tapped.
        closeTheNotice(address);
        address.binding.drivethruSelect.performClick();
        // Waits until the latest dialog is an AlertDialog, the list of markets.
        AlertDialog markets = Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        // performItemClick passes position 0 to the list's item click listener as a tap would; the
        // null view and id 0 only fill the other arguments.
        markets.getListView().performItemClick(null, 0, 0);
        // Looks through the address screen's fragments for the delivery-method dialog; the result
        // is null until the dialog has been added, so await keeps waiting.
        DeliveryMethodsDialog sheet = Screens.await(() -> (DeliveryMethodsDialog) address.getSupportFragmentManager()
                .getFragments().stream().filter(DeliveryMethodsDialog.class::isInstance).findFirst().orElse(null));
        // The options list is used only once it has child rows, that is once it has been laid out.
        RecyclerView methods = Screens.await(() -> sheet.binding.optionsRecycleView.getChildCount() > 0
                ? sheet.binding.optionsRecycleView : null);
        methods.getChildAt(0).performClick();
        // getNextStartedActivity consumes this intent, so callers get the home screen's intent
        // only from this return value.
        return Screens.awaitStarted(address);
    }

    /** Once the brand has loaded (the CEP box shows), the screen's notice comes up over it; the user closes it. */
    public static void closeTheNotice(AddressActivity address) throws InterruptedException {
        Screens.await(() -> address.binding.cepEditTextContainer.getVisibility() == View.VISIBLE);
        closeTheNotice();
    }

    /** The market's notice of the screen, as it comes up over it, closed with its button as the user does. */
    public static void closeTheNotice() throws InterruptedException {
        // A dialog that has been dismissed can still be the latest one, so isShowing is required
        // too.
        NoticeDialog notice = Screens.await(() -> ShadowDialog.getLatestDialog() instanceof NoticeDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (NoticeDialog) ShadowDialog.getLatestDialog() : null);
        notice.binding.okButton.performClick();
    }
}
