/*
 * Error callback for the document input of the card form. On a non-empty error list, it sets the
 * first entry's c value as the error on documentInputLayout. It then scrolls the form to that
 * layout's top.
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

public final class DocumentErrorHandler extends Lambda<Unit> implements Function2<EditText, List<? extends c5.a>, Unit> {
    public final CardFormFragment this$0;

    public DocumentErrorHandler(CardFormFragment cardFormFragment) {
        super(2);
        this.this$0 = cardFormFragment;
    }

    @Override // lg.p_2
    public final Unit invoke(EditText editText, List<? extends c5.a> list) {
        CardFormBinding formBinding;
        CardFormBinding formBinding2;
        EditText editText2 = editText;
        List<? extends c5.a> list2 = list;
        Intrinsics.checkNotNullParameter(editText2, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list2, "errors");
        // With no errors nothing is called, so any earlier error text on the layout is left in
        // place.
        if (!list2.isEmpty()) {
            formBinding = this.this$0.getBinding();
            formBinding.documentInputLayout.setError(((c5.a) CollectionsKt.first(list2)).c);
            formBinding2 = this.this$0.getBinding();
            // The scroll target is the input layout itself, not a separate container view as with
            // the CVV, expiry and card-number fields.
            formBinding2.scrollView.smoothScrollTo(0, this.this$0.getBinding().documentInputLayout.getTop());
        }
        return Unit.INSTANCE;
    }
}
