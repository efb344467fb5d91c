/*
 * Dismiss listener for the bottom sheet that LimitValueHandler opens when a Stone card has no CVV;
 * dismissing the sheet resumes checkout by calling finalizeOrder.
 */
package orderfinish;

import kotlin.Unit;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CvvSheetDismissHandler extends Lambda implements Function0 {
  public final OrderFinalizationActivity activity;

  @Override
  public final Object invoke() {
    activity.finalizeOrder();
    return Unit.INSTANCE;
  }

  public CvvSheetDismissHandler(OrderFinalizationActivity activity) {
    super(0);
    this.activity = activity;
  }
}
