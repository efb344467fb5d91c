/*
 * Holds the binding of one payment type row together with the click handler passed in by the
 * adapter, using the binding's container as the row's root view.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import layoutbinding.DialogBottomSheetBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentTypeViewHolder2 extends RecyclerView.ViewHolder {

    public static final int PAYMENT_VIEW_TYPE = 0;
    public final Function1<PaymentType, Unit> onPaymentTypeClick;
    public final DialogBottomSheetBinding binding;

    public PaymentTypeViewHolder2(
            @NonNull DialogBottomSheetBinding binding,
            Function1<? super PaymentType, Unit> onPaymentTypeClick
    ) {
        super((LinearLayout) binding.container);
        this.binding = binding;
        // The wildcard handler type is narrowed by an unchecked cast; a function accepting a
        // supertype of PaymentType can still take every PaymentType passed to it.
        this.onPaymentTypeClick = (Function1<PaymentType, Unit>) onPaymentTypeClick;
    }
}
