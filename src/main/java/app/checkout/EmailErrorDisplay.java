/*
 * Puts the first validation error of the email field on the email form sheet's emailInputLayout,
 * using the FieldError description. An empty list leaves any earlier message in place.
 */
package app.checkout;

import android.widget.EditText;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.PicPayFormBinding;
import com.afollestad.vvalidator.field.FieldError;

public final class EmailErrorDisplay extends Lambda implements Function2 {
    public final PicPayFormBottomSheet emailFragment;

    public EmailErrorDisplay(PicPayFormBottomSheet emailFragment) {
        super(2);
        this.emailFragment = emailFragment;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        if (!list.isEmpty()) {
            PicPayFormBinding binding = this.emailFragment.binding;
            // Reached only when errors exist. An unset binding then throws
            // UninitializedPropertyAccessException.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.emailInputLayout.setError(((FieldError) CollectionsKt.first(list)).getDescription());
        }
        return Unit.INSTANCE;
    }
}
