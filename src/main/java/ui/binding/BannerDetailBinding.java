/*
 * Inflates the banner dialog's layout and binds its root and four child views, throwing if any is
 * absent. It offers only inflate, which does both steps inline instead of through a separate bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.views.SpinnerView;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for banner_detail_dialog: a banner's title, its products and a close button.
 */
public final class BannerDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final TextView titleTextView;
    public final Button closeButton;
    public final SpinnerView activityIndicator;
    public final RecyclerView productsRecyclerView;

    public BannerDetailBinding(@NonNull ConstraintLayout rootView, TextView titleTextView, Button closeButton,
            SpinnerView activityIndicator, RecyclerView productsRecyclerView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.closeButton = closeButton;
        this.activityIndicator = activityIndicator;
        this.productsRecyclerView = productsRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BannerDetailBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and no attach, so the caller places getRoot() itself.
        View root = inflater.inflate(R.layout.banner_detail_dialog, null, false);
        // id is updated before each lookup, so when a check fails it still names that view: a
        // missing closeButton leaves id at R.id.closeButton.
        int id = R.id.titleTextView;
        TextView title = ViewBindings.findChildViewById(root, id);
        if (title != null) {
            id = R.id.closeButton;
            Button close = ViewBindings.findChildViewById(root, id);
            if (close != null) {
                id = R.id.activityIndicator;
                SpinnerView spinner = ViewBindings.findChildViewById(root, id);
                if (spinner != null) {
                    id = R.id.productsRecyclerView;
                    RecyclerView list = ViewBindings.findChildViewById(root, id);
                    if (list != null) {
                        // The cast needs a ConstraintLayout root; any other root type throws
                        // ClassCastException.
                        return new BannerDetailBinding((ConstraintLayout) root, title, close, spinner, list);
                    }
                }
            }
        }
        // Unlike the other bindings, this throws NullPointerException directly, with the resource
        // name from getResourceName in the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
