/*
 * Wraps a SingleViewBinding as a RecyclerView holder, with the binding's root cast to CardView as
 * the item view.
 */
package app.ui.adapter;

import androidx.cardview.widget.CardView;
import views.SingleViewBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder2 extends RecyclerView.ViewHolder {
    public final SingleViewBinding binding;

    public CardViewHolder2(SingleViewBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
