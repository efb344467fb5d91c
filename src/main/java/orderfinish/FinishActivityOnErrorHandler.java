/*
 * Callback with no arguments that finishes the activity, with the same body as
 * FinishActivityHandler. AntifraudResultHandler attaches it to the OK button of the antifraud
 * error dialog.
 */
package orderfinish;

import kotlin.Unit;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FinishActivityOnErrorHandler extends Lambda implements Function0 {
  public final OrderFinalizationActivity activity;

  @Override
  public final Object invoke() {
    activity.finish();
    return Unit.INSTANCE;
  }

  public FinishActivityOnErrorHandler(OrderFinalizationActivity activity) {
    super(0);
    this.activity = activity;
  }
}
