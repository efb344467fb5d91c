/*
 * Drives a circular countdown on the order detail screen for a pending payment. Each tick turns
 * the remaining milliseconds into an m:ss label. When the countdown ends, the timer, its text and
 * the pix payment views are hidden and the payment-not-concluded container is shown instead.
 */
package app.orders.callbacks;

import android.view.View;

import com.caltanor.core.orders.activities.OrderDetailActivity;

import com.uzairiqbal.circulartimerview.CircularTimerListener;

public final class PaymentTimerCallback implements CircularTimerListener {
    public final OrderDetailActivity activity;

    public PaymentTimerCallback(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public final String updateDataOnTick(long millis) {
        // Integer division drops partial seconds: 125999 ms gives 125 s, which is 2 minutes and 5
        // seconds, shown as 2:05. Minutes are not capped, so 3600000 ms shows 60:00.
        long totalSeconds = millis / 1000;
        long secondsPerMinute = 60;
        long minutes = totalSeconds / secondsPerMinute;
        long seconds = totalSeconds % secondsPerMinute;
        // single-digit seconds get a leading zero
        if (String.valueOf(seconds).length() < 2) {
            return minutes + ":0" + seconds;
        }
        return minutes + ":" + seconds;
    }

    @Override
    public final void onTimerFinished() {
        OrderDetailActivity orderDetailActivity = this.activity;
        View timer = orderDetailActivity.binding.timer;
        // 8 is View.GONE and 0 is View.VISIBLE.
        timer.setVisibility(8);
        View timerText = orderDetailActivity.binding.timerText;
        timerText.setVisibility(8);
        View pixContainer = orderDetailActivity.binding.pixContainer;
        pixContainer.setVisibility(8);
        View pixHowToPayText = orderDetailActivity.binding.pixHowToPayText;
        pixHowToPayText.setVisibility(8);
        View copyCodeContainer = orderDetailActivity.binding.copyCodeContainer;
        copyCodeContainer.setVisibility(8);
        View paymentNotConcludedContainer = orderDetailActivity.binding.paymentNotConcludedContainer;
        paymentNotConcludedContainer.setVisibility(0);
    }
}
