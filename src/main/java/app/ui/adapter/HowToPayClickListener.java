/*
 * Wraps one ClickActionListener built from the payload, order and fragment, and passes every click
 * to it unchanged, so the case that runs depends only on payload.
 */
package app.ui.adapter;

import android.view.View;

/**
 * Opens the Pix payment sheet for an order from the payment screen's "how to pay" text; the sheet
 * is filled and shown by ClickActionListener, whose cases other than 0 to 7 do exactly that.
 */
public final class HowToPayClickListener implements View.OnClickListener {
    private final ClickActionListener delegate;

    public HowToPayClickListener(int payload, Object orderShowResponse, Object fragment) {
        this.delegate = new ClickActionListener(payload, orderShowResponse, fragment);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
