/*
 * Popup-menu listener that, for a click on any item of the menu, passes the stored card's id to
 * the removal callback.
 */
package app.ui.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.caltanor.core.model.PagarMeCard;
import kotlin.jvm.functions.Function1;

public final class RemoveCardMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Function1 onRemove;
    public final PagarMeCard card;

    public RemoveCardMenuListener(PagarMeCard card, Function1 onRemove) {
        this.onRemove = onRemove;
        this.card = card;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        onRemove.invoke(card.getId());
        // true marks the click as handled.
        return true;
    }
}
