// Stand-in for com.uzairiqbal.circulartimerview.CircularTimerListener (CircularTimerView,
// published only on JitPack).
package com.uzairiqbal.circulartimerview;

/** Gives the text for each tick of the countdown and hears when it ends. */
public interface CircularTimerListener {
    String updateDataOnTick(long remainingTimeInMs);

    void onTimerFinished();
}
