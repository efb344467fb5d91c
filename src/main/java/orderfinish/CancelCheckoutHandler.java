/*
 * Callback with no arguments that calls cancelCheckout on the order finalization activity it was
 * built with and returns Unit.
 */
package orderfinish;

import kotlin.Unit;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CancelCheckoutHandler extends Lambda implements Function0 {
  public final OrderFinalizationActivity activity;

  @Override
  public final Object invoke() {
    activity.cancelCheckout();
    return Unit.INSTANCE;
  }

  public CancelCheckoutHandler(OrderFinalizationActivity activity) {
    // Arity 0 given to Lambda matches the argument-free invoke of Function0.
    super(0);
    this.activity = activity;
  }
}
