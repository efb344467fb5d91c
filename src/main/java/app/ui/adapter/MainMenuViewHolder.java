package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ag.q_2;
import com.caltanor.core.enums.MainMenuItem;
import layouts.MenuItemBinding;
import lg.l_2;

/**
 * Holds the bound views of one main menu row and the handler run when the row is tapped.
 */
public final class MainMenuViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_VIEW_TYPE=0;
    public final MenuItemBinding binding;
    public final l_2<MainMenuItem, q_2> onItemClick;

    public MainMenuViewHolder(MenuItemBinding binding, l_2<? super MainMenuItem, q_2> onItemClick) {
        super((CardView) binding.root);
        this.binding = binding;
        // Unchecked cast; the handler accepts any supertype of MainMenuItem, so narrowing to
        // MainMenuItem is sound for calls.
        this.onItemClick = (l_2<MainMenuItem, q_2>) onItemClick;
    }
}
