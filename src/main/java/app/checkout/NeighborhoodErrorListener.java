/*
 * Error callback for the neighborhood field of an OnlinePaymentBottomSheet. It ignores the
 * EditText and receives the FieldError list. When that list has entries, it puts the first
 * description on neighborhoodLayout and scrolls the sheet's scrollView to the top of
 * neighborhoodView.
 */
package app.checkout;

import android.widget.EditText;

import ui.binding.CardFormBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.FieldError;

import java.util.List;

public final class NeighborhoodErrorListener extends Lambda implements Function2 {
    public final OnlinePaymentBottomSheet sheet;

    public NeighborhoodErrorListener(OnlinePaymentBottomSheet onlinePaymentBottomSheet) {
        super(2);
        this.sheet = onlinePaymentBottomSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // An empty list leaves the layout's current error text and the scroll position untouched.
        if (!list.isEmpty()) {
            OnlinePaymentBottomSheet onlinePaymentBottomSheet = this.sheet;
            CardFormBinding binding = onlinePaymentBottomSheet.getBinding();
            // Only the first error's description is used; the rest of the list is ignored.
            String str = ((FieldError) CollectionsKt.first(list)).getDescription();

            binding.neighborhoodLayout.setError(str);
            CardFormBinding binding2 = onlinePaymentBottomSheet.getBinding();
            // Fetches the binding again for the scroll. The target y is neighborhoodView's top
            // within its parent, and x stays 0.
            binding2.scrollView.smoothScrollTo(0, onlinePaymentBottomSheet.getBinding().neighborhoodView.getTop());
        }
        return Unit.INSTANCE;
    }
}
