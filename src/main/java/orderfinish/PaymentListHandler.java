/*
 * Callback with one argument that discards the list it receives and calls updateOrderTotals on the
 * activity, the same action DiscountSelectedHandler takes.
 */
package orderfinish;

import kotlin.Unit;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * Receives an updated list and refreshes the order totals.
 */
public final class PaymentListHandler extends Lambda implements Function1 {
  public final OrderFinalizationActivity activity;

  @Override
  public final Object invoke(Object p1) {
    activity.updateOrderTotals();
    return Unit.INSTANCE;
  }

  public PaymentListHandler(OrderFinalizationActivity activity) {
    super(1);
    this.activity = activity;
  }
}
