/*
 * Binds the payment type sheet: its Compose area, its payment RecyclerView, and the view with id
 * refuseButton, which serves as the close button. Unlike the layout-specific bindings, this has a
 * single inflate that always inflates with no parent. It does its own lookups in nested ifs rather
 * than through a labeled block and BindingSupport.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding of the payment type sheet: the list of payment groups, the Compose area that shows the
 * chosen group's types and the close button. It uses the layout of the card list sheet, which
 * holds the same views.
 */
public final class PaymentSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final ComposeView composeView;
    public final RecyclerView recyclerView;
    public final Button actionButton;

    public PaymentSheetBinding(@NonNull ConstraintLayout rootView, ComposeView composeView, RecyclerView recyclerView,
            Button actionButton) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PaymentSheetBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.cards_online_payment_bottom_sheet, null, false);
        // id follows the lookup in progress, so the exception below names the first view that was
        // not found.
        int id = R.id.composeView;
        ComposeView compose = ViewBindings.findChildViewById(root, id);
        if (compose != null) {
            id = R.id.recycler_view_payment;
            RecyclerView list = ViewBindings.findChildViewById(root, id);
            if (list != null) {
                id = R.id.refuseButton;
                Button close = ViewBindings.findChildViewById(root, id);
                if (close != null) {
                    // The root is cast to ConstraintLayout; any other root type fails here with a
                    // ClassCastException.
                    return new PaymentSheetBinding((ConstraintLayout) root, compose, list, close);
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
