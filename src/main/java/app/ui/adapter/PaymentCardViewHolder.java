/*
 * Row holder for a saved payment card that keeps the item binding and the callback to run when a
 * card is tapped.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PagarMeCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import common.PaymentCardItemBinding;

public final class PaymentCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * Always 0, set by the static block below.
     */
    public static final int DEFAULT_VALUE;
    public final PaymentCardItemBinding binding;
    public final Function1<PagarMeCard, Unit> onCardClick;

    static {
        DEFAULT_VALUE = 0;
    }

    public PaymentCardViewHolder(PaymentCardItemBinding binding, Function1<? super PagarMeCard, Unit> onCardClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onCardClick = (Function1<PagarMeCard, Unit>) onCardClick;
    }
}
