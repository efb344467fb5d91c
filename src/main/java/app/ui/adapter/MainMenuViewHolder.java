/*
 * Holds one main-menu row: its MenuItemBinding, whose CardView root is the item view, and the
 * item-click callback passed in by the adapter.
 */
package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import com.caltanor.core.enums.MainMenuItem;
import layouts.MenuItemBinding;
import kotlin.jvm.functions.Function1;

public final class MainMenuViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_VIEW_TYPE=0;
    public final MenuItemBinding binding;
    public final Function1<MainMenuItem, Unit> onItemClick;

    public MainMenuViewHolder(MenuItemBinding binding, Function1<? super MainMenuItem, Unit> onItemClick) {
        super((CardView) binding.rootView);
        this.binding = binding;
        // The unchecked cast only narrows the declared type; the stored function still takes
        // MainMenuItem arguments.
        this.onItemClick = (Function1<MainMenuItem, Unit>) onItemClick;
    }
}
