/*
 * Shows validation errors for a field of AddressFormFragment. It is invoked with an edit text,
 * which it ignores, and the current error list, and it puts the c value of the list's first
 * element onto the owner's input layout.
 */
package app.checkout;

import android.widget.EditText;

import ui.binding.FieldBinding;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorDisplayCallback extends Lambda implements Function2 {

    public final AddressFormFragment owner;

    public ErrorDisplayCallback(AddressFormFragment owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // An empty list returns without touching the layout, so an error shown earlier is not
        // cleared here; an uninitialized binding throws UninitializedPropertyAccessException.
        if (!list.isEmpty()) {
            FieldBinding fieldBinding = owner.binding;
            if (fieldBinding != null) {
                fieldBinding.inputLayout.setError(((c5.a) CollectionsKt.first(list)).c);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
