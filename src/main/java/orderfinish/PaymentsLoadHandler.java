/*
 * Retry action for the payment-method error dialog in PaymentsVisibilityHandler. It observes the
 * view model's payment type groups again, with the activity as lifecycle owner. Each emission is
 * wrapped by ObserverAdapter and passed to a new PaymentsVisibilityHandler.
 */
package orderfinish;

import com.caltanor.core.products.activities.ObserverAdapter;

import kotlin.Unit;

import androidx.lifecycle.LiveData;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Observes the payment type groups again and updates the payment cards.
 */
public final class PaymentsLoadHandler extends Lambda implements Function0 {
  public final OrderFinalizationActivity activity;

  @Override
  public final Object invoke() {
    LiveData data = activity.getViewModel().getPaymentTypeGroups();
    PaymentsVisibilityHandler visibilityHandler = new PaymentsVisibilityHandler(activity);
    // Because the activity is the LifecycleOwner, updates are delivered only while it is active
    // and stop when it is destroyed.
    data.observe(activity, new ObserverAdapter(visibilityHandler));
    return Unit.INSTANCE;
  }

  public PaymentsLoadHandler(OrderFinalizationActivity activity) {
    super(0);
    this.activity = activity;
  }
}
