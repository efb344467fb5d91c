/*
 * Shows brand photos, one per item, each loaded with Glide into the image view of a
 * SingleViewBinding. When the photo list is empty it still shows a single item with the
 * placeholder URL. getItemCount and onBindViewHolder both follow that rule, and onCreateViewHolder
 * builds the holders that the bind step fills.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.CoreApplication;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import caltanor.fgl.com.diretodocampo.R;
import views.SingleViewBinding;
import com.bumptech.glide.Glide;

public final class BrandPhotosAdapter extends RecyclerView.Adapter {
    public final List<String> photos;
    public final String placeholderUrl;

    public BrandPhotosAdapter(String placeholderUrl, List photos) {
        this.photos = photos;
        this.placeholderUrl = placeholderUrl;
    }

    @Override
    public final int getItemCount() {
        // Never below 1: an empty list gives one item, which onBindViewHolder fills with the
        // placeholder.
        return Math.max(this.photos.size(), 1);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        List<String> list = this.photos;
        // On an empty list, position 0 takes placeholderUrl; otherwise the photo at this position
        // is used.
        String str = list.isEmpty() ? this.placeholderUrl : list.get(i);
        // A null URL throws here before Glide is called, for example a null placeholder when there
        // are no photos.
        Intrinsics.checkNotNullParameter(str, "photoUrl");
        String str2 = CoreApplication.logTag;
        Context appContext = CoreApplication.ServiceLocator.getAppContext();
        Glide.with(appContext).load(str).into((ImageView) bindingViewHolder.binding.view);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View itemView = androidx.activity.result.d.i(recyclerView, "parent", R.layout.brand_info_view_pager_item, recyclerView, false);
        int i3 = R.id.photoImageView;
        // The item must contain photoImageView; otherwise the NullPointerException below names the
        // missing resource.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, i3);
        if (imageView == null) {
            String resourceName = itemView.getResources().getResourceName(i3);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new BindingViewHolder(new SingleViewBinding((LinearLayout) itemView, imageView, 8));
    }
}
