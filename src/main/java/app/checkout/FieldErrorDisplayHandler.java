/*
 * Validation-error callback for InformationBottomSheet. When the error list is non-empty, the
 * first error's description is shown on the sheet's documentInput; an empty list changes nothing.
 * The EditText argument is only null-checked, so any reported error lands on documentInput.
 */
package app.checkout;
import com.afollestad.vvalidator.field.FieldError;

import android.widget.EditText;

import java.util.Collection;
import java.util.List;

import ui.binding.InformationBottomSheetBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FieldErrorDisplayHandler extends Lambda implements Function2 {
    public final InformationBottomSheet owner;

    @Override
    public Object invoke(Object p1, Object p2) {
        EditText view = (EditText)p1;
        List errors = (List)p2;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(errors, "errors");
        if (!((Collection)errors).isEmpty()) {
            // binding must already be set; reading it before the sheet's view exists throws.
            InformationBottomSheetBinding sheetBinding = this.owner.binding;
            if (sheetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");

            }

            // Only the first error's description is shown, and any later errors in the list are
            // not displayed.
            sheetBinding.documentInput.setError((CharSequence)((FieldError)CollectionsKt.first(errors)).getDescription());
        }

        return Unit.INSTANCE;
    }

    public FieldErrorDisplayHandler(InformationBottomSheet owner) {
        super(2);
        this.owner = owner;
    }
}
