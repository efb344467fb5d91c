/*
 * Checks screens that show the chosen market's texts from the local backend: the terms screen, the
 * help screen's tabs, and the privacy screen's request for the customer's data by e-mail.
 * chooseMarket starts the backend and picks the drive-thru market before each test, and
 * stopBackend ends it.
 */
package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;
import caltanor.fgl.com.diretodocampo.support.SignedIn;

import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.activities.PrivacyActivity;
import com.caltanor.core.menu.activities.TermsOfUseActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The market's texts (market_app_infos) on the terms and help screens; the privacy
 * screen's data request.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketTextsTest {

    private LocalBackend backend;

    @Before
    public void chooseMarket() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void termsShowTheMarketsTermsOfUse() throws Exception {
        TermsOfUseActivity terms = Robolectric.buildActivity(TermsOfUseActivity.class).setup().get();
        TextView text = terms.findViewById(R.id.termsTextView);
        // The terms arrive after setup, so the wait ends only when the text equals the market's
        // terms exactly.
        Screens.await(() -> text.getText().toString().equals("Ao usar o aplicativo você aceita estes termos de uso."));
    }

    @Test
    public void helpHasATabForEachTextButTheTermsAndShowsTheChosenOne() throws Exception {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        TabLayout tabs = help.findViewById(R.id.tabs);
        TextView text = help.findViewById(R.id.helpTextView);
        // The wait covers loading, since the tabs are counted only after the first text has
        // arrived.
        Screens.await(() -> "Hortifrúti e mercearia de produtores da região desde 2010.".contentEquals(text.getText()));
        // Two tabs, because the terms text gets no tab of its own.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Quem somos", tabs.getTabAt(0).getText().toString());

        tabs.getTabAt(1).select();
        // Selecting a tab swaps the text at once, so no wait follows select.
        assertEquals("Entregamos de segunda a sábado, das 8h às 20h.", text.getText().toString());
    }

    /** From the privacy screen a signed-in customer asks for its data, sent by e-mail. */
    @Test
    public void aSignedInCustomerAsksForItsDataByEmail() throws Exception {
        SignedIn.customer();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        RecyclerView items = privacy.findViewById(R.id.menuItemsRecyclerView);
        // The menu has four rows once loaded, and the third row, at index 2, is the data request.
        View requestData = Screens.await(() -> items.getChildCount() == 4 ? items.getChildAt(2) : null);
        requestData.performClick();
        AlertDialog confirm = (AlertDialog) Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        // Confirming sends the request, and the backend records the address it mails the data to.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Exactly one recorded request is required, so sending the request twice would fail here.
        Screens.await(() -> backend.server().dataMails().size() == 1);
        assertEquals("maria@mail.example", backend.server().dataMails().get(0).getAsString());
        Screens.await(() -> "Email enviado com sucesso".equals(ShadowToast.getTextOfLatestToast()));
    }
}
