/*
 * Holds a banner row's binding and the click callback that MultiClickListener's branch 0 invokes
 * with the row's Banner.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.orders.model.Banner;

import banners.BannerItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final BannerItemBinding binding;
    public final Function1<Banner, Unit> onBannerClick;

    public BannerViewHolder(BannerItemBinding binding, Function1<? super Banner, Unit> onBannerClick) {
        super(binding.getRoot());
        this.binding = binding;
        // Unchecked cast to the exact function type; the callback is not null-checked here, and
        // the click handler skips a null one.
        this.onBannerClick = (Function1<Banner, Unit>) onBannerClick;
    }
}
