/*
 * Row holder for a sponsored product list item that keeps its inflated binding, an item list that
 * starts empty and two adapter references that start null; the constructor sets only the binding.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import binding.ProductSponsoredRecyclerItemBinding;

public final class ListItemHolder extends RecyclerView.ViewHolder {
    public final ProductSponsoredRecyclerItemBinding binding;
    public final ArrayList items = new ArrayList();
    public MixAdapter pendingCard;
    public MixAdapter selectedCard;


    public ListItemHolder(@NonNull ProductSponsoredRecyclerItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
