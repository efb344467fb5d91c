/*
 * Checks which of the local backend's notices appear on which screen. The notification center,
 * opened from the market's main menu, shows the market's active notice but not the address
 * screen's, and the address screen shows its own. Each test starts the backend, and the After
 * method stops it.
 */
package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.MainMenu;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.notificationcenter.activities.NotificationCenterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The notification center shows the active notices of the chosen market, not another screen's; the market choice screen shows its own. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoticesTest {

    private LocalBackend backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theMarketsActiveNoticeIsShown() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        // Forgets earlier dialogs, so any dialog found below was opened after this point.
        ShadowDialog.reset();
        // The market menu's entry opens the notification center.
        MainMenu.open("Central de notificações", NotificationCenterActivity.class);

        // Waits for a dialog that holds the market's notice, then checks that the address screen's
        // notice is not among its texts.
        Dialog notice = Screens.await(() -> ShadowDialog.getLatestDialog() != null
                && HomeTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                        .contains("Feira de orgânicos no sábado, das 8h às 12h.") ? ShadowDialog.getLatestDialog() : null);
        assertFalse(HomeTest.texts(notice.getWindow().getDecorView()).contains("Agora entregamos também no Estreito."));
    }

    /** The market choice screen shows the brand's notices of that screen. */
    @Test
    public void theCepScreensNoticeIsShownOnTheAddressScreen() throws Exception {
        backend = LocalBackend.start();
        // Building the screen is enough, because the notice is looked up through ShadowDialog
        // rather than through the activity.
        Robolectric.buildActivity(AddressActivity.class).setup();

        Screens.await(() -> ShadowDialog.getLatestDialog() != null
                && HomeTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                        .contains("Agora entregamos também no Estreito."));
    }
}
