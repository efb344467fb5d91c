/*
 * A validation predicate for the address form. It ignores the EditText it is handed and reads the
 * fragment's inputField instead, returning true when that text is still non-empty after all space
 * characters are removed.
 */
package app.checkout;

import android.widget.EditText;
import ui.binding.FieldBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NonBlankFieldCheck extends Lambda implements Function1 {
    public final AddressFormFragment fragment;

    public NonBlankFieldCheck(AddressFormFragment addressFormFragment) {
        super(1);
        this.fragment = addressFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((EditText) obj, "it");
        FieldBinding fieldBinding = this.fragment.binding;
        if (fieldBinding != null) {
            // Only the ' ' character is removed. "   " gives false, while text holding just a tab
            // or a newline gives true.
            return Boolean.valueOf(StringsKt.replace(String.valueOf(fieldBinding.inputField.getText()), " ", "", false).length() > 0);
        }
        // Throws UninitializedPropertyAccessException when the fragment's binding is null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
