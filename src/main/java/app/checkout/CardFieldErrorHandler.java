/*
 * Error callback for the CVV input. When validation reports errors, it shows the first error's
 * description on the CVV input layout. It then scrolls the form's scroll view vertically toward
 * the top of the CVV container.
 */
package app.checkout;
import com.afollestad.vvalidator.field.FieldError;

import android.widget.EditText;

import ui.binding.CardFormBinding;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardFieldErrorHandler extends Lambda<Unit> implements Function2<EditText, List<? extends FieldError>, Unit> {
    public final CardPaymentFragment this$0;

    public CardFieldErrorHandler(CardPaymentFragment cardPaymentFragment) {
        super(2);
        this.this$0 = cardPaymentFragment;
    }

    @Override // lg.p_2
    public final Unit invoke(EditText editText, List<? extends FieldError> list) {
        CardFormBinding formBinding;
        CardFormBinding formBinding2;
        EditText editText2 = editText;
        List<? extends FieldError> list2 = list;
        Intrinsics.checkNotNullParameter(editText2, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list2, "errors");
        // An empty list means the field passed, so setError is not called and the layout keeps
        // whatever error text it already had.
        if (!list2.isEmpty()) {
            formBinding = this.this$0.getBinding();
            formBinding.cvvInputLayout.setError(((FieldError) CollectionsKt.first(list2)).getDescription());
            formBinding2 = this.this$0.getBinding();
            // The x offset is 0, so only vertical scrolling happens. The target y is the
            // container's top, read through a fresh getBinding() call on the fragment.
            formBinding2.scrollView.smoothScrollTo(0, this.this$0.getBinding().cvvContainer.getTop());
        }
        return Unit.INSTANCE;
    }
}
