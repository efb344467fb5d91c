/*
 * Row holder for one saved payment card: it keeps the inflated binding, whose views the adapter
 * fills on bind, and the card-click callback, stored as given with its wildcard type narrowed by
 * an unchecked cast.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.PaymentCardItemBinding;

import com.caltanor.core.model.PagarMeCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final PaymentCardItemBinding binding;
    public final Function1<PagarMeCard, Unit> onCardClick;

    public CardViewHolder(@NonNull PaymentCardItemBinding binding, Function1<? super PagarMeCard, Unit> onCardClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onCardClick = (Function1<PagarMeCard, Unit>) onCardClick;
    }


}
