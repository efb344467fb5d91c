/*
 * Predicate for DeliveryAddressSheet that checks the sheet's bound input, not the EditText it
 * receives, for content other than spaces.
 */
package app.checkout;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import text.StringUtils;
import ui.binding.FieldBinding;

// Função Predicate que valida se o campo foi preenchido (ignorando espaços).
public final class FilledFieldPredicate extends Lambda implements Function1 {
    public final DeliveryAddressSheet form;

    public FilledFieldPredicate(DeliveryAddressSheet form) {
        super(1);
        this.form = form;
    }

    @Override
    public final Object invoke(Object obj) {
        EditText it = (EditText) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        FieldBinding fieldBinding =
                form.binding;
        if (fieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the space character is removed. "   " becomes "" and gives false, while " a "
        // becomes "a" and gives true; tabs or line breaks would still count as content.
        return Boolean.valueOf(StringUtils.replace(fieldBinding.input.getText().toString(), " ", "").length() > 0);
    }
}
