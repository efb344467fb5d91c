/*
 * Forwards each layout change, with all eight bounds unchanged, to a CartEditTextCaretListener
 * created once per instance from the cart activity; this class keeps no other state.
 */
package callbacks;

import android.view.View;

import app.callbacks.CartEditTextCaretListener;

import com.caltanor.core.activities.CartActivity;

/**
 * The cart list's layout listener (app.callbacks.CartEditTextCaretListener: keeps the amount
 * field's caret at the end) under the name the cart screen registers it by.
 */
public final class CartLayoutChangeListener implements View.OnLayoutChangeListener {
    private final CartEditTextCaretListener listener;

    public CartLayoutChangeListener(CartActivity activity) {
        this.listener = new CartEditTextCaretListener(activity);
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        // Bounds pass in the order they arrive: new left, top, right, bottom, then the old ones.
        listener.onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }
}
