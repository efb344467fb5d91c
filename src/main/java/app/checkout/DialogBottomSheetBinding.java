/*
 * Wraps the delivery methods sheet's inflated layout and keeps its four child views as fields.
 * inflate expands the layout through BindingSupport and hands the root to bind. bind looks up each
 * child by id in turn and builds the binding only when all four are found. The first missing view
 * ends the lookup with BindingSupport's missing-view error. getRoot returns the ConstraintLayout
 * that bind was given.
 */
package app.checkout;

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

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for delivery_methods_bottom_sheet_dialog_fragment: the sheet listing the delivery
 * methods, with its title, subtitle and close button.
 */
public final class DialogBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final RecyclerView optionsRecycleView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * All five views come from bind, which has already checked that each one is non-null; bind
     * always passes 1 as variant.
     */
    public DialogBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeButton,
            @NonNull RecyclerView optionsRecycleView, @NonNull TextView subtitleTextView,
            @NonNull TextView titleTextView, int variant) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.optionsRecycleView = optionsRecycleView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // A detached inflation, with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root goes straight to bind, so a layout lacking any of the four ids fails
        // here rather than later.
        return bind(BindingSupport.inflate(inflater, R.layout.delivery_methods_bottom_sheet_dialog_fragment, parent, attachToParent));
    }

    @NonNull
    public static DialogBottomSheetBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // The labeled block lets every failed lookup jump to one shared throw. Because id still
        // holds the id being looked up, the error names the first missing view in the order close
        // button, options list, subtitle, title.
        missingId: {
            id = R.id.closeButton;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.optionsRecycleView;
            RecyclerView optionsRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (optionsRecycleView == null) {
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

            // Reached only when all four lookups succeed; the cast requires the layout's root to
            // be a ConstraintLayout.
            return new DialogBottomSheetBinding((ConstraintLayout) rootView, closeButton,
                    optionsRecycleView, subtitleTextView, titleTextView, 1);
        }
        // Reached only through a break, so a successful bind never gets here.
        throw BindingSupport.missingView(rootView, id);
    }
}
