/*
 * Reflects a Boolean in the two payment option radios. True checks the online radio and gives its
 * container the button_outline background. False does the same for delivery. The other option is
 * unchecked and gets button_gray_outline, and a null value leaves every view as it was.
 */
package orderfinish;

import kotlin.Unit;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Toggles between online and delivery payment option radios.
 */
public final class PaymentToggleHandler extends Lambda implements Function1 {
  public final OrderFinalizationActivity activity;

  @Override
  public final Object invoke(Object p1) {
    Boolean b = (Boolean) p1;
    if (b != null) {
      if (b.booleanValue()) {
        // Both radios and both backgrounds are set in each branch, so exactly one option looks
        // selected whatever the earlier state was.
        activity.binding.onlinePaymentRadio.setChecked(true);
        activity.binding.deliveryPaymentRadio.setChecked(false);
        activity.binding.onlinePaymentConstraint.setBackgroundResource(R.drawable.button_outline);
        activity.binding.deliveryPaymentConstraint.setBackgroundResource(R.drawable.button_gray_outline);
      } else {
        activity.binding.onlinePaymentRadio.setChecked(false);
        activity.binding.deliveryPaymentRadio.setChecked(true);
        activity.binding.deliveryPaymentConstraint.setBackgroundResource(R.drawable.button_outline);
        activity.binding.onlinePaymentConstraint.setBackgroundResource(R.drawable.button_gray_outline);
      }
    }
    return Unit.INSTANCE;
  }

  public PaymentToggleHandler(OrderFinalizationActivity activity) {
    super(1);
    this.activity = activity;
  }
}
