/*
 * Opens a screen the way a user does from the market menu. open builds the market menu activity
 * and walks its list entry by entry. It scrolls each entry into view and waits until its row is
 * bound, then taps the first row whose title matches. It reads the intent the menu started, checks
 * that the intent targets the expected class, and builds that activity from it, so the screen
 * receives the intent's extras.
 */
package caltanor.fgl.com.diretodocampo.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.diretodocampo.R;

import com.caltanor.core.menu.activities.MarketMenuActivity;

import org.robolectric.Robolectric;

/** Opens a screen from the market menu as a user does: scrolls to the entry and taps it. */
public final class MainMenu {

    private MainMenu() {
    }

    /** The screen that the menu's entry with the given title starts, which must be of the given class. */
    public static <T extends Activity> T open(String title, Class<T> screen) throws InterruptedException {
        Intent started = startedBy(title);
        // An implicit intent would make getComponent() null here; a different screen fails with
        // both class names.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static Intent startedBy(String title) throws InterruptedException {
        MarketMenuActivity menu = Robolectric.buildActivity(MarketMenuActivity.class).setup().get();
        RecyclerView list = menu.findViewById(R.id.menuRecyclerView);
        // Positions are visited in order, so the first entry with the title wins; a title found
        // nowhere ends in AssertionError once every row has been scrolled to.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            // A copy the lambda can capture, since the loop variable changes.
            int shown = position;
            // A row exists only once the RecyclerView has laid it out after scrollToPosition,
            // which needs the main looper to run; await does that.
            View row = Screens.await(() -> list.findViewHolderForAdapterPosition(shown) != null
                    ? list.findViewHolderForAdapterPosition(shown).itemView : null);
            if (((TextView) row.findViewById(R.id.titleTextView)).getText().toString().equals(title)) {
                row.performClick();
                // Null if the tap started no activity; open would then fail on getComponent().
                return shadowOf(menu).getNextStartedActivity();
            }
        }
        throw new AssertionError("No menu entry " + title);
    }
}
