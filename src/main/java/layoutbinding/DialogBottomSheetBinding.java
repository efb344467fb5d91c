/*
 * Inflates old_payment_type_recycler_item and binds its three views: both inflate overloads feed
 * bind, which finds each child by id and either builds the binding or throws naming the first
 * missing id. The root LinearLayout is also stored as container.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for old_payment_type_recycler_item: one payment type with its image, parcels and
 * minimum order value.
 */
public final class DialogBottomSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView minOrderValueTextView;

    @NonNull
    public final TextView numberOfParcelsTextView;

    @NonNull
    public final ImageView paymentTypeImageView;

    @NonNull
    public final LinearLayout container;

    /**
     * rootView and container are separate parameters, though bind passes the same LinearLayout for
     * both.
     */
    public DialogBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull TextView minOrderValueTextView, @NonNull TextView numberOfParcelsTextView,
            @NonNull ImageView paymentTypeImageView, int variant) {
        this.rootView = rootView;
        this.container = container;
        this.minOrderValueTextView = minOrderValueTextView;
        this.numberOfParcelsTextView = numberOfParcelsTextView;
        this.paymentTypeImageView = paymentTypeImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.old_payment_type_recycler_item, parent, attachToParent));
    }

    @NonNull
    public static DialogBottomSheetBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Each lookup sets id before searching, so breaking out of the labelled block leaves id
        // naming exactly the absent view; e.g. a layout lacking numberOfParcelsTextView throws
        // with that id, and the image is never looked up.
        missingId: {
            id = R.id.minOrderValueTextView;
            TextView minOrderValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (minOrderValueTextView == null) {
                break missingId;
            }

            id = R.id.numberOfParcelsTextView;
            TextView numberOfParcelsTextView = ViewBindings.findChildViewById(rootView, id);
            if (numberOfParcelsTextView == null) {
                break missingId;
            }

            id = R.id.paymentTypeImageView;
            ImageView paymentTypeImageView = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypeImageView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed, and the cast requires the root itself
            // to be a LinearLayout or a ClassCastException follows.
            return new DialogBottomSheetBinding((LinearLayout) rootView, (LinearLayout) rootView,
                    minOrderValueTextView, numberOfParcelsTextView, paymentTypeImageView, 3);
        }
        // Reached only through a break, so the thrown error always concerns a missing child.
        throw BindingSupport.missingView(rootView, id);
    }
}
