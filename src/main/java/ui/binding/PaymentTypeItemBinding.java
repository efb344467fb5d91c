/*
 * Holds one payment-type row of a list, built from payment_type_recycler_item by inflate or taken
 * from an existing row by bind. bind finds the check box, description, minimum-order text and
 * image by id and throws on the first one absent. The container is not looked up but is the root
 * itself. Two aliases give the description and the container second names, so rootView, container
 * and rootCard are one object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for payment_type_recycler_item: one payment type with its check box.
 */
public final class PaymentTypeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView minOrderValueTextView;

    @NonNull
    public final ImageView paymentTypeImageView;

    @NonNull
    public final ConstraintLayout container;

    /** The same view as descriptionTextView, under the name some callers read it by. */
    @NonNull
    public final TextView titleTextView;

    /** The same view as container, under the name some callers read it by. */
    @NonNull
    public final ConstraintLayout rootCard;

    /**
     * Here container comes before descriptionTextView, unlike the field order; the two
     * ConstraintLayout and two TextView parameters can be swapped without a compile error.
     */
    public PaymentTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
            @NonNull ConstraintLayout container, @NonNull TextView descriptionTextView,
            @NonNull TextView minOrderValueTextView, @NonNull ImageView paymentTypeImageView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.container = container;
        this.descriptionTextView = descriptionTextView;
        this.minOrderValueTextView = minOrderValueTextView;
        this.paymentTypeImageView = paymentTypeImageView;
        this.titleTextView = descriptionTextView;
        // rootCard copies container, which bind sets to the root, so a click listener or
        // background set on rootCard lands on the whole row.
        this.rootCard = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.payment_type_recycler_item, parent, attachToParent));
    }

    @NonNull
    public static PaymentTypeItemBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // If paymentTypeImageView is missing, for example, id has been set to
        // R.id.paymentTypeImageView before the break, so the error names it even though the three
        // earlier lookups succeeded.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.minOrderValueTextView;
            TextView minOrderValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (minOrderValueTextView == null) {
                break missingId;
            }

            id = R.id.paymentTypeImageView;
            ImageView paymentTypeImageView = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypeImageView == null) {
                break missingId;
            }

            // The root is cast twice, once for rootView and once for container, so both fields
            // point at it; a root that is not a ConstraintLayout throws ClassCastException here.
            return new PaymentTypeItemBinding((ConstraintLayout) rootView, checkBox,
                    (ConstraintLayout) rootView, descriptionTextView, minOrderValueTextView,
                    paymentTypeImageView);
        }
        throw BindingSupport.missingView(rootView, id);
    }
}
