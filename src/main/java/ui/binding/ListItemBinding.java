/*
 * Holds the views of three different layouts behind one set of ten general fields, the layout
 * being chosen by which constructor is called. The general fields are declared wide enough for
 * every variant; for example, contentLayout takes a LinearLayout, a TextView or a SpinnerView. The
 * second and third constructors also copy their views into alias fields under order-list and
 * search names, and the aliases of the other variants stay null. The alias fields are not final,
 * so reassigning one does not change the general field that holds the same view.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;

public final class ListItemBinding {

    public final ConstraintLayout root;

    public final TextView titleTextView;

    /**
     * Declared TextView so it takes an EditText in the first and third variants and a plain
     * TextView in the second.
     */
    public final TextView inputEditText;

    public final View contentLayout;

    public final View iconImageView;

    /**
     * actionButton is an ImageButton in the first two variants and a CardView in the third, so
     * callers must cast by variant.
     */
    public final View frameLayout, actionButton, cancelButton;

    public final ViewGroup container;

    /**
     * A Button in the first and third variants and a TextView in the second; Button extends
     * TextView, so one type covers both.
     */
    public final TextView confirmButton;

    /**
     * The search screen's names for the views of the third variant (set only by that constructor):
     * productsRecyclerView = frameLayout, suggestionContainer = container, scannerButton =
     * cancelButton, searchEditText = inputEditText, cartButton = confirmButton, activityIndicator =
     * contentLayout. Callers cast them to the widget type they need.
     */
    public View productsRecyclerView, suggestionContainer, scannerButton, searchEditText, cartButton,
            activityIndicator;

    /**
     * The order list's names for the views of the second variant (set only by that constructor):
     * addressTextView = titleTextView, cardView = container, chatButton = actionButton,
     * deliveryDateTimeTextView = contentLayout, deliveryMonthTimeTextView = frameLayout,
     * orderNumberTextView = confirmButton, rateOrderButton = cancelButton, statusTextView =
     * inputEditText, totalPriceTextView = iconImageView.
     */
    public TextView addressTextView, orderNumberTextView, statusTextView;
    public View cardView, chatButton, deliveryDateTimeTextView, deliveryMonthTimeTextView, rateOrderButton,
            totalPriceTextView;

    /**
     * First variant: fills only the general fields, leaving every order-list and search alias
     * null.
     */
    public ListItemBinding(
            ConstraintLayout root,
            LinearLayout contentLayout,
            FrameLayout frameLayout,
            ImageButton actionButton,
            Button confirmButton,
            EditText inputEditText,
            Button cancelButton,
            ImageView iconImageView,
            ConstraintLayout container,
            TextView titleTextView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.actionButton = actionButton;
        this.confirmButton = confirmButton;
        this.inputEditText = inputEditText;
        this.cancelButton = cancelButton;
        this.iconImageView = iconImageView;
        this.container = container;
        this.titleTextView = titleTextView;
    }

    /**
     * Second variant: each alias is assigned the same object as its general field, so a view
     * changed through one name shows the change through the other.
     */
    public ListItemBinding(
            ConstraintLayout root,
            TextView titleTextView,
            CardView container,
            ImageButton actionButton,
            TextView contentLayout,
            TextView frameLayout,
            TextView confirmButton,
            ImageButton cancelButton,
            TextView inputEditText,
            TextView iconImageView) {
        this.root = root;
        this.titleTextView = titleTextView;
        this.container = container;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.inputEditText = inputEditText;
        this.iconImageView = iconImageView;
        this.addressTextView = titleTextView;
        this.cardView = container;
        this.chatButton = actionButton;
        this.deliveryDateTimeTextView = contentLayout;
        this.deliveryMonthTimeTextView = frameLayout;
        this.orderNumberTextView = confirmButton;
        this.rateOrderButton = cancelButton;
        this.statusTextView = inputEditText;
        this.totalPriceTextView = iconImageView;
    }

    /**
     * Third variant: the parameters come in another order than in the other constructors, and
     * frameLayout receives a RecyclerView while iconImageView receives a Button, both accepted
     * because those fields are declared View.
     */
    public ListItemBinding(
            ConstraintLayout root,
            SpinnerView contentLayout,
            Button confirmButton,
            RecyclerView frameLayout,
            Button cancelButton,
            CardView actionButton,
            EditText inputEditText,
            ConstraintLayout container,
            TextView titleTextView,
            Button iconImageView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.confirmButton = confirmButton;
        this.frameLayout = frameLayout;
        this.cancelButton = cancelButton;
        this.actionButton = actionButton;
        this.inputEditText = inputEditText;
        this.container = container;
        this.titleTextView = titleTextView;
        this.iconImageView = iconImageView;
        // Only the search aliases are set here; the order-list aliases stay null in this variant.
        this.productsRecyclerView = frameLayout;
        this.suggestionContainer = container;
        this.scannerButton = cancelButton;
        this.searchEditText = inputEditText;
        this.cartButton = confirmButton;
        this.activityIndicator = contentLayout;
    }
}
