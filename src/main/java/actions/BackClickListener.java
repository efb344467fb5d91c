/*
 * A click casts the stored target to Activity and calls onBackPressed; onClick behaves the same
 * for every kind.
 */
package actions;

import android.app.Activity;
import android.view.View;

/**
 * Back arrow of a screen's top bar: goes back as the system back button does. kind names the
 * screen that set it (5: checkout payment).
 */
public final class BackClickListener implements View.OnClickListener {
    private final Object target;
    public final int kind;

    public BackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Activity) target).onBackPressed();
    }
}
