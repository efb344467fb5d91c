/*
 * Error callback for the telephone field of a bottom-sheet payment form. When the error list is
 * non-empty, it puts the first error's description on telephoneField. Unlike the card form
 * handlers, it does not scroll.
 */
package app.checkout;
import com.afollestad.vvalidator.field.FieldError;

import kotlin.Unit;
import android.widget.EditText;
import ui.binding.PicPayFormBinding;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class PhoneErrorHandler extends Lambda implements Function2 {
    public final PicPayFormBottomSheet fragment;

    public PhoneErrorHandler(PicPayFormBottomSheet picPayFormBottomSheet) {
        super(2);
        this.fragment = picPayFormBottomSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List<FieldError> errors = (List) obj2;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(errors, "errors");
        // The binding is checked only when there are errors to show. An empty list returns without
        // touching the binding, even if the binding is null.
        if (!errors.isEmpty()) {
            PicPayFormBinding picPayFormBinding = this.fragment.binding;
            if (picPayFormBinding != null) {
                picPayFormBinding.telephoneField.setError(((FieldError) CollectionsKt.first(errors)).getDescription());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
