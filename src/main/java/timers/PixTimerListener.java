/*
 * Implementers supply only formatTime, and the default updateDataOnTick hands each tick's
 * remaining milliseconds to it. The text under the ring therefore comes from that one method.
 */
package timers;

import com.uzairiqbal.circulartimerview.CircularTimerListener;

/**
 * The order screen's Pix countdown listener: it gives the text of the time left on each tick and
 * hears the end of the time to pay through CircularTimerListener.onTimerFinished.
 */
public interface PixTimerListener extends CircularTimerListener {
    /** The time left as shown under the ring, for example "2:05". */
    String formatTime(long millis);

    @Override
    default String updateDataOnTick(long remainingTimeInMs) {
        return formatTime(remainingTimeInMs);
    }
}
