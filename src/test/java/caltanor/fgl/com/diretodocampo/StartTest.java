/*
 * Opens the splash against a local backend and checks where it goes for three answers to its
 * version request: the default data, data whose app entry demands a mandatory update, and data
 * naming another app. Non-default data is written to a temporary file, copied from the backend's
 * own data file with its first app entry changed, and the backend is started with that file. After
 * each test the backend is stopped only if one was started.
 */
package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Screens;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.SplashActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app starts on the splash, asks the backend for its version and goes on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * Gives each test an empty folder, so data.json can be created once per test without
     * colliding.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private LocalBackend backend;

    @After
    public void stopBackend() {
        // The null check covers a test that fails before it starts the backend.
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void startReachesTheAddressScreen() throws Exception {
        backend = LocalBackend.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = Screens.awaitStarted(splash);

        assertEquals(AddressActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // On this path the flag stays false, so the first market info request has not been marked
        // as performed.
        assertFalse(CoreApplication.Companion.getPreferences().readBoolean("DID_PERFORM_FIRST_MARKET_INFO_REQUEST"));
    }

    @Test
    public void forcedUpdateShowsTheDialogAndStays() throws Exception {
        // The changed app entry carries a mandatory version, which makes the splash show the
        // update dialog instead of going on.
        backend = LocalBackend.start(dataWithVersion(3300, true));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        AlertDialog dialog = Screens.await(() -> (AlertDialog) ShadowDialog.getLatestDialog());

        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.updateDialogTitle, splash.getString(R.string.app_name)),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // No started screen and a splash that is not finishing show that the start waits behind
        // the dialog.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // "Later" on a forced update closes the app through a logout relaunch of the splash.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent relaunch = Screens.awaitStarted(splash);
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue(relaunch.getBooleanExtra("logout", false));
    }

    @Test
    public void anErrorAnswerToastsTheConnectionProblemAndGoesOn() throws Exception {
        // The backend knows no such app and answers 404.
        backend = LocalBackend.start(data(app -> app.addProperty("app", "another.app")));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = Screens.awaitStarted(splash);

        assertEquals(AddressActivity.class.getName(), next.getComponent().getClassName());
        // The failed answer shows the connection-problem toast, yet the splash still goes on to
        // the address screen.
        assertEquals(splash.getString(R.string.problemasInternet), ShadowToast.getTextOfLatestToast());
    }

    private Path dataWithVersion(int version, boolean mandatory) throws Exception {
        return data(app -> {
            app.addProperty("version", version);
            app.addProperty("mandatory", mandatory);
        });
    }

    /** The backend's data with its one app entry changed. */
    private Path data(Consumer<JsonObject> change) throws Exception {
        // The default data file is parsed and only the first entry of its apps array is changed;
        // all other data stays as in that file.
        JsonObject data = JsonParser.parseString(Files.readString(LocalBackend.DATA)).getAsJsonObject();
        change.accept(data.getAsJsonArray("apps").get(0).getAsJsonObject());
        // newFile throws if data.json already exists in the folder, so data is called at most once
        // per test.
        Path file = folder.newFile("data.json").toPath();
        Files.writeString(file, data.toString());
        return file;
    }
}
