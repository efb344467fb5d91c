/*
 * Validation-error callback for OnlinePaymentBottomSheet. It puts the first error on a fixed field
 * and smoothly scrolls the sheet so the error area comes into view.
 */
package app.checkout;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import forms.ValidationError;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

// Exibe o primeiro erro no campo e rola a tela até ele
public final class ErrorScrollHandler extends Lambda implements Function2 {
    public final OnlinePaymentBottomSheet owner;

    public ErrorScrollHandler(OnlinePaymentBottomSheet onlinePaymentBottomSheet) {
        super(2);
        this.owner = onlinePaymentBottomSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        if (!list.isEmpty()) {
            // The message always goes to neighborhoodField, whichever EditText reported the
            // errors.
            this.owner.getBinding().neighborhoodField.setError(((ValidationError) CollectionsKt.first(list)).message);
            // Scrolls vertically to errorAnchorView's top offset, with x held at 0. An empty list
            // skips both the error and the scroll.
            this.owner.getBinding().scrollView.smoothScrollTo(0, this.owner.getBinding().errorAnchorView.getTop());
        }
        return Unit.INSTANCE;
    }
}
