/*
 * Holds the views of the coupons bottom sheet. inflate loads the layout through BindingSupport and
 * hands the inflated root to bind. bind looks up the list, the refuse button, the title and the
 * top container in turn. It either builds the binding from all four or throws for the first id it
 * cannot find. The fields are final and are set once, in the constructor.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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
 * Binding for coupons_bottom_sheet: the list of coupons to choose from.
 */
public final class CouponsBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView couponsRecyclerView;

    @NonNull
    public final Button refuseButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout topContainer;

    public CouponsBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView couponsRecyclerView, @NonNull Button refuseButton,
            @NonNull TextView title, @NonNull LinearLayout topContainer, int variant) {
        this.rootView = rootView;
        this.couponsRecyclerView = couponsRecyclerView;
        this.refuseButton = refuseButton;
        this.title = title;
        this.topContainer = topContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and does not attach the result to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.coupons_bottom_sheet, parent, attachToParent));
    }

    @NonNull
    public static CouponsBottomSheetBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // The lookups run in field order and stop at the first miss. For example, if the title is
        // absent, id holds R.id.title when the block is left, and the top container is never
        // looked up.
        missingId: {
            id = R.id.couponsRecyclerView;
            RecyclerView couponsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (couponsRecyclerView == null) {
                break missingId;
            }

            id = R.id.refuseButton;
            Button refuseButton = ViewBindings.findChildViewById(rootView, id);
            if (refuseButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topContainer;
            LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            // The root has to be a ConstraintLayout; any other root type throws ClassCastException
            // instead of the missing-view error.
            return new CouponsBottomSheetBinding((ConstraintLayout) rootView, couponsRecyclerView,
                    refuseButton, title, topContainer, 5);
        }
        // This line is reached only through a break, because a successful lookup of all four views
        // returns from inside the block.
        throw BindingSupport.missingView(rootView, id);
    }
}
