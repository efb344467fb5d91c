/*
 * Validation-error callback for OnlinePaymentBottomSheet's card form. With a non-empty error list,
 * it shows the first error's description on nameInput and scrolls to nameContainer. An empty list
 * does nothing. The EditText argument is ignored apart from the null check, so errors are always
 * shown on nameInput.
 */
package app.checkout;
import com.afollestad.vvalidator.field.FieldError;

import android.widget.EditText;

import java.util.Collection;
import java.util.List;

import ui.binding.CardFormBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FieldErrorScrollHandler extends Lambda implements Function2 {
    public final OnlinePaymentBottomSheet owner;

    @Override
    public Object invoke(Object p1, Object p2) {
        EditText view = (EditText)p1;
        List errors = (List)p2;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(errors, "errors");
        // Only a failing result acts; a passing field leaves nameInput's current error text
        // untouched.
        if (!((Collection)errors).isEmpty()) {
            CardFormBinding cardBinding = this.owner.getBinding();

            cardBinding.nameInput
                    .setError((CharSequence)((FieldError)CollectionsKt.first(errors)).getDescription());
            // x stays 0 and y is nameContainer's top edge, which brings the cardholder-name area
            // into view.
            this.owner.getBinding().scrollView.smoothScrollTo(0,
                    this.owner.getBinding().nameContainer.getTop());
        }

        return Unit.INSTANCE;
    }

    public FieldErrorScrollHandler(OnlinePaymentBottomSheet owner) {
        super(2);
        this.owner = owner;
    }
}
