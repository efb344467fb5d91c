package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import layoutbinding.DialogBottomSheetBinding;

/**
 * Holds one payment-type row; the root passed to the base class is the binding's container, the
 * same view whose click listener the adapter sets.
 */
public final class PaymentTypeViewHolder2 extends RecyclerView.ViewHolder {

    public static final int PAYMENT_VIEW_TYPE = 0;
    public final lg.l_2<PaymentType, ag.q_2> onPaymentTypeClick;
    public final DialogBottomSheetBinding binding;

    public PaymentTypeViewHolder2(
            @NonNull DialogBottomSheetBinding binding,
            lg.l_2<? super PaymentType, ag.q_2> onPaymentTypeClick
    ) {
        super((LinearLayout) binding.container);
        this.binding = binding;
        this.onPaymentTypeClick = (lg.l_2<PaymentType, ag.q_2>) onPaymentTypeClick;
    }
}
