/*
 * Shows or clears the validation message on the document input of an InformationBottomSheet.
 * invoke receives the edited field and its error list. A non-empty list puts the first error's
 * message on inputLayout, and an empty list removes any message shown there.
 */
package app.checkout;

import android.widget.EditText;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.InformationBottomSheetBinding;
import validation.field.ValidationError;

public final class AddressErrorDisplay extends Lambda implements Function2 {
    public final InformationBottomSheet addressFragment;

    public AddressErrorDisplay(InformationBottomSheet addressFragment) {
        super(2);
        this.addressFragment = addressFragment;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // Only the list's first entry is shown: with two errors, only the message of the one at
        // index 0 appears.
        if (!list.isEmpty()) {
            InformationBottomSheetBinding binding = this.addressFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.inputLayout.setError(((ValidationError) CollectionsKt.first(list)).message);
        } else {
            // Clearing does nothing when the binding is unset. Showing an error needs the binding
            // and throws UninitializedPropertyAccessException without it.
            InformationBottomSheetBinding binding = this.addressFragment.binding;
            if (binding != null) {
                binding.inputLayout.setError(null);
            }
        }
        return Unit.INSTANCE;
    }
}
