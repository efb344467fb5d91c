/*
 * Row holder for a custom bag list that keeps the item binding, its position index and the
 * callback to run when a bag is clicked.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import bags.CustomBagBinding;
import com.caltanor.core.model.CustomBag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CustomBagViewHolder extends RecyclerView.ViewHolder {
    /** The row view type, read where the click listener first loads this class. */
    public static final int VIEW_TYPE = 0;

    /**
     * Fixed at 0 by the static block below; nothing else here writes it.
     */
    public static final int DEFAULT_VALUE;
    public final CustomBagBinding binding;
    public final int index;
    public final Function1<CustomBag, Unit> onBagClick;

    static {
        DEFAULT_VALUE = 0;
    }

    public CustomBagViewHolder(CustomBagBinding binding, int index, Function1<? super CustomBag, Unit> onBagClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.index = index;
        this.onBagClick = (Function1<CustomBag, Unit>) onBagClick;
    }
}
