/*
 * Shows the first error from a failed validation on the card payment screen's complement field and
 * smoothly scrolls the screen's scroll view to that field. An empty error list changes nothing.
 * ReferenceFieldSetup registers it as the error callback for the field it configures.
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

public final class CardFormErrorHandler extends Lambda implements Function2 {
    public final CardPaymentFragment fragment;

    public CardFormErrorHandler(CardPaymentFragment cardPaymentFragment) {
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
            // Only the first error's description is displayed. Any later errors in the list are
            // dropped.
            this.fragment.getBinding().complementField.setError(((FieldError) CollectionsKt.first(errors)).getDescription());
            CardPaymentFragment cardPaymentFragment = this.fragment;
            cardPaymentFragment.getBinding().scrollView.smoothScrollTo(0, cardPaymentFragment.getBinding().complementField.getTop());
        }
        return Unit.INSTANCE;
    }
}
