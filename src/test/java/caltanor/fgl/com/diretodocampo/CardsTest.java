/*
 * Both tests start the local backend, pick the drive-thru market and sign in a customer before
 * building CardsActivity. Each then waits for the backend's saved card to appear. One test removes
 * that card through the row's popup menu and its confirmation dialog; the other adds a card
 * through the card form. Each test checks the resulting toast and then the list.
 */
package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.diretodocampo.support.CardForm;
import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;
import caltanor.fgl.com.diretodocampo.support.SignedIn;

import com.caltanor.core.activities.CardsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The customer's saved cards are listed, and one removed from its menu is deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardsTest {

    private LocalBackend backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void savedCardIsListedAndRemoved() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        SignedIn.customer();

        CardsActivity cards = Robolectric.buildActivity(CardsActivity.class).setup().get();
        // Waiting for the card's text means the saved-cards answer has arrived and been bound to
        // the list.
        Screens.await(() -> HomeTest.texts(cards.getWindow().getDecorView()).contains("Cartão final 4242"));
        assertTrue(HomeTest.texts(cards.getWindow().getDecorView()).contains("Cartão de Crédito"));

        cards.findViewById(R.id.menuImageButton).performClick();
        // The menu item's id is the string resource R.string.remove, so the item is triggered by
        // that id rather than by clicking a view.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.string.remove, 0);
        // The latest dialog is the confirmation raised by the remove item, and its positive button
        // confirms the removal.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals("Cartão excluído com sucesso", Screens.await(ShadowToast::getTextOfLatestToast));
        RecyclerView list = cards.binding.cardsList;
        // An item count of zero shows that the adapter dropped the removed card, which the toast
        // alone does not prove.
        Screens.await(() -> list.getAdapter().getItemCount() == 0);
    }

    /** A card typed in the card form is saved at the payment gateway and then listed. */
    @Test
    public void cardSavedFromTheFormIsListed() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        SignedIn.customer();

        CardsActivity cards = Robolectric.buildActivity(CardsActivity.class).setup().get();
        Screens.await(() -> HomeTest.texts(cards.getWindow().getDecorView()).contains("Cartão final 4242"));
        cards.findViewById(R.id.addCardButton).performClick();
        // The new card's last digits, 8884, tell it apart from the card ending in 4242 that is
        // already listed.
        CardForm.fillAndContinue();

        assertEquals("Cartão salvo com sucesso", Screens.await(ShadowToast::getTextOfLatestToast));
        Screens.await(() -> HomeTest.texts(cards.getWindow().getDecorView()).contains("Cartão final 8884"));
    }
}
