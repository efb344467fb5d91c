/*
 * Implements the wf.PixTimerListener callbacks against the sheet it is given: a label for each
 * tick and the view change at the end.
 */
package app.checkout;

import android.view.View;

/**
 * The Pix sheet's countdown listener: shows the time left as m:ss and, when the time to pay is
 * over, shows the sheet's expired state.
 */
public final class PixTimerListener implements wf.PixTimerListener {
    public final PixPaymentSheet sheet;

    public PixTimerListener(PixPaymentSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public String formatTime(long millis) {
        // Only whole seconds count: 65400 ms gives minutes 1 and seconds 5, padded to "1:05";
        // minutes are not capped, so 3600000 ms gives "60:00".
        long minutes = (millis / 1000) / 60;
        long seconds = (millis / 1000) % 60;
        return seconds < 10 ? minutes + ":0" + seconds : minutes + ":" + seconds;
    }

    @Override
    public void onTimeout() {
        if (sheet.binding != null) {
            sheet.binding.paymentNotConcludedContainer.setVisibility(View.VISIBLE);
            sheet.binding.timer.setVisibility(View.GONE);
            sheet.binding.timerText.setVisibility(View.GONE);
        }
    }
}
