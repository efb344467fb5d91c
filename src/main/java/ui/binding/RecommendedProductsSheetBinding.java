/*
 * Gives typed references to the bottom sheet that lists recommended products, with a title,
 * subtitle and hint, a product list, a loading indicator, and close and continue buttons. inflate
 * builds recommended_products_bottom_sheet_v2 and hands its root to bind, which fetches the seven
 * children in a fixed order and either returns a complete holder or throws at the first missing
 * one. The binding holds views only. The list's adapter, the indicator's state and the button
 * actions are left to callers.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.views.SpinnerView;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for recommended_products_bottom_sheet_v2: the products recommended before checkout.
 */
public final class RecommendedProductsSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * activityIndicator is a SpinnerView, a custom view type; bind casts the lookup result to it
     * just as it does for framework views.
     */
    @NonNull
    public final SpinnerView activityIndicator;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final TextView hintTextView;

    /**
     * A RecyclerView with no adapter set by the binding, so it lists nothing until a caller gives
     * it one.
     */
    @NonNull
    public final RecyclerView productsRecyclerView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Stores the views as given, without checks.
     */
    public RecommendedProductsSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull SpinnerView activityIndicator, @NonNull Button closeButton,
            @NonNull Button continueButton, @NonNull TextView hintTextView,
            @NonNull RecyclerView productsRecyclerView, @NonNull TextView subtitleTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.activityIndicator = activityIndicator;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.hintTextView = hintTextView;
        this.productsRecyclerView = productsRecyclerView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendedProductsSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the sheet layout through BindingSupport; bind casts the returned view to
     * ConstraintLayout.
     */
    @NonNull
    public static RecommendedProductsSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.recommended_products_bottom_sheet_v2, parent, attachToParent));
    }

    /**
     * Runs seven lookups in field order; the first null breaks to the throw with id naming that
     * view, and the remaining lookups are skipped.
     */
    @NonNull
    public static RecommendedProductsSheetBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        missingId: {
            id = R.id.activityIndicator;
            SpinnerView activityIndicator = ViewBindings.findChildViewById(rootView, id);
            if (activityIndicator == null) {
                break missingId;
            }

            id = R.id.closeButton;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.continueButton;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            // The id here is hint_text_view, spelled differently from the field hintTextView; the
            // two names are not linked, so renaming the id in the layout requires changing this
            // line.
            id = R.id.hint_text_view;
            TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
            if (hintTextView == null) {
                break missingId;
            }

            id = R.id.productsRecyclerView;
            RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (productsRecyclerView == null) {
                break missingId;
            }

            id = R.id.subtitleTextView;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root is cast only after all seven children are found, so a root of another class
            // fails here with ClassCastException.
            return new RecommendedProductsSheetBinding((ConstraintLayout) rootView,
                    activityIndicator, closeButton, continueButton, hintTextView,
                    productsRecyclerView, subtitleTextView, titleTextView);
        }
        // Reached only after a break, with id holding the first id that was not found.
        throw BindingSupport.missingView(rootView, id);
    }
}
