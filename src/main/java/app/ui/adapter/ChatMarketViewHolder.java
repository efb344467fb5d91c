/*
 * Keeps the binding of a market chat row and hands its root view to RecyclerView as the item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import banner.BannerItemBinding;

public final class ChatMarketViewHolder extends RecyclerView.ViewHolder {

    public final BannerItemBinding binding;

    public ChatMarketViewHolder(BannerItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
