/*
 * Drives the countdown of the confirmation screen's circular timer. On each tick it turns the
 * remaining milliseconds into a minutes:seconds label. When the timer ends, it shows the
 * payment-not-concluded container and hides the timer and its text. The finish handler needs the
 * activity's binding to be set.
 */
package app.callbacks;

import com.caltanor.core.activities.ConfirmationActivity;

import kotlin.jvm.internal.Intrinsics;
import ui.binding.ConfirmationBinding;
import com.uzairiqbal.circulartimerview.CircularTimerListener;

/**
 * Timer callback for the payment confirmation screen.
 * <p>
 * Formats the remaining time for the countdown label and, on timeout, switches the
 * UI to not-concluded state.
 */
public final class PaymentTimerCallback implements CircularTimerListener {
  public final ConfirmationActivity activity;

  public PaymentTimerCallback(ConfirmationActivity confirmationActivity) {
    this.activity = confirmationActivity;
  }

  @Override
  public final String updateDataOnTick(long millis) {
    // Integer division drops the remainder, e.g. 125999 ms gives 125 s, which is 2 minutes and 5
    // seconds.
    long totalSeconds = millis / 1000;
    long secondsPerMinute = 60;
    long minutes = totalSeconds / secondsPerMinute;
    long seconds = totalSeconds % secondsPerMinute;
    StringBuilder strSb = new StringBuilder();
    strSb.append(minutes);
    // Single-digit seconds get a leading zero: 5 gives "2:05" and 42 gives "2:42". Minutes are
    // never padded or capped, so 3600000 ms gives "60:00".
    strSb.append(String.valueOf(seconds).length() < 2 ? ":0" : ":");
    strSb.append(seconds);
    return strSb.toString();
  }

  @Override
  public final void onTimerFinished() {
    ConfirmationBinding confirmationBinding = this.activity.binding;
    if (confirmationBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // 0 is View.VISIBLE and 8 is View.GONE, so the not-concluded message replaces both timer
    // views.
    confirmationBinding.paymentNotConcludedContainer.setVisibility(0);
    ConfirmationBinding confirmationBinding2 = this.activity.binding;
    if (confirmationBinding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    confirmationBinding2.timer.setVisibility(8);
    ConfirmationBinding confirmationBinding3 = this.activity.binding;
    if (confirmationBinding3 != null) {
      confirmationBinding3.timerText.setVisibility(8);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
