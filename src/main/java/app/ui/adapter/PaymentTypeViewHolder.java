/*
 * Holds a payment type card's binding and the callback the adapter invokes with the bound type
 * when the card is tapped; the binding's rootView becomes the RecyclerView item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.binding.PaymentTypeItemBinding;

public final class PaymentTypeViewHolder extends RecyclerView.ViewHolder {

    public final static int VIEW_TYPE = 0;

    public final PaymentTypeItemBinding binding;

    public final Function1<PaymentType, Unit> onClick;

    public PaymentTypeViewHolder(final PaymentTypeItemBinding binding, final Function1<? super PaymentType, Unit> onClick) {
        super(binding.rootView);
        this.binding = binding;

        // An unchecked cast narrows the callback's generic type; the stored object is the one
        // passed in.
        this.onClick = (Function1<PaymentType, Unit>) onClick;
    }
}
