/*
 * Two-argument validation callback for PaymentFragment's card form. Given an EditText and that
 * field's error list, it shows the first error's description on numberInput and scrolls the form
 * to numberContainer. An empty list leaves the form unchanged. The EditText argument is only
 * null-checked, so errors from any field end up on numberInput.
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

public final class CardErrorScrollHandler extends Lambda implements Function2 {
    public final PaymentFragment owner;

    @Override
    public Object invoke(Object p1, Object p2) {
        EditText view = (EditText)p1;
        List errors = (List)p2;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(errors, "errors");
        // An empty list means the field passed, and numberInput's current error text is left as it
        // is.
        if (!((Collection)errors).isEmpty()) {
            CardFormBinding cardBinding = this.owner.getBinding();

            cardBinding.numberInput
                    .setError((CharSequence)((FieldError)CollectionsKt.first(errors)).getDescription());
            // x stays 0 and y is the container's top edge, so the scroll brings the flagged
            // card-number area into view.
            this.owner.getBinding().scrollView.smoothScrollTo(0,
                    this.owner.getBinding().numberContainer.getTop());
        }

        return Unit.INSTANCE;
    }

    public CardErrorScrollHandler(PaymentFragment owner) {
        super(2);
        this.owner = owner;
    }
}
