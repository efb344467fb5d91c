/*
 * Wraps one listener of the other package and forwards each click to it. The kind, target and
 * argument are passed through unchanged at construction.
 */
package app.listener;

import android.view.View;

/**
 * The payment screen's approve-button listener under the package it is imported from; the click
 * is handled by app.ui2.CartClickListener2, which holds every case.
 */
public final class CartClickListener2 implements View.OnClickListener {
    private final app.ui2.CartClickListener2 delegate;

    public CartClickListener2(int kind, Object target, Object argument) {
        this.delegate = new app.ui2.CartClickListener2(kind, target, argument);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
