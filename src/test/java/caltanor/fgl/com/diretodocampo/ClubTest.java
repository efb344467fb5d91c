package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;

import com.caltanor.core.activities.crm.ClubOffersActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J14: a member logs in to the brand's loyalty club and sees the club's offers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClubTest {

    private LocalBackend backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aMemberLogsInAndSeesTheClubOffers() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        LoginCRMActivity login = Robolectric.buildActivity(LoginCRMActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.cpfEditText)).setText("123.456.789-09");
        ((TextView) login.findViewById(R.id.passwordEditText)).setText("clube123");
        login.findViewById(R.id.btnAccess).performClick();

        Intent offers = Screens.await(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(ClubOffersActivity.class.getName(), offers.getComponent().getClassName());
        ClubOffersActivity club = Robolectric.buildActivity(ClubOffersActivity.class, offers).setup().get();
        Screens.await(() -> HomeTest.texts(club.getWindow().getDecorView()).contains("Suco de uva integral 1 L"));
    }
}
