// Stand-in for com.uzairiqbal.circulartimerview.TimeFormatEnum (CircularTimerView, published only
// on JitPack).
package com.uzairiqbal.circulartimerview;

/** Unit of the countdown length given to the timer. */
public enum TimeFormatEnum {
    MILLIS(1L),
    SECONDS(1000L),
    MINUTES(60_000L),
    HOUR(3_600_000L),
    DAY(86_400_000L);

    final long millis;

    TimeFormatEnum(long millis) {
        this.millis = millis;
    }
}
