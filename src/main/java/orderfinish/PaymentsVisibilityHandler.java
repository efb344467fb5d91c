/*
 * Sets up the payment options from a pair of delivery and online payment lists. Each option
 * container whose list is non-empty is made visible. The payments card is shown when either list
 * has items and hidden when both are null or empty. When online has items but delivery is a
 * non-null empty list, a non-cancelable error dialog offers PaymentsLoadHandler to observe the
 * groups again.
 */
package orderfinish;

import kotlin.Pair;
import kotlin.Unit;

import android.view.View;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import app.checkout.ErrorDialog;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * Switches visibility of ONLINE/DELIVERY cards based on available payment types.
 */
public final class PaymentsVisibilityHandler extends Lambda implements Function1 {
  public final OrderFinalizationActivity activity;

  @Override
  public final Object invoke(Object p1) {
    Pair pair = (Pair) p1;
    List delivery = (List) pair.getFirst();
    List online = (List) pair.getSecond();
    boolean onlineHasItems = online != null && !online.isEmpty();
    // Visibility 0 is View.VISIBLE; this handler only shows containers and never hides them, so
    // one shown by an earlier emission stays shown.
    if (onlineHasItems) {
      View view = activity.binding.onlinePaymentConstraint;
      view.setVisibility(0);
    }
    boolean deliveryHasItems = delivery != null && !delivery.isEmpty();
    if (deliveryHasItems) {
      View view = activity.binding.deliveryPaymentConstraint;
      view.setVisibility(0);
    }
    // Visibility 8 is View.GONE. For example, null delivery with an empty online list hides the
    // card, while an empty delivery list with one online item shows it.
    if (!onlineHasItems && !deliveryHasItems) {
      View view = activity.binding.paymentsCardView;
      view.setVisibility(8);
    } else {
      View view = activity.binding.paymentsCardView;
      view.setVisibility(0);
    }
    // Online methods are present but the delivery list came back empty: show an error that reloads them.
    if (onlineHasItems && delivery != null && delivery.isEmpty()) {
      OrderFinalizationActivity activity2 = activity;
      ErrorDialog dialog = new ErrorDialog(activity2, "Erro", 7,
          "Ocorreram erros ao recuperar as formas de pagamento.",
          new PaymentsLoadHandler(activity2), null, 1520);
      // Making the dialog non-cancelable keeps the back key and outside taps from dismissing it.
      dialog.setCancelable(false);
      dialog.show();
    }
    return Unit.INSTANCE;
  }

  public PaymentsVisibilityHandler(OrderFinalizationActivity activity) {
    super(1);
    this.activity = activity;
  }
}
