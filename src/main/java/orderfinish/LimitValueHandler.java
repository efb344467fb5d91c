/*
 * Click action of the finalize button built by ComposeContentHandler. It first writes the higher
 * value limit into the CurrentOrder singleton. For an online payment whose company is stone_credit
 * or stone_debit, with a saved card but no CVV, it opens a SearchFragment bottom sheet whose
 * dismissal calls finalizeOrder through CvvSheetDismissHandler. Every other case calls
 * finalizeOrder directly.
 */
package orderfinish;

import kotlin.Unit;

import androidx.fragment.app.FragmentManager;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.singletons.CurrentOrder;

import checkout.SearchFragment;

import app.network.CepFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import utils.FormatUtils;

import kotlin.jvm.functions.Function0;

/**
 * Stores the higher value limit on the current order, opens the bottom sheet when a
 * Stone card has no CVV yet, and otherwise finalizes the order.
 */
public final class LimitValueHandler extends Lambda implements Function0 {
  public final OrderFinalizationActivity activity;

  @Override
  public final Object invoke() {
    // Visibility 8 is View.GONE: when the limit field is hidden, 0.0 is stored instead of parsing
    // its text.
    if (activity.binding.limitEditText.getVisibility() == 8) {
      CurrentOrder.Companion.getInstance().setHigherValueLimit(0.0);
    } else {
      CurrentOrder cur = CurrentOrder.Companion.getInstance();
      // CepFormatter.parseCurrency turns the field text into the double kept on the order.
      cur.setHigherValueLimit(CepFormatter.parseCurrency(activity.binding.limitEditText.getText().toString()));
    }
    PaymentType paymentType = activity.getViewModel().getSelectedPaymentType();
    // A null payment type, or one that is not an online payment, skips the card check and
    // finalizes at once.
    if (paymentType != null && paymentType.isOnlinePayment()) {
      boolean isStoneCard = false;
      if ((Intrinsics.areEqual(paymentType.getCompany(), "stone_credit")
          || Intrinsics.areEqual(paymentType.getCompany(), "stone_debit"))
          && CurrentOrder.Companion.getInstance().getPagarMeCard() != null
          && CurrentOrder.Companion.getInstance().getPagarMeCardCvv() == null) {
        isStoneCard = true;
      }
      if (isStoneCard) {
        SearchFragment fragment = new SearchFragment();
        fragment.fragmentManager = activity.getSupportFragmentManager();
        fragment.onDismissListener = new CvvSheetDismissHandler(activity);
        fragment.card = CurrentOrder.Companion.getInstance().getPagarMeCard();
        FragmentManager fm = activity.getSupportFragmentManager();
        FormatUtils.showBottomSheet(fragment, fm, "BOTTOM_SHEET");
        // Returning here holds back finalizeOrder until the sheet is dismissed and the dismiss
        // listener runs.
        return Unit.INSTANCE;
      }
    }
    activity.finalizeOrder();
    return Unit.INSTANCE;
  }

  public LimitValueHandler(OrderFinalizationActivity activity) {
    super(0);
    this.activity = activity;
  }
}
