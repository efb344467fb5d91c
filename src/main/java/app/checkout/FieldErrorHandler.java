/*
 * Error callback for the document input fragment. On a non-empty error list, it sets the first
 * entry's c value as the error of the binding's inputLayout. Unlike the card form handlers, it
 * does not scroll.
 */
package app.checkout;

import android.widget.EditText;

import bindings.DocumentInputBinding;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FieldErrorHandler extends Lambda<Unit> implements Function2<EditText, List<? extends c5.a>, Unit> {
    public final DocumentInputFragment this$0;

    public FieldErrorHandler(DocumentInputFragment documentInputFragment) {
        super(2);
        this.this$0 = documentInputFragment;
    }

    @Override // lg.p_2
    public final Unit invoke(EditText editText, List<? extends c5.a> list) {
        DocumentInputBinding inputBinding;
        EditText editText2 = editText;
        List<? extends c5.a> list2 = list;
        Intrinsics.checkNotNullParameter(editText2, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list2, "errors");
        // With an empty list the binding is never read, so no error is set and an unset binding
        // does not throw.
        if (!list2.isEmpty()) {
            inputBinding = this.this$0.binding;
            // When there are errors but the binding is still unset, the call throws instead of
            // silently skipping the error.
            if (inputBinding != null) {
                inputBinding.inputLayout.setError(((c5.a) CollectionsKt.first(list2)).c);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
