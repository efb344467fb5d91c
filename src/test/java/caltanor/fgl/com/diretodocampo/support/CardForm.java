/*
 * Fills the app's card form the way a customer would, for tests that pay with a new card or save
 * one. fillAndContinue first waits until the latest dialog is showing and holds the card-number
 * field. It then types fixed values into thirteen fields, pairing the two arrays by index. Last,
 * it searches the dialog's view tree with button() until a visible CONTINUAR button appears, and
 * taps it.
 */
package caltanor.fgl.com.diretodocampo.support;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import caltanor.fgl.com.diretodocampo.R;

import org.robolectric.shadows.ShadowDialog;

/** The card form (a new card to pay with or to save) as a customer fills it and goes on. */
public final class CardForm {

    private CardForm() {
    }

    /** Waits for the form, types a Mastercard ending in 8884, its holder and a billing address, and taps CONTINUAR. */
    public static void fillAndContinue() throws InterruptedException {
        // Only a dialog that is showing and holds the card-number field counts, so an older dialog
        // that is still the latest isn't taken for the form.
        Dialog form = Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.cardNumberEditText) != null ? ShadowDialog.getLatestDialog() : null);
        // fields[i] receives typed[i], so both arrays must keep the same length and order; an id
        // missing from the form makes findViewById return null and setText throw.
        int[] fields = {R.id.nameEditText, R.id.cardNumberEditText, R.id.expirationDateEditText, R.id.cvvEditText,
            R.id.cpfEditText, R.id.birthDateEditText, R.id.cepEditText, R.id.streetEditText, R.id.numberEditText,
            R.id.referenceEditText, R.id.neighborhoodEditText, R.id.cityEditText, R.id.stateEditText};
        String[] typed = {"Maria Souza", "5555666677778884", "0830", "321", "12345678909", "10051990", "88010000",
            "Rua Felipe Schmidt", "300", "Em frente à praça", "Centro", "Florianópolis", "SC"};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) form.findViewById(fields[i])).setText(typed[i]);
        }
        // The button is searched for again on every pass, so it is found once it is visible; a
        // button that is laid out but not shown is skipped.
        Screens.await(() -> button(form.getWindow().getDecorView(), "CONTINUAR")).performClick();
    }

    /**
     * Depth-first search: returns this view if it is a shown Button whose text equals the label
     * exactly (case counts). Otherwise it returns the first match among the children, in order, or
     * null. A view that isn't a ViewGroup ends the loop at once.
     */
    private static Button button(View view, String label) {
        if (view instanceof Button && view.isShown() && label.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
