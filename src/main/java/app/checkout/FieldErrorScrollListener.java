/*
 * Error callback for the card number field on a PaymentFragment. It ignores the EditText and takes
 * the list of FieldError from validation. When the list is not empty, it shows the first error's
 * description on cardNumberLayout and smoothly scrolls the form's scrollView to the top of
 * cardNumberView.
 */
package app.checkout;

import android.widget.EditText;

import ui.binding.CardFormBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.FieldError;

import java.util.List;

public final class FieldErrorScrollListener extends Lambda implements Function2 {
    public final PaymentFragment fragment;

    public FieldErrorScrollListener(PaymentFragment paymentFragment) {
        super(2);
        this.fragment = paymentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // With an empty list nothing is called, so any error text already set on cardNumberLayout
        // stays as it is.
        if (!list.isEmpty()) {
            PaymentFragment paymentFragment = this.fragment;
            CardFormBinding binding = paymentFragment.getBinding();
            // Only the first error is shown; any further errors in the list are dropped.
            String str = ((FieldError) CollectionsKt.first(list)).getDescription();

            binding.cardNumberLayout.setError(str);
            CardFormBinding binding2 = paymentFragment.getBinding();
            // Scrolls vertically to the view's top offset inside its parent and keeps x at 0.
            binding2.scrollView.smoothScrollTo(0, paymentFragment.getBinding().cardNumberView.getTop());
        }
        return Unit.INSTANCE;
    }
}
