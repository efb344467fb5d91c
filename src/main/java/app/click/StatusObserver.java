/*
 * Watches StateEvent values for the tutorial screen holder and clears its code field whenever an
 * event arrives with status 2; events with any other status change nothing.
 */
package app.click;

import androidx.lifecycle.Observer;

import app.state.StateEvent;

public final class StatusObserver implements Observer {
    public final TutorialScreenOneViewHolder fragment;

    public StatusObserver(TutorialScreenOneViewHolder holder) {
        this.fragment = holder;
    }

    @Override
    public final void onChanged(Object param) {
        StateEvent event = (StateEvent) param;
        TutorialScreenOneViewHolder holder = this.fragment;
        if (event.status == 2) {
            holder.codeField.setText("");
        }
    }
}
