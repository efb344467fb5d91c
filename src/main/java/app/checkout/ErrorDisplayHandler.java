/*
 * Error callback for DocumentInputFragment's input. When validation reports errors, it puts the c
 * text of the first error on the sheet's inputLayout. When the list is empty, it leaves the layout
 * untouched, so an error set earlier stays in place.
 */
package app.checkout;

import android.widget.EditText;

import java.util.Collection;
import java.util.List;

import ui.binding.InformationBottomSheetBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorDisplayHandler extends Lambda implements Function2 {
    public final DocumentInputFragment sheet;

    public ErrorDisplayHandler(DocumentInputFragment documentInputFragment) {
        super(2);
        this.sheet = documentInputFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter((EditText) obj, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // The binding guard sits inside this check, so an empty list never throws, even before the
        // sheet's view is bound.
        if (!((Collection) list).isEmpty()) {
            InformationBottomSheetBinding binding = this.sheet.binding;
            // binding is late-initialised; with errors present and no bound view, this path throws
            // UninitializedPropertyAccessException rather than dropping the message.
            if (binding != null) {
                binding.inputLayout.setError(((c5.a) CollectionsKt.first(list)).c);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
