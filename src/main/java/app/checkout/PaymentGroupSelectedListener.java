/*
 * Runs when a payment type group is picked in the bottom sheet's list. It records the group on the
 * sheet and replaces the sheet's Compose content with a new composable built from the sheet. It
 * then copies the selection into the list adapter and redraws the whole list, so every row binds
 * again against the new selection.
 */
package app.checkout;

import app.ui.adapter.PaymentTypeGroupAdapter;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentTypeGroup;

import layouts.PaymentSheetBinding;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentGroupSelectedListener extends Lambda<Unit> implements Function1<PaymentTypeGroup, Unit> {
    public final PaymentTypeBottomSheet this$0;

    public PaymentGroupSelectedListener(PaymentTypeBottomSheet paymentTypeBottomSheet) {
        super(1);
        this.this$0 = paymentTypeBottomSheet;
    }

    @Override // lg.l_2
    public final Unit invoke(PaymentTypeGroup paymentTypeGroup) {
        PaymentSheetBinding sheetBinding;
        PaymentTypeGroupAdapter groupAdapter;
        PaymentTypeGroup paymentTypeGroup2 = paymentTypeGroup;
        Intrinsics.checkNotNullParameter(paymentTypeGroup2, "it");
        PaymentSheetBinding sheetBinding2 = this.this$0.binding;
        if (sheetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) sheetBinding2.recyclerView).getAdapter();
        // If the list has no adapter, or one of another type, only the adapter update is skipped;
        // the selection and Compose content still change.
        if (adapter instanceof PaymentTypeGroupAdapter) {
            groupAdapter = (PaymentTypeGroupAdapter) adapter;
        } else {
            groupAdapter = null;
        }
        // The group is stored on the sheet first, and both the new content lambda and the adapter
        // line below reach it through the sheet.
        this.this$0.selectedGroup = paymentTypeGroup2;
        sheetBinding = this.this$0.binding;
        if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ComposeView) sheetBinding.composeView).setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1494320819, true, new ComposeContentLambda(this.this$0)));
        if (groupAdapter != null) {
            // The adapter receives the sheet's field, not the argument, so both always hold the
            // same group after this call.
            groupAdapter.selectedGroup = this.this$0.selectedGroup;
        }
        PaymentSheetBinding sheetBinding3 = this.this$0.binding;
        if (sheetBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter2 = ((RecyclerView) sheetBinding3.recyclerView).getAdapter();
        if (adapter2 != null) {
            // notifyDataSetChanged binds every row again, which updates both the previously
            // selected row and the new one. A null adapter skips the redraw.
            adapter2.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
