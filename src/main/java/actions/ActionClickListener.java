/*
 * Builds one ClickDispatcher from target and kind at construction and hands every click, with its
 * view, to it.
 */
package actions;

import android.view.View;

import app.clicklistener.ClickDispatcher;

/**
 * The shared click dispatcher (app.clicklistener.ClickDispatcher: kind picks the screen's branch)
 * under the name the cart screen's empty-cart button uses.
 */
public final class ActionClickListener implements View.OnClickListener {
    private final ClickDispatcher dispatcher;

    public ActionClickListener(Object target, int kind) {
        this.dispatcher = new ClickDispatcher(target, kind);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
