/*
 * Implementers supply formatTime and override one or both of the end hooks. Default methods route
 * the two CircularTimerListener callbacks through those members.
 */
package wf;

import com.uzairiqbal.circulartimerview.CircularTimerListener;

/**
 * What a Pix payment countdown tells its screen: the text of the time left on each tick and the
 * end of the time to pay. It is the timer view's listener under the names the screens implement;
 * a listener implements the end under one of its two names, onTimeout or hidePixContainer.
 */
public interface PixTimerListener extends CircularTimerListener {
    /** The time left as shown under the ring, for example "2:05". */
    String formatTime(long millis);

    /** The time to pay is over. */
    default void onTimeout() {
    }

    /** The time to pay is over, under the name the payment fragment implements. */
    default void hidePixContainer() {
    }

    @Override
    default String updateDataOnTick(long remainingTimeInMs) {
        return formatTime(remainingTimeInMs);
    }

    @Override
    default void onTimerFinished() {
        // Both hooks run, with onTimeout first. A listener that overrides both gets two calls, and
        // one that overrides neither gets none.
        onTimeout();
        hidePixContainer();
    }
}
