/*
 * Builds one CartClickListener2 from kind, target and argument when constructed, then hands it
 * every click unchanged.
 */
package handlers;

import android.view.View;

import app.ui2.CartClickListener2;

/**
 * The shared row click listener under the name the list adapters import: kind picks the branch of
 * CartClickListener2 (4 a main menu row, 7 an order's chat button), which does the work.
 */
public final class ItemClickListener implements View.OnClickListener {
    private final CartClickListener2 listener;

    public ItemClickListener(int kind, Object target, Object argument) {
        this.listener = new CartClickListener2(kind, target, argument);
    }

    @Override
    public void onClick(View view) {
        // The view is passed through, so the delegate sees the same clicked view.
        listener.onClick(view);
    }
}
