/*
 * Extends the brand info screen's photo pager once the banners request answers. The existing
 * adapter's photos stay first and the banner images follow them. A new adapter and fresh tab dots
 * then replace the old ones.
 */
package app.callbacks;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.orders.model.Banner;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.banners.BannersCallback;
import app.tabs.TabLayoutConfigurator;
import app.ui.adapter.BrandPhotosAdapter;
import dialogs.ActiveDialogHolder;
import kotlin.Unit;
import ui.binding.BrandInfoBinding;

/**
 * Receives the banners of the market picked on the brand info screen and shows their images in
 * the photo pager, after the market's own photos. A failed request leaves the photos as they are.
 */
public final class BannerFragment implements BannersCallback {
    public final BrandInfoActivity activity;
    public final String marketId;

    public BannerFragment(BrandInfoActivity activity, String marketId) {
        this.activity = activity;
        this.marketId = marketId;
    }

    @Override
    public Unit invoke(List<Banner> banners, String error) {
        // The market's load ends here: the loading that the market pick opened closes on every path.
        ActiveDialogHolder.hideLoading();
        if (error != null || banners == null) {
            Log.d("A", "Banners of market " + marketId + ": " + error);
            return Unit.INSTANCE;
        }
        BrandInfoBinding binding = activity.binding;
        ViewPager2 pager = binding.photosPager;
        RecyclerView.Adapter current = pager.getAdapter();
        // With no BrandPhotosAdapter on the pager there is no photo list to extend, so the banners
        // are dropped.
        if (!(current instanceof BrandPhotosAdapter)) {
            return Unit.INSTANCE;
        }
        BrandPhotosAdapter photosAdapter = (BrandPhotosAdapter) current;
        List<String> pages = new ArrayList<>(photosAdapter.photos);
        for (Banner banner : banners) {
            // Banners with a null or empty image are skipped.
            if (banner.getImage() != null && !banner.getImage().isEmpty()) {
                pages.add(banner.getImage());
            }
        }
        // Nothing was appended, for example when every banner lacks an image, so the pager keeps
        // its adapter. With 3 photos and 2 banners that have images, pages holds 5 and a new
        // adapter is set.
        if (pages.size() == photosAdapter.photos.size()) {
            return Unit.INSTANCE;
        }
        // A new adapter over the copied list, with the old placeholder, replaces the old adapter;
        // the old adapter's photos are left unchanged.
        pager.setAdapter(new BrandPhotosAdapter(photosAdapter.placeholderUrl, pages));
        // The page dots follow the new adapter.
        new TabLayoutMediator(binding.tabLayout, pager, new TabLayoutConfigurator(6)).attach();
        return Unit.INSTANCE;
    }
}
