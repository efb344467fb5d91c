/*
 * Holds a payment type group card's binding together with the callback the adapter invokes with
 * the bound group when the card is tapped; the binding's container becomes the RecyclerView item
 * view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentTypeGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.binding.AppBarBinding;

public final class PaymentTypeGroupViewHolder extends RecyclerView.ViewHolder {
    /** Read where the click listener first loads this class. */
    public static final int $r8$clinit = 0;


    public final static int VIEW_TYPE = 0;

    public final AppBarBinding binding;

    public final Function1<PaymentTypeGroup, Unit> onClick;

    public PaymentTypeGroupViewHolder(final AppBarBinding binding, final Function1<? super PaymentTypeGroup, Unit> onClick) {
        super(binding.getContainer());
        this.binding = binding;

        // The callback is stored under a narrowed generic type through an unchecked cast, but it
        // is the same object that was passed in.
        this.onClick = (Function1<PaymentTypeGroup, Unit>) onClick;
    }
}
