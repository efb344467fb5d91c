/*
 * bind must come before reset: bind raises the inherited animating flag and starts the hint loop,
 * while reset hands all of its work to hideHint.
 */
package app.tutorial;

import ui.binding.TutorialScreenOneBinding;

/**
 * Holder of the tutorial's first page (drag the product to the cart): it starts the hint loop of
 * HintViewHolder when bound and restarts it when the page is selected again.
 */
public final class TutorialScreenOneViewHolder extends HintViewHolder {

    public TutorialScreenOneViewHolder(TutorialScreenOneBinding binding) {
        super(binding);
    }

    /** Starts the hint loop when the page is bound; from then on reset restarts it. */
    public final void bind() {
        // Set before startHintLoop, so the flag is already true when the loop begins.
        this.animating = true;
        startHintLoop();
    }

    /** Snaps the hint views back to rest and restarts the loop, once it has started. */
    public final void reset() {
        // reset has no state of its own; the snap-back and restart are hideHint's work in
        // HintViewHolder.
        hideHint();
    }
}
