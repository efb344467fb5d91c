/*
 * Shows a list of banners in a RecyclerView. onCreateViewHolder inflates the item layout and wraps
 * its two required child views in a BannerItemBinding. onBindViewHolder loads the banner image
 * with Glide and shows the publicity container only for publicity banners. It also attaches a
 * click listener that carries the holder and the banner.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.category.ui.BannerClickHandler;
import banners.BannerItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.orders.model.Banner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import caltanor.fgl.com.diretodocampo.R;
import androidx.viewbinding.ViewBindings;

public final class BannerAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept by reference, so its size and order at bind time decide what each position
     * shows.
     */
    public final List<Banner> banners;
    public final Function1<Banner, Unit> onBannerClick;

    public BannerAdapter(List banners, BannerClickHandler onBannerClick) {
        this.banners = banners;
        this.onBannerClick = onBannerClick;
    }

    @Override
    public int getItemCount() {
        return this.banners.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = androidx.activity.result.d.i(parent, "parent", R.layout.banner_view_pager_item, parent, false);
        int missingId = R.id.bannerImageView;
        // missingId is set before each lookup, so if a child is absent the exception below names
        // the first one not found.
        ImageView bannerImageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.bannerImageView);
        if (bannerImageView != null) {
            missingId = R.id.publicityContainer;
            LinearLayout publicityContainer = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.publicityContainer);
            if (publicityContainer != null) {
                BannerItemBinding binding = new BannerItemBinding((ConstraintLayout) itemView, bannerImageView, publicityContainer, 4);
                return new BannerViewHolder(binding, this.onBannerClick);
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BannerViewHolder holder = (BannerViewHolder) viewHolder;
        Banner banner = this.banners.get(position);
        Intrinsics.checkNotNullParameter(banner, "banner");

        String carouselItem = CoreApplication.logTag;
        Context context = CoreApplication.ServiceLocator.getAppContext();
        // Glide is started from the application context taken from the service locator, not from
        // the item view's context.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(banner.getImage());

        BannerItemBinding binding = holder.binding;
        requestBuilder.into((ImageView) binding.bannerImageView);

        ((LinearLayout) binding.publicityContainer).setVisibility(banner.isPublicity() ? 0 : 8);

        ((ImageView) binding.bannerImageView).setOnClickListener(new MultiClickListener(0, holder, banner));
    }
}
