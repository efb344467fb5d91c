/*
 * Opens the profile editor against a local backend, with the drive-thru market chosen and a
 * customer signed in, and checks that a saved name change reaches the customer stored on the
 * device.
 */
package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;
import caltanor.fgl.com.diretodocampo.support.SignedIn;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.model.Customer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A changed name is saved to the backend and kept as the signed-in customer's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    private LocalBackend backend;

    /**
     * Also stops the backend that the test itself started.
     */
    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aChangedNameIsSaved() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        SignedIn.customer();
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // Before any change, the field is filled from the signed-in customer.
        assertEquals("Maria Souza", profile.binding.userNameEditText.getText().toString());

        profile.binding.userNameEditText.setText("Maria Souza Lima");
        profile.findViewById(R.id.saveButton).performClick();

        // Polls the stored customer, so the save has had time to complete before the new name is
        // expected there.
        Screens.await(() -> "Maria Souza Lima".equals(Customer.Companion.loadFromStorage().getName()));
    }
}
