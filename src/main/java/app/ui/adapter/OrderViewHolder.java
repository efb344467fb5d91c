/*
 * Row holder for an order list item that keeps the inflated binding, three callbacks for an
 * order's details, reorder and cancel actions, and the showActions flag. All are fixed at
 * construction, and the holder has no behavior of its own.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ListItemBinding;

import com.caltanor.core.orders.model.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderViewHolder extends RecyclerView.ViewHolder {
    /** The row view type, read where the click listener first loads this class. */
    public static final int defaultViewType = 0;

    public final ListItemBinding binding;
    public final Function1<Order, Unit> onOrderCancel;
    public final Function1<Order, Unit> onOrderDetails;
    public final Function1<Order, Unit> onOrderReorder;
    public final boolean showActions;

    public OrderViewHolder(@NonNull ListItemBinding binding, Function1<? super Order, Unit> onOrderDetails, Function1<? super Order, Unit> onOrderReorder, Function1<? super Order, Unit> onOrderCancel, boolean showActions) {
        super(binding.root);
        this.binding = binding;
        // The constructor takes details, reorder and cancel in that order, not the field order;
        // each is narrowed from its wildcard type by an unchecked cast.
        this.onOrderDetails = (Function1<Order, Unit>) onOrderDetails;
        this.onOrderReorder = (Function1<Order, Unit>) onOrderReorder;
        this.onOrderCancel = (Function1<Order, Unit>) onOrderCancel;
        this.showActions = showActions;
    }


}
