/*
 * Implements ResultHandler.Listener and keeps the tutorial screen holder it was built with.
 */
package app.click;

import app.handlers.ResultHandler;

public final class FragmentCallback implements ResultHandler.Listener {
    public final TutorialScreenOneViewHolder fragment;

    public FragmentCallback(TutorialScreenOneViewHolder holder) {
        this.fragment = holder;
    }

}
