/*
 * Error callback for the postal code field of an OnlinePaymentBottomSheet. It ignores the EditText
 * and receives the FieldError list. When errors exist, it shows the first description on
 * postalCodeLayout and scrolls the sheet's scrollView to the top of postalCodeView.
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

public final class PostalCodeErrorListener extends Lambda implements Function2 {
    public final OnlinePaymentBottomSheet sheet;

    public PostalCodeErrorListener(OnlinePaymentBottomSheet onlinePaymentBottomSheet) {
        super(2);
        this.sheet = onlinePaymentBottomSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // With an empty list nothing runs, so the layout keeps whatever error text it already had.
        if (!list.isEmpty()) {
            OnlinePaymentBottomSheet onlinePaymentBottomSheet = this.sheet;
            CardFormBinding binding = onlinePaymentBottomSheet.getBinding();
            // Only the first error's description is shown; the remaining entries are ignored.
            String str = ((FieldError) CollectionsKt.first(list)).getDescription();

            binding.postalCodeLayout.setError(str);
            CardFormBinding binding2 = onlinePaymentBottomSheet.getBinding();
            // Reads the binding a second time. The target y is postalCodeView's top within its
            // parent, and x is fixed at 0.
            binding2.scrollView.smoothScrollTo(0, onlinePaymentBottomSheet.getBinding().postalCodeView.getTop());
        }
        return Unit.INSTANCE;
    }
}
