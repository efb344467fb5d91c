/*
 * Callback with one argument that ignores that argument and calls updateOrderTotals on the
 * activity, so a discount change is followed by a totals refresh.
 */
package orderfinish;

import kotlin.Unit;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * Receives the updated DiscountManager and refreshes the order totals.
 */
public final class DiscountSelectedHandler extends Lambda implements Function1 {
  public final OrderFinalizationActivity activity;

  @Override
  public final Object invoke(Object p1) {
    // The argument is never read; only the activity is used.
    activity.updateOrderTotals();
    return Unit.INSTANCE;
  }

  public DiscountSelectedHandler(OrderFinalizationActivity activity) {
    super(1);
    this.activity = activity;
  }
}
