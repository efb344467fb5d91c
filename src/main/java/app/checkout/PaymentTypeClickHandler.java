/*
 * Stores the tapped type on the sheet and rebinds the whole list against the new selection.
 */
package app.checkout;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A tapped payment type becomes the types sheet's selection, and the list shows it. */
public final class PaymentTypeClickHandler extends Lambda<Unit> implements Function1<PaymentType, Unit> {
    public final PaymentTypeBottomSheet2 sheet;

    public PaymentTypeClickHandler(PaymentTypeBottomSheet2 sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(PaymentType type) {
        // The selection is stored even when the list cannot be redrawn.
        sheet.selectedPaymentType = type;
        // Before the sheet has its views, or while the list has no adapter, only the selection is
        // stored.
        if (sheet.binding != null) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) sheet.binding.recyclerView).getAdapter();
            if (adapter != null) {
                // Rebinds every row, which covers both the newly selected item and the one
                // selected before.
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
