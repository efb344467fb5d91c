/*
 * Holds one ClickDispatcher, created in the constructor from target and kind, and forwards every
 * click and its view to it unchanged; it adds no behavior of its own.
 */
package links;

import android.view.View;

/**
 * The club login screen's link click (app.click.ClickDispatcher, whose kind picks the action)
 * under the name the screen builds its term links with.
 */
public final class ClickHandler implements View.OnClickListener {
    private final View.OnClickListener dispatcher;

    public ClickHandler(Object target, int kind) {
        this.dispatcher = new app.click.ClickDispatcher(target, kind);
    }

    @Override
    public final void onClick(View view) {
        this.dispatcher.onClick(view);
    }
}
