/*
 * Error callback for the card number input of the card payment fragment. On a non-empty error
 * list, it sets the first entry's c value on cardNumberInputLayout and scrolls to the top of
 * cardNumberContainer.
 */
package app.checkout;

import android.widget.EditText;

import ui.binding.CardFormBinding;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FieldErrorHandler2 extends Lambda<Unit> implements Function2<EditText, List<? extends c5.a>, Unit> {
    public final CardPaymentFragment this$0;

    public FieldErrorHandler2(CardPaymentFragment cardPaymentFragment) {
        super(2);
        this.this$0 = cardPaymentFragment;
    }

    @Override // lg.p_2
    public final Unit invoke(EditText editText, List<? extends c5.a> list) {
        CardFormBinding formBinding;
        CardFormBinding formBinding2;
        EditText editText2 = editText;
        List<? extends c5.a> list2 = list;
        Intrinsics.checkNotNullParameter(editText2, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list2, "errors");
        // An empty list leaves the layout untouched, so any earlier error text remains.
        if (!list2.isEmpty()) {
            formBinding = this.this$0.getBinding();
            formBinding.cardNumberInputLayout.setError(((c5.a) CollectionsKt.first(list2)).c);
            formBinding2 = this.this$0.getBinding();
            // Only the y axis moves (x is 0). The container's top is read through a fresh
            // getBinding call.
            formBinding2.scrollView.smoothScrollTo(0, this.this$0.getBinding().cardNumberContainer.getTop());
        }
        return Unit.INSTANCE;
    }
}
