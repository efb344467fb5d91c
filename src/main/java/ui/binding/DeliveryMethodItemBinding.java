/*
 * Holds the views of one delivery method card for an adapter that fills in its text and handles
 * the next-hours button. inflate passes the layout id to BindingSupport.inflate and hands the
 * resulting root to bind, and bind also accepts a root that is already inflated. bind looks up
 * eleven children in a fixed order and builds the binding only when every one is found. Only then
 * is the root cast to CardView and stored under two names.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for delivery_methods_recycler_item: one delivery method card with its name, fees,
 * limits, hours and the button for the next hours.
 */
public final class DeliveryMethodItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /** The card again, under the name the adapter and its click listener read. */
    @NonNull
    public final CardView root;

    /**
     * Named as its id R.id.avaiabiltyTextView is spelled; bind reads that id.
     */
    @NonNull
    public final TextView avaiabiltyTextView;

    @NonNull
    public final TextView deliveryTaxTextView;

    @NonNull
    public final TextView displayNameTextView;

    @NonNull
    public final TextView hoursTextView;

    @NonNull
    public final TextView limitTextView;

    @NonNull
    public final TextView minimumOrderTextView;

    /**
     * The only child that is not a TextView; the generic result of findChildViewById is cast to
     * Button on assignment, so a view of another type under this id throws ClassCastException.
     */
    @NonNull
    public final Button nextHoursButton;

    @NonNull
    public final TextView noteTextView;

    @NonNull
    public final TextView preparationTimeTextView;

    @NonNull
    public final TextView restrictionTextView;

    @NonNull
    public final TextView serviceTaxTextView;

    /**
     * Takes the twelve views in field order, card first; all but the card and the button are
     * TextViews, so two text views swapped in a call still compile.
     */
    public DeliveryMethodItemBinding(@NonNull CardView rootView,
            @NonNull TextView avaiabiltyTextView, @NonNull TextView deliveryTaxTextView,
            @NonNull TextView displayNameTextView, @NonNull TextView hoursTextView,
            @NonNull TextView limitTextView, @NonNull TextView minimumOrderTextView,
            @NonNull Button nextHoursButton, @NonNull TextView noteTextView,
            @NonNull TextView preparationTimeTextView, @NonNull TextView restrictionTextView,
            @NonNull TextView serviceTaxTextView) {
        this.rootView = rootView;
        // Both card fields get the same object, so anything set through either name, such as a
        // click listener, acts on the one card.
        this.root = rootView;
        this.avaiabiltyTextView = avaiabiltyTextView;
        this.deliveryTaxTextView = deliveryTaxTextView;
        this.displayNameTextView = displayNameTextView;
        this.hoursTextView = hoursTextView;
        this.limitTextView = limitTextView;
        this.minimumOrderTextView = minimumOrderTextView;
        this.nextHoursButton = nextHoursButton;
        this.noteTextView = noteTextView;
        this.preparationTimeTextView = preparationTimeTextView;
        this.restrictionTextView = restrictionTextView;
        this.serviceTaxTextView = serviceTaxTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliveryMethodItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation and binding run in one step, so the binding returned always refers to the
        // freshly inflated root.
        return bind(BindingSupport.inflate(inflater, R.layout.delivery_methods_recycler_item, parent, attachToParent));
    }

    @NonNull
    public static DeliveryMethodItemBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // The labeled block lets each failed lookup break out to the single throw below, with id
        // holding the first id that found nothing; ids later in the order are never tried. If
        // hoursTextView and noteTextView are both absent, the error names only hoursTextView.
        missingId: {
            id = R.id.avaiabiltyTextView;
            // findChildViewById searches the root's descendants but never matches the root itself,
            // and it returns null when the root is not a ViewGroup, so a bare view fails on this
            // first lookup.
            TextView avaiabiltyTextView = ViewBindings.findChildViewById(rootView, id);
            if (avaiabiltyTextView == null) {
                break missingId;
            }

            id = R.id.deliveryTaxTextView;
            TextView deliveryTaxTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTaxTextView == null) {
                break missingId;
            }

            id = R.id.displayNameTextView;
            TextView displayNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (displayNameTextView == null) {
                break missingId;
            }

            id = R.id.hoursTextView;
            TextView hoursTextView = ViewBindings.findChildViewById(rootView, id);
            if (hoursTextView == null) {
                break missingId;
            }

            id = R.id.limitTextView;
            TextView limitTextView = ViewBindings.findChildViewById(rootView, id);
            if (limitTextView == null) {
                break missingId;
            }

            id = R.id.minimumOrderTextView;
            TextView minimumOrderTextView = ViewBindings.findChildViewById(rootView, id);
            if (minimumOrderTextView == null) {
                break missingId;
            }

            id = R.id.nextHoursButton;
            Button nextHoursButton = ViewBindings.findChildViewById(rootView, id);
            if (nextHoursButton == null) {
                break missingId;
            }

            id = R.id.noteTextView;
            TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
            if (noteTextView == null) {
                break missingId;
            }

            id = R.id.preparationTimeTextView;
            TextView preparationTimeTextView = ViewBindings.findChildViewById(rootView, id);
            if (preparationTimeTextView == null) {
                break missingId;
            }

            id = R.id.restrictionTextView;
            TextView restrictionTextView = ViewBindings.findChildViewById(rootView, id);
            if (restrictionTextView == null) {
                break missingId;
            }

            id = R.id.serviceTaxTextView;
            TextView serviceTaxTextView = ViewBindings.findChildViewById(rootView, id);
            if (serviceTaxTextView == null) {
                break missingId;
            }

            // The cast to CardView comes last, so a root of another type passes every lookup and
            // then fails with ClassCastException, not the missing-view error.
            return new DeliveryMethodItemBinding((CardView) rootView, avaiabiltyTextView,
                    deliveryTaxTextView, displayNameTextView, hoursTextView, limitTextView,
                    minimumOrderTextView, nextHoursButton, noteTextView, preparationTimeTextView,
                    restrictionTextView, serviceTaxTextView);
        }
        // Reached only through a break; id still holds the id of the lookup that returned null.
        throw BindingSupport.missingView(rootView, id);
    }
}
