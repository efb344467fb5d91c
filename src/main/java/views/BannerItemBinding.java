/*
 * Holds the views of a card row. inflate loads the layout through BindingSupport and passes the
 * root to bind, which looks up the time text by id. bind then either builds the binding or throws,
 * naming the id it could not find.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for delivery_time_recycler_item: one delivery time.
 */
public final class BannerItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final CardView cardView;

    public BannerItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull TextView textView, int variant) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.delivery_time_recycler_item, parent, attachToParent));
    }

    @NonNull
    public static BannerItemBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // The labelled block lets a failed lookup jump straight to the single throw after it.
        // Success leaves the method through the return inside the block, so the throw is reached
        // only on a miss.
        missingId: {
            id = R.id.timeText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is passed as both rootView and cardView, so the two fields always name the
            // same view. A root that is not a CardView fails with ClassCastException here rather
            // than with the missing-view error.
            return new BannerItemBinding((CardView) rootView, (CardView) rootView, textView, 7);
        }
        throw BindingSupport.missingView(rootView, id);
    }
}
