/*
 * Shows the main menu as a RecyclerView list of MainMenuItem rows, each with a title, description
 * and icon on a CardView. onCreateViewHolder inflates the row layout, checks its four required
 * children and wraps them in a MenuItemBinding inside a MainMenuViewHolder that also carries the
 * item-click callback. onBindViewHolder fills the row from the item at that position and attaches
 * an ItemClickListener that is given the holder and the item.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import com.caltanor.core.enums.MainMenuItem;
import handlers.ItemClickListener;
import layouts.MenuItemBinding;
import kotlin.jvm.functions.Function1;
import caltanor.fgl.com.diretodocampo.R;
import menu.MainMenuClickHandler;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class MainMenuAdapter extends RecyclerView.Adapter {
    public final Function1<MainMenuItem, Unit> onItemClick;
    public final List<MainMenuItem> menuItems;

    /**
     * The list is kept as passed, not copied, so later changes to it show only after the adapter
     * is notified; the MainMenuClickHandler is stored as the Function1 field and handed to every
     * new holder.
     */
    public MainMenuAdapter(List<MainMenuItem> list, MainMenuClickHandler onItemClick) {
        menuItems = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns MainMenuViewHolder.
        MainMenuViewHolder holder1 = (MainMenuViewHolder) holder;
        MainMenuItem item = menuItems.get(i);
        MenuItemBinding viewBinding = holder1.binding;
        TextView textView = (TextView) viewBinding.titleTextView;
        CardView root = (CardView) viewBinding.rootView;
        Context context = root.getContext();
        textView.setText(item.getDisplayName(context));
        ((TextView) viewBinding.subTitleTextView).setText(item.getDescriptionText());
        ImageView imageView = (ImageView) viewBinding.iconImageView;
        Context context2 = root.getContext();
        imageView.setImageDrawable(item.getImage(context2));
        // Set again on every bind, which replaces the card's earlier listener, so a recycled
        // card's click refers to the item now shown.
        root.setOnClickListener(new ItemClickListener(4, holder1, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_menu_recycler_item, parent, false);
        // missingId is moved to each child's id before its lookup, so if the chain stops the
        // exception names the first absent view, for example iconImageView when the layout has no
        // such child.
        int missingId = R.id.arrowImageView;
        ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.arrowImageView);
        if (arrowImageView != null) {
            missingId = R.id.iconImageView;
            ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImageView);
            if (iconImageView != null) {
                missingId = R.id.subTitleTextView;
                TextView subTitleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.subTitleTextView);
                if (subTitleTextView != null) {
                    missingId = R.id.titleTextView;
                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                    if (titleTextView != null) {
                        return new MainMenuViewHolder(new MenuItemBinding((CardView) view, arrowImageView, iconImageView, subTitleTextView, titleTextView, 2), onItemClick);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
