/*
 * Lists privacy menu entries as cards with a title and an icon, each resolved from the
 * PrivacyMenuItem against the item view's context. Taps go through a listener that holds both the
 * holder and the item, and the holder carries the click callback given to the constructor.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.PrivacyMenuItem;

import java.util.List;

import caltanor.fgl.com.diretodocampo.R;

import app.callbacks.PrivacyMenuItemHandler;
import ui.binding.ProductRecyclerItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class PrivacyMenuAdapter extends RecyclerView.Adapter {

    public final List<PrivacyMenuItem> menuItems;
    public final Function1<PrivacyMenuItem, Unit> onMenuItemClick;

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = androidx.activity.result.d
                .i(parent, "parent", R.layout.privacy_menu_recycler_item, parent, false);

        // i tracks the id being looked up, so the exception names the first view that was not
        // found.
        int i = R.id.iconImageView;
        ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iconImageView);

        if (iconImageView != null) {
            i = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.titleTextView);

            if (titleTextView != null) {
                // Only the icon and title are required children; the card root is the inflated
                // view itself.
                ProductRecyclerItemBinding viewBinding = new ProductRecyclerItemBinding(
                        (CardView) itemView,
                        iconImageView,
                        titleTextView,
                        2
                );

                return new PrivacyMenuViewHolder(viewBinding, onMenuItemClick);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The binding's viewPager and circleIndicator fields are read as the title TextView and
        // the icon ImageView.
        PrivacyMenuViewHolder privacyMenuViewHolder = (PrivacyMenuViewHolder) holder;
        PrivacyMenuItem privacyMenuItem = menuItems.get(position);
        Intrinsics.checkNotNullParameter(privacyMenuItem, "privacyMenuItem");

        ProductRecyclerItemBinding viewBinding = privacyMenuViewHolder.binding;
        TextView titleTextView = (TextView) viewBinding.viewPager;

        View itemView = (CardView) viewBinding.rootView;
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
        titleTextView.setText(privacyMenuItem.getDisplayName(context));

        ImageView iconImageView = (ImageView) viewBinding.circleIndicator;

        Context imageContext = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(imageContext, "viewBinding.root.context");
        iconImageView.setImageDrawable(privacyMenuItem.getImage(imageContext));
        // A new listener on each bind ties the tap to this position's item rather than to one from
        // an earlier bind.
        itemView.setOnClickListener(new MultiClickListener(6, privacyMenuViewHolder, privacyMenuItem));
    }

    /**
     * The handler is stored as the Function1 click callback and passed to each holder.
     */
    public PrivacyMenuAdapter(List menuItems, PrivacyMenuItemHandler onMenuItemClick) {
        Intrinsics.checkNotNullParameter(menuItems, "mainMenuItems");
        this.menuItems = menuItems;
        this.onMenuItemClick = onMenuItemClick;
    }
}
