/*
 * Follows a customer from app start to the loyalty club's offers against a local backend. The
 * splash leads to the CEP screen, whose "Ofertas" tab opens the club login. A CPF the club doesn't
 * know is offered membership, and the registration form's data is checked as the backend keeps it.
 * A second login with the same CPF and password then opens the club's offers. Each screen is built
 * from the intent the previous one started, and dialogs are found by text among all shown dialogs.
 */
package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.SplashActivity;
import com.caltanor.core.activities.crm.ClubOffersActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the CEP screen's "Ofertas" tab, a customer who is not a member of the brand's loyalty
 * club is offered to join at its login, joins through the club's registration form, then logs in
 * and sees the club's offers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClubTest {

    /**
     * The same CPF is used to log in and to register, so the second login finds the new member.
     */
    private static final String CPF = "529.982.247-25";

    private LocalBackend backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aNonMemberJoinsTheClubThenLogsInAndSeesItsOffers() throws Exception {
        // Started inside the test, and stopped by the After method.
        backend = LocalBackend.start();
        // From the app's start: the CEP screen's "Ofertas" tab opens the club's login.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The CEP screen is built from the intent the splash started.
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, Screens.awaitStarted(splash)).setup().get();
        Markets.closeTheNotice(address);
        TabLayout tabs = address.binding.bottomTabMenu;
        // Waits until the tab bar is visible with exactly two tabs, the first labelled "Ofertas",
        // and returns that tab.
        TabLayout.Tab offersTab = Screens.await(() -> tabs.getVisibility() == View.VISIBLE && tabs.getTabCount() == 2
                && "Ofertas".contentEquals(tabs.getTabAt(0).getText()) ? tabs.getTabAt(0) : null);
        offersTab.view.performClick();
        Intent started = Screens.awaitStarted(address);
        assertEquals(LoginCRMActivity.class.getName(), started.getComponent().getClassName());
        LoginCRMActivity login = Robolectric.buildActivity(LoginCRMActivity.class, started).setup().get();
        // The login shows the brand's notice.
        dialogShowing("Agora entregamos também no Estreito.");
        // This CPF is not a club member yet, so the login answers with the offer to join instead
        // of the offers.
        logIn(login, "segredo1");
        // The join offer is matched by the app's own string resource, not by literal text.
        AlertDialog join = (AlertDialog) dialogShowing(login.getString(R.string.zoombox_register_message));
        join.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Intent form = Screens.awaitStarted(login);
        ZoomboxUserRegistrationActivity registration = Robolectric.buildActivity(ZoomboxUserRegistrationActivity.class, form).setup().get();
        type(registration, R.id.documentCpfEditText, CPF);
        type(registration, R.id.fullNameEditText, "Ana Lima");
        type(registration, R.id.birthDateEditText, "10/05/1990");
        type(registration, R.id.phoneNumberEditText, "48999990002");
        type(registration, R.id.emailEditText, "ana@mail.example");
        type(registration, R.id.confirmEmailEditText, "ana@mail.example");
        type(registration, R.id.passwordEditText, "segredo1");
        type(registration, R.id.passwordConfirmEditText, "segredo1");
        // All four consent and notification switches are turned on before saving.
        for (int id : new int[] {R.id.receiveNotificationSwitch, R.id.receiveOfferSwitch, R.id.aggrementSwitch, R.id.privacyPolicySwitch}) {
            ((CompoundButton) registration.findViewById(id)).setChecked(true);
        }
        registration.findViewById(R.id.saveButton).performClick();

        // The backend keeps the new member with what the form sent; the success dialog leads back
        // to the login.
        JsonObject member = Screens.await(() -> backend.server().clubMember("52998224725"));
        assertEquals("Ana Lima", member.get("nome").getAsString());
        assertEquals("Feminino", member.get("sexo").getAsString());
        // The success dialog is matched by its string resource, and its positive button leads back
        // to the login.
        AlertDialog done = (AlertDialog) dialogShowing(registration.getString(R.string.user_register));
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginCRMActivity.class.getName(), Screens.awaitStarted(registration).getComponent().getClassName());

        // A fresh login screen is built with no intent, as the one the registration started is
        // only checked by class.
        LoginCRMActivity again = Robolectric.buildActivity(LoginCRMActivity.class).setup().get();
        logIn(again, "segredo1");
        // This time the login opens the club's offers screen.
        Intent offers = Screens.awaitStarted(again);
        assertEquals(ClubOffersActivity.class.getName(), offers.getComponent().getClassName());
        ClubOffersActivity club = Robolectric.buildActivity(ClubOffersActivity.class, offers).setup().get();
        // An offer's name in the list shows the club's offers have loaded.
        Screens.await(() -> HomeTest.texts(club.getWindow().getDecorView()).contains("Suco de uva integral 1 L"));
    }

    /**
     * Fills the CPF and password and taps the access button, with no waiting; callers await what
     * follows.
     */
    private static void logIn(LoginCRMActivity login, String password) {
        ((TextView) login.findViewById(R.id.cpfEditText)).setText(CPF);
        ((TextView) login.findViewById(R.id.passwordEditText)).setText(password);
        login.findViewById(R.id.btnAccess).performClick();
    }

    private static void type(ZoomboxUserRegistrationActivity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The shown dialog that holds the text. */
    private static Dialog dialogShowing(String text) throws InterruptedException {
        // Every dialog shown so far is searched, not just the latest, so the match need not be the
        // newest dialog as long as it is still showing.
        return Screens.await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && HomeTest.texts(dialog.getWindow().getDecorView()).contains(text)) {
                    return dialog;
                }
            }
            return null;
        });
    }
}
