/*
 * Receives a payment type and group chosen on the checkout screen as a pair. Only when both are
 * non-null does it update the activity's payment details and track the type's display name under
 * "payment_method". A pair with either side null changes nothing. Its body matches
 * PaymentMethodSelectedHandler.
 */
package orderfinish;

import kotlin.Pair;
import kotlin.Unit;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import app.crm.AnalyticsTracker;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * Applies the chosen payment type and group and logs the payment method.
 */
public final class PaymentGroupSelectedHandler extends Lambda implements Function1 {
  public final OrderFinalizationActivity activity;

  @Override
  public final Object invoke(Object p1) {
    Pair pair = (Pair) p1;
    PaymentType paymentType = (PaymentType) pair.getFirst();
    PaymentTypeGroup group = (PaymentTypeGroup) pair.getSecond();
    if (paymentType != null && group != null) {
      // updatePaymentDetails takes the group before the type, the reverse of the order in the
      // pair.
      OrderFinalizationActivity.updatePaymentDetails(activity, group, paymentType);
      AnalyticsTracker.track(paymentType.getDisplayName(), "payment_method");
    }
    return Unit.INSTANCE;
  }

  public PaymentGroupSelectedHandler(OrderFinalizationActivity activity) {
    super(1);
    this.activity = activity;
  }
}
