/*
 * Pix timer listener bound to OrderPaymentFragment: it hides the fragment's Pix container and
 * formats millisecond counts for display.
 */
package app.category.ui;

import android.view.View;

import wf.PixTimerListener;

public final class PixTimerCallback implements PixTimerListener {
    public final OrderPaymentFragment this$0;

    public PixTimerCallback(OrderPaymentFragment orderPaymentFragment) {
        this.this$0 = orderPaymentFragment;
    }

    @Override
    public final void hidePixContainer() {
        View pixContainer = this.this$0.binding.pixContainer;
        pixContainer.setVisibility(View.GONE);
    }

    // Formats milliseconds as m:ss
    @Override
    public final String formatTime(long millis) {
        // Example: 125000 ms is 125 s, which gives 2 minutes and 5 seconds, shown as 2:05. Minutes
        // are not capped at 59.
        long minutes = (millis / 1000) / ((long) 60);
        long seconds = (millis / 1000) % ((long) 60);
        return String.valueOf(seconds).length() < 2 ? minutes + ":0" + seconds : minutes + ":" + seconds;
    }
}
