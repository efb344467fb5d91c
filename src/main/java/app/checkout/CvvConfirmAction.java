/*
 * Confirms the card security code typed in the SearchFragment's text field. A blank entry shows a
 * long toast asking for it. Otherwise the text is saved on the current order, the fragment's
 * payment-selected callback receives the chosen group and type, and the sheet closes. Toasts go
 * through the shared ToastHolder slot, so a new one replaces the last.
 */
package app.checkout;

import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.widget.Toast;

import app.toast.ToastHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import checkout.SearchFragment;
import ui.binding.RatingFormBinding;

public final class CvvConfirmAction extends Lambda implements Function0 {
    public final SearchFragment checkoutFragment;

    public CvvConfirmAction(SearchFragment checkoutFragment) {
        super(0);
        this.checkoutFragment = checkoutFragment;
    }
    @Override
    public final Object invoke() {
        SearchFragment checkoutFragment = this.checkoutFragment;
        // binding must be set before this action runs; otherwise
        // UninitializedPropertyAccessException is thrown.
        RatingFormBinding binding = checkoutFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable text = binding.commentEditText.getText();
        // Null text and whitespace-only text both count as missing: "  " is blank, while "123"
        // continues.
        boolean isBlank = text == null || StringsKt.isBlank(text);
        if (isBlank) {
            Context appContext = CoreApplication.ServiceLocator.getAppContext();
            Log.d("A", "Para continuar sua comprar, preencha o cvv.");
            // The previous toast is cancelled and the slot cleared before the new one is made, so
            // repeated taps do not queue several messages.
            Toast toast = ToastHolder.current;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.current = null;
            // Duration 1 is Toast.LENGTH_LONG. The application context ties the toast to the app
            // rather than to the fragment.
            Toast makeText = Toast.makeText(appContext, "Para continuar sua comprar, preencha o cvv.", 1);
            ToastHolder.current = makeText;
            if (makeText != null) {
                makeText.show();
            }
        } else {
            CurrentOrder currentOrder = CurrentOrder.Companion.getInstance();
            RatingFormBinding binding2 = checkoutFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The raw text is stored without trimming, once the blank check has passed.
            currentOrder.setPagarMeCardCvv(binding2.commentEditText.getText().toString());
            PaymentTypeGroup paymentTypeGroup = checkoutFragment.selectedPaymentTypeGroup;
            // The callback runs only when a group, a type and a listener are all set. The sheet is
            // dismissed on this branch in every case.
            if (paymentTypeGroup != null) {
                PaymentType paymentType = checkoutFragment.selectedPaymentType;
                if (paymentType != null) {
                    Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> function2 = checkoutFragment.onPaymentTypeSelected;
                    if (function2 != null) {
                        function2.invoke(paymentTypeGroup, paymentType);
                    }
                }
            }
            checkoutFragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
