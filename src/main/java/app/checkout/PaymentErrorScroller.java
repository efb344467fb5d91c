/*
 * Shows the first validation error of the payment field on paymentInputLayout. It then scrolls the
 * PaymentFragment's form up to the payment container.
 */
package app.checkout;

import android.widget.EditText;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.CardFormBinding;
import com.afollestad.vvalidator.field.FieldError;

public final class PaymentErrorScroller extends Lambda implements Function2 {
    public final PaymentFragment paymentFragment;

    public PaymentErrorScroller(PaymentFragment paymentFragment) {
        super(2);
        this.paymentFragment = paymentFragment;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // An empty list leaves both the message and the scroll position untouched.
        if (!list.isEmpty()) {
            CardFormBinding binding = this.paymentFragment.getBinding();
            binding.paymentInputLayout.setError(((FieldError) CollectionsKt.first(list)).getDescription());
            CardFormBinding binding2 = this.paymentFragment.getBinding();
            // The target is the container's top within its parent, read from a fresh getBinding
            // call. For example, a top of 1200 scrolls to y 1200 at x 0.
            binding2.scrollView.smoothScrollTo(0, this.paymentFragment.getBinding().paymentContainer.getTop());
        }
        return Unit.INSTANCE;
    }
}
