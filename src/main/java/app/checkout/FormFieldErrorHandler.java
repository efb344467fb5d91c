/*
 * Error callback for the card form's number field. When the error list is non-empty, it sets the
 * first error's description on numberField and smoothly scrolls the scroll view to that field's
 * top.
 */
package app.checkout;
import com.afollestad.vvalidator.field.FieldError;

import android.widget.EditText;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class FormFieldErrorHandler extends Lambda implements Function2 {
    public final CardPaymentFragment fragment;

    public FormFieldErrorHandler(CardPaymentFragment cardPaymentFragment) {
        super(2);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List<FieldError> errors = (List) obj2;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(errors, "errors");
        if (!errors.isEmpty()) {
            // Only the first error is displayed. An empty list leaves the field's current error
            // state unchanged.
            this.fragment.getBinding().numberField.setError(((FieldError) CollectionsKt.first(errors)).getDescription());
            CardPaymentFragment cardPaymentFragment = this.fragment;
            cardPaymentFragment.getBinding().scrollView.smoothScrollTo(0, cardPaymentFragment.getBinding().numberField.getTop());
        }
        return Unit.INSTANCE;
    }
}
