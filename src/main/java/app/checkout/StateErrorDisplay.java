/*
 * Shows the first validation error of the state field on the DeliveryAddressSheet's editText.
 * EditText.setError shows an error icon with a popup, not an input-layout message.
 */
package app.checkout;

import android.widget.EditText;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.FieldBinding;
import com.afollestad.vvalidator.field.FieldError;

public final class StateErrorDisplay extends Lambda implements Function2 {
    public final DeliveryAddressSheet stateFragment;

    public StateErrorDisplay(DeliveryAddressSheet stateFragment) {
        super(2);
        this.stateFragment = stateFragment;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        if (!list.isEmpty()) {
            FieldBinding binding = this.stateFragment.binding;
            // binding must be set before errors arrive, or UninitializedPropertyAccessException is
            // thrown. An empty list returns without reading it.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.editText.setError(((FieldError) CollectionsKt.first(list)).getDescription());
        }
        return Unit.INSTANCE;
    }
}
