/*
 * Forwards every click to one ClickDispatcher2 built from the target and the code.
 */
package clicks;

import android.view.View;

import app.click.ClickDispatcher2;

/**
 * The shared click dispatcher (app.click.ClickDispatcher2: actionCode picks the screen's branch)
 * under the name the cart screen's save-list button uses.
 */
public final class IndexedClickListener implements View.OnClickListener {
    private final ClickDispatcher2 dispatcher;

    public IndexedClickListener(Object target, int actionCode) {
        // Created once here, so all clicks share the same dispatcher with a fixed target and code.
        this.dispatcher = new ClickDispatcher2(target, actionCode);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
