package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.CardItemBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a card item binding, whose root must be a CardView.
 */
public final class CardViewHolder2 extends RecyclerView.ViewHolder {
    public final CardItemBinding binding;

    public CardViewHolder2(CardItemBinding binding) {
        super((CardView) binding.rootView);
        this.binding = binding;
    }
}
