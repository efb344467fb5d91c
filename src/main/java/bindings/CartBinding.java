/*
 * Gives the cart screen typed access to its list, totals, discount progress bar, empty state and
 * buttons. inflate builds cart_activity and hands the root to bind, which finds ten views in a
 * fixed order and throws naming the first id it cannot find. The constructor also fills two alias
 * fields: totalView is the cartButton object seen as a TextView, and productsRecyclerView is the
 * cartRecyclerView object. Callbacks written against either name therefore update the same widgets
 * on screen.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
 * Binding for cart_activity: the cart list, its totals and discount bar, and its buttons.
 */
public final class CartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button cartButton;

    @NonNull
    public final RecyclerView cartRecyclerView;

    @NonNull
    public final Button clearCartButton;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final ProgressBar discountBar;

    @NonNull
    public final LinearLayout discountBarContainer;

    @NonNull
    public final TextView discountTextView;

    @NonNull
    public final RelativeLayout emptyCartView;

    @NonNull
    public final Button saveListButton;

    @NonNull
    public final TextView taxTextView;

    /** The cartButton view, which shows the cart total, under the name the refresh callbacks use. */
    @NonNull
    public final TextView totalView;

    /** The cartRecyclerView view under the name the cart callbacks use. */
    @NonNull
    public final RecyclerView productsRecyclerView;

    /**
     * Takes eleven views and fills thirteen fields. Callers never pass totalView or
     * productsRecyclerView, which are copied from cartButton and cartRecyclerView.
     */
    public CartBinding(@NonNull ConstraintLayout rootView, @NonNull Button cartButton,
            @NonNull RecyclerView cartRecyclerView, @NonNull Button clearCartButton,
            @NonNull Button continueButton, @NonNull ProgressBar discountBar,
            @NonNull LinearLayout discountBarContainer, @NonNull TextView discountTextView,
            @NonNull RelativeLayout emptyCartView, @NonNull Button saveListButton,
            @NonNull TextView taxTextView) {
        this.rootView = rootView;
        this.cartButton = cartButton;
        this.cartRecyclerView = cartRecyclerView;
        this.clearCartButton = clearCartButton;
        this.continueButton = continueButton;
        this.discountBar = discountBar;
        this.discountBarContainer = discountBarContainer;
        this.discountTextView = discountTextView;
        this.emptyCartView = emptyCartView;
        this.saveListButton = saveListButton;
        this.taxTextView = taxTextView;
        // A Button is a TextView, so setText through totalView changes the label of cartButton.
        // There is no separate total view.
        this.totalView = cartButton;
        // Same reference as cartRecyclerView, so setting an adapter or layout manager through
        // either field affects the one list.
        this.productsRecyclerView = cartRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.cart_activity, parent, attachToParent));
    }

    @NonNull
    public static CartBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Ten lookups run in field order. Each one either yields a view or breaks to the throw
        // with id left at the failed lookup. For a layout lacking only taxTextView, the error
        // names R.id.taxTextView after nine successful lookups.
        missingId: {
            id = R.id.cartButton;
            Button cartButton = ViewBindings.findChildViewById(rootView, id);
            if (cartButton == null) {
                break missingId;
            }

            id = R.id.cartRecyclerView;
            RecyclerView cartRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (cartRecyclerView == null) {
                break missingId;
            }

            id = R.id.clearCartButton;
            Button clearCartButton = ViewBindings.findChildViewById(rootView, id);
            if (clearCartButton == null) {
                break missingId;
            }

            id = R.id.continueButton;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            // Both the discount bar and its container are required. A layout that drops the
            // container to hide the bar fails here rather than binding without it.
            id = R.id.discountBar;
            ProgressBar discountBar = ViewBindings.findChildViewById(rootView, id);
            if (discountBar == null) {
                break missingId;
            }

            id = R.id.discountBarContainer;
            LinearLayout discountBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (discountBarContainer == null) {
                break missingId;
            }

            id = R.id.discountTextView;
            TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
            if (discountTextView == null) {
                break missingId;
            }

            // emptyCartView is required whatever the cart holds. bind cannot tell an empty cart
            // from a full one; it only checks that the view exists.
            id = R.id.emptyCartView;
            RelativeLayout emptyCartView = ViewBindings.findChildViewById(rootView, id);
            if (emptyCartView == null) {
                break missingId;
            }

            id = R.id.saveListButton;
            Button saveListButton = ViewBindings.findChildViewById(rootView, id);
            if (saveListButton == null) {
                break missingId;
            }

            id = R.id.taxTextView;
            TextView taxTextView = ViewBindings.findChildViewById(rootView, id);
            if (taxTextView == null) {
                break missingId;
            }

            // Cast to ConstraintLayout. The argument order must match the constructor, where many
            // neighbouring arguments are Buttons or TextViews and a swap would still compile.
            return new CartBinding((ConstraintLayout) rootView, cartButton, cartRecyclerView,
                    clearCartButton, continueButton, discountBar, discountBarContainer,
                    discountTextView, emptyCartView, saveListButton, taxTextView);
        }
        // bind never returns null: the result is either the binding above or this exception.
        throw BindingSupport.missingView(rootView, id);
    }
}
