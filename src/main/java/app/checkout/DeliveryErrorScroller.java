/*
 * Reacts to validation errors on the delivery input of an OnlinePaymentBottomSheet. It shows the
 * first error on deliveryInputLayout and scrolls the form so the delivery container's top comes
 * into view.
 */
package app.checkout;

import android.widget.EditText;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.CardFormBinding;
import validation.field.ValidationError;

public final class DeliveryErrorScroller extends Lambda implements Function2 {
    public final OnlinePaymentBottomSheet deliveryFragment;

    public DeliveryErrorScroller(OnlinePaymentBottomSheet deliveryFragment) {
        super(2);
        this.deliveryFragment = deliveryFragment;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // An empty list returns at once, without touching the layout or the scroll position.
        if (!list.isEmpty()) {
            CardFormBinding binding = this.deliveryFragment.getBinding();
            binding.deliveryInputLayout.setError(((ValidationError) CollectionsKt.first(list)).message);
            CardFormBinding binding2 = this.deliveryFragment.getBinding();
            // The target is the container's top offset within its parent, at x 0. For example, a
            // container at top 640 scrolls the view to y 640.
            binding2.scrollView.smoothScrollTo(0, this.deliveryFragment.getBinding().deliveryContainer.getTop());
        }
        return Unit.INSTANCE;
    }
}
