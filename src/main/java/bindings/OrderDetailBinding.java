/*
 * Binds one order-item row: inflate builds order_detail_recycler_item and hands its root to bind,
 * which finds nine children by id in a fixed order and builds the binding, or throws naming the
 * first id not found. Fields are final, set once by the constructor, and the root is cast rather
 * than looked up.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for order_detail_recycler_item: one item of an order with its amounts and prices.
 */
public final class OrderDetailBinding implements ViewBinding {
    /**
     * The row's root; bind casts the given view to ConstraintLayout, so a root of another type
     * fails with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView addedByMarketTextView;

    @NonNull
    public final TextView currentAmountTextView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView originalAmountTextView;

    @NonNull
    public final TextView outOfStockTextView;

    @NonNull
    public final TextView totalPriceTextView;

    @NonNull
    public final TextView unitTextView;

    @NonNull
    public final LinearLayout valuesContainer;

    /**
     * Stores the nine views and the root as given; no id checks happen here, so calling it
     * directly skips the guarantees bind gives.
     */
    public OrderDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addedByMarketTextView, @NonNull TextView currentAmountTextView,
            @NonNull TextView descriptionTextView, @NonNull ImageView imageView,
            @NonNull TextView originalAmountTextView, @NonNull TextView outOfStockTextView,
            @NonNull TextView totalPriceTextView, @NonNull TextView unitTextView,
            @NonNull LinearLayout valuesContainer, int variant) {
        this.rootView = rootView;
        this.addedByMarketTextView = addedByMarketTextView;
        this.currentAmountTextView = currentAmountTextView;
        this.descriptionTextView = descriptionTextView;
        this.imageView = imageView;
        this.originalAmountTextView = originalAmountTextView;
        this.outOfStockTextView = outOfStockTextView;
        this.totalPriceTextView = totalPriceTextView;
        this.unitTextView = unitTextView;
        this.valuesContainer = valuesContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root typed as ConstraintLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Any missing id in the inflated layout surfaces here as the exception bind throws.
        return bind(BindingSupport.inflate(inflater, R.layout.order_detail_recycler_item, parent, attachToParent));
    }

    @NonNull
    public static OrderDetailBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Every null lookup breaks out of this block, skipping the return; id still names that
        // lookup, so with imageView and unitTextView both absent the throw reports R.id.imageView,
        // the earlier of the two.
        missingId: {
            id = R.id.addedByMarketTextView;
            // findChildViewById returns null when no view beneath the root has the id; a view of
            // the wrong type instead fails the implicit cast at this assignment.
            TextView addedByMarketTextView = ViewBindings.findChildViewById(rootView, id);
            if (addedByMarketTextView == null) {
                break missingId;
            }

            id = R.id.currentAmountTextView;
            TextView currentAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (currentAmountTextView == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.originalAmountTextView;
            TextView originalAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (originalAmountTextView == null) {
                break missingId;
            }

            id = R.id.outOfStockTextView;
            TextView outOfStockTextView = ViewBindings.findChildViewById(rootView, id);
            if (outOfStockTextView == null) {
                break missingId;
            }

            id = R.id.totalPriceTextView;
            TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceTextView == null) {
                break missingId;
            }

            id = R.id.unitTextView;
            TextView unitTextView = ViewBindings.findChildViewById(rootView, id);
            if (unitTextView == null) {
                break missingId;
            }

            // valuesContainer is a LinearLayout, the only lookup besides imageView that is not a
            // TextView, so the layout's view with this id must be of that type.
            id = R.id.valuesContainer;
            LinearLayout valuesContainer = ViewBindings.findChildViewById(rootView, id);
            if (valuesContainer == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; two TextViews swapped here would
            // compile and bind the wrong views.
            return new OrderDetailBinding((ConstraintLayout) rootView, addedByMarketTextView,
                    currentAmountTextView, descriptionTextView, imageView, originalAmountTextView,
                    outOfStockTextView, totalPriceTextView, unitTextView, valuesContainer, 2);
        }
        // Reached only through a break; the exception comes from BindingSupport.missingView with
        // the root and the failing id.
        throw BindingSupport.missingView(rootView, id);
    }
}
