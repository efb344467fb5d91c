/*
 * Builds a Material button in a context themed with AppTheme and compares its enabled background
 * tint with the app's primary colour, a check that holds only when app and library resources
 * resolve together.
 */
package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The build links the app's res with the libraries' res: a Material widget inflates under the
 * app's theme and takes its primary colour. A plain Application stands in until the app's own
 * Application class is in the build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesLinkTest {

    @Test
    public void materialWidgetTakesTheAppTheme() {
        // Wrapping the application in AppTheme gives the button the theme attributes it reads when
        // it is constructed.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        MaterialButton button = new MaterialButton(context);

        // The state array asks for the enabled tint; 0 is the fallback when no state matches, and
        // it would fail the comparison.
        assertEquals(ContextCompat.getColor(context, R.color.colorPrimary),
                button.getBackgroundTintList().getColorForState(new int[] {android.R.attr.state_enabled}, 0));
    }
}
