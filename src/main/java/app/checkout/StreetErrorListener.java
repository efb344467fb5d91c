/*
 * Error callback for the street field of a DeliveryAddressSheet. It receives the FieldError list
 * and, when the list is not empty, shows the first description on the sheet binding's input view.
 * Unlike the card-form listeners, it does not scroll.
 */
package app.checkout;

import android.widget.EditText;

import ui.binding.FieldBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.FieldError;

import java.util.List;

public final class StreetErrorListener extends Lambda implements Function2 {
    public final DeliveryAddressSheet sheet;

    public StreetErrorListener(DeliveryAddressSheet deliveryAddressSheet) {
        super(2);
        this.sheet = deliveryAddressSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // An empty list leaves the input's existing error text as it is.
        if (!list.isEmpty()) {
            FieldBinding fieldBinding = this.sheet.binding;
            // Reads the sheet's binding field directly. If the field is still null, it throws
            // UninitializedPropertyAccessException naming "binding".
            if (fieldBinding != null) {

                fieldBinding.input.setError(((FieldError) CollectionsKt.first(list)).getDescription());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
