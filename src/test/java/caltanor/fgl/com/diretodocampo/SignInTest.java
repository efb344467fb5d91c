/*
 * Follows sign-up from the checkout against a local backend. The checkout, opened without a
 * session, starts sign-in for a result; a test sign-in is put in place, and the sign-in screen's
 * result is handed back to the checkout by hand. The checkout then shows its data dialog, which
 * refuses one document before accepting another and signing the customer up; the new customer is
 * read back from device storage. The notification warning that follows is confirmed, and the
 * backend's customer record is checked for it.
 */
package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import android.widget.TextView;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.Customer;
import com.firebase.ui.auth.KickoffActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The checkout without a session sends the customer to sign in; back from the sign-in screen,
 * a new customer completes the data asked (a wrong document is refused with its message on the
 * field) and is signed up on the backend. The new brand
 * customer reads the notification center's warning once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {

    private LocalBackend backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aNewCustomerSignsUpFromTheCheckout() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        InformationActivity information = Robolectric.buildActivity(InformationActivity.class).setup().get();
        // Set up with no stored customer, the checkout starts sign-in for a result right away.
        ShadowActivity.IntentForResult signIn = shadowOf(information).getNextStartedActivityForResult();
        assertEquals(KickoffActivity.class.getName(), signIn.intent.getComponent().getClassName());

        // On the sign-in screen the customer signs in with a phone number.
        FirebaseAuth.signInForTest("uid-502", "+5548988887777", "joao@mail.example", "João Lima", "id-token");
        // The sign-in screen is only created after the test sign-in is in place, and its result
        // code and intent are then passed to the checkout as the system would deliver them.
        ActivityController<KickoffActivity> kickoff = Robolectric.buildActivity(KickoffActivity.class, signIn.intent).create();
        shadowOf(information).receiveResult(signIn.intent, shadowOf(kickoff.get()).getResultCode(), shadowOf(kickoff.get()).getResultIntent());

        // The latest dialog is taken only once it is showing and holds the document field, which
        // tells the data dialog apart from any other.
        Dialog data = Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.documentEditText) != null ? ShadowDialog.getLatestDialog() : null);
        // The name, e-mail and phone come from the sign-in; the document and birth date are asked.
        assertTrue(HomeTest.texts(data.getWindow().getDecorView()).containsAll(List.of("João Lima", "joao@mail.example")));
        // A wrong document is refused on its field, and the dialog stays.
        TextInputLayout document = data.findViewById(R.id.documentTextInputLayout);
        ((TextView) data.findViewById(R.id.documentEditText)).setText("11111111111");
        ((TextView) data.findViewById(R.id.birthDateEditText)).setText("10051990");
        data.findViewById(R.id.confirmButton).performClick();
        assertEquals("Esse Documento não é válido", String.valueOf(document.getError()));
        assertTrue(data.isShowing());
        ((TextView) data.findViewById(R.id.documentEditText)).setText("52998224725");
        data.findViewById(R.id.confirmButton).performClick();
        assertNull(document.getError());

        // The stored customer gets an id only after the backend signs it up, so the wait ends once
        // sign-up has answered; 502 is the id that the backend's data gives.
        Customer customer = Screens.await(() -> Customer.Companion.loadFromStorage().getId() != null ? Customer.Companion.loadFromStorage() : null);
        assertEquals(502, customer.getId().intValue());
        assertEquals("52998224725", customer.getDocument());
        // Signed in, the checkout shows the new customer's contact.
        Screens.await(() -> HomeTest.texts(information.getWindow().getDecorView()).contains("João Lima"));
        // The new brand customer is told once about the notification center.
        AlertDialog warning = (AlertDialog) Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        // Confirming the warning marks it seen on the backend's record of this customer, which is
        // looked up by its document.
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.await(() -> backend.server().customer("52998224725").getAsJsonObject("brand_customer")
                .get("notification_central_warning_seen").getAsBoolean());
    }
}
