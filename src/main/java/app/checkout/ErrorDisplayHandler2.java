/*
 * Validation-error callback for a DeliveryAddressSheet field. It shows the message of the first
 * error on the sheet's bound input and ignores the EditText argument, so the error always lands on
 * that one input.
 */
package app.checkout;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import forms.ValidationError;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.FieldBinding;

import java.util.List;

// Handler de exibição de erro
// Exibe o primeiro erro da lista de erros no campo de entrada.
public final class ErrorDisplayHandler2 extends Lambda implements Function2 {
    public final DeliveryAddressSheet owner;

    public ErrorDisplayHandler2(DeliveryAddressSheet deliveryAddressSheet) {
        super(2);
        this.owner = deliveryAddressSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // An empty list sets nothing, so this handler never clears an error shown earlier.
        if (!list.isEmpty()) {
            FieldBinding fieldBinding =
                    this.owner.binding;
            // The binding is lateinit-style: a call before it is assigned throws
            // UninitializedPropertyAccessException instead of a NullPointerException.
            if (fieldBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fieldBinding.input.setError(((ValidationError) CollectionsKt.first(list)).message);
        }
        return Unit.INSTANCE;
    }
}
