/*
 * Error callback for the card expiry input. On a non-empty error list, it shows the first error's
 * description on expiryInputLayout and scrolls the form to the top of expiryContainer.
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

public final class ExpiryFieldErrorHandler extends Lambda<Unit> implements Function2<EditText, List<? extends FieldError>, Unit> {
    public final CardFormFragment this$0;

    public ExpiryFieldErrorHandler(CardFormFragment cardFormFragment) {
        super(2);
        this.this$0 = cardFormFragment;
    }

    @Override // lg.p_2
    public final Unit invoke(EditText editText, List<? extends FieldError> list) {
        CardFormBinding formBinding;
        CardFormBinding formBinding2;
        EditText editText2 = editText;
        List<? extends FieldError> list2 = list;
        Intrinsics.checkNotNullParameter(editText2, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list2, "errors");
        // An empty list means the field passed. setError is not called, so an earlier message on
        // the layout is not cleared here.
        if (!list2.isEmpty()) {
            formBinding = this.this$0.getBinding();
            formBinding.expiryInputLayout.setError(((FieldError) CollectionsKt.first(list2)).getDescription());
            formBinding2 = this.this$0.getBinding();
            // Only vertical scrolling happens (x is 0). The binding is fetched again from the
            // fragment for each access.
            formBinding2.scrollView.smoothScrollTo(0, this.this$0.getBinding().expiryContainer.getTop());
        }
        return Unit.INSTANCE;
    }
}
