/*
 * Error callback for the CPF field of CardPaymentFragment. Given the field and its validation
 * errors, it shows the first error's description on cpfLayout. It then smoothly scrolls the form's
 * scroll view to the top edge of cpfContainer so the message is visible.
 */
package app.checkout;
import com.afollestad.vvalidator.field.FieldError;

import android.widget.EditText;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CpfErrorHandler extends Lambda implements Function2 {
    public final CardPaymentFragment fragment;

    public CpfErrorHandler(CardPaymentFragment cardPaymentFragment) {
        super(2);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // An empty list means the field passed; nothing is cleared or scrolled in that case, so an
        // error shown earlier is left as it was.
        if (!((Collection) list).isEmpty()) {
            this.fragment.getBinding().cpfLayout.setError(((FieldError) CollectionsKt.first(list)).getDescription());
            CardPaymentFragment cardPaymentFragment = this.fragment;
            cardPaymentFragment.getBinding().scrollView.smoothScrollTo(0, cardPaymentFragment.getBinding().cpfContainer.getTop());
        }
        return Unit.INSTANCE;
    }
}
