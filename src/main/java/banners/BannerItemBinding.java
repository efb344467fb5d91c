/*
 * Gives one banner page typed access to its image and its publicity strip. inflate builds
 * banner_view_pager_item, under a parent or not, and passes the root to bind. bind finds the image
 * first and the strip second, then builds the binding. If either is missing, the exception names
 * the id that failed, so a layout lacking only the strip reports publicityContainer.
 */
package banners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for banner_view_pager_item: one banner image with its publicity strip.
 */
public final class BannerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView bannerImageView;

    @NonNull
    public final LinearLayout publicityContainer;

    public BannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImageView,
            @NonNull LinearLayout publicityContainer, int variant) {
        this.rootView = rootView;
        this.bannerImageView = bannerImageView;
        this.publicityContainer = publicityContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the returned root is in no view hierarchy until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.banner_view_pager_item, parent, attachToParent));
    }

    @NonNull
    public static BannerItemBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Leaving the labelled block by break skips the return and lands on the throw. At that
        // moment id is the failed lookup, for example R.id.publicityContainer when only the image
        // was found.
        missingId: {
            id = R.id.bannerImageView;
            ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
            if (bannerImageView == null) {
                break missingId;
            }

            id = R.id.publicityContainer;
            LinearLayout publicityContainer = ViewBindings.findChildViewById(rootView, id);
            if (publicityContainer == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. A layout whose root is another type fails here
            // with ClassCastException, not with the missing-view error.
            return new BannerItemBinding((ConstraintLayout) rootView, bannerImageView,
                    publicityContainer, 4);
        }
        throw BindingSupport.missingView(rootView, id);
    }
}
