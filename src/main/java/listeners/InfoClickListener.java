/*
 * Builds one app.clicklistener.ClickDispatcher from target and kind when constructed, then
 * forwards every click and its view to it.
 */
package listeners;

import android.view.View;

import app.clicklistener.ClickDispatcher;

/**
 * The shared click dispatcher (app.clicklistener.ClickDispatcher: kind picks the screen's branch)
 * under the name the checkout's higher-value limit info button uses.
 */
public final class InfoClickListener implements View.OnClickListener {
    /**
     * Created once per listener, so every click on the button goes through the same dispatcher.
     */
    private final ClickDispatcher dispatcher;

    public InfoClickListener(Object target, int kind) {
        this.dispatcher = new ClickDispatcher(target, kind);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
