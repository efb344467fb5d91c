/*
 * Holds the views of one installment option row: a check box, the number of installments, the
 * minimum order value, a lock image and a LinearLayout. inflate builds installment_recycler_item
 * and passes the root to bind, which finds five views and throws naming the first missing id. The
 * row's root is stored twice, as rootView and as itemLayout, so code that styles or listens on the
 * whole row can use either name.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for installment_recycler_item: one installment option with its check box.
 */
public final class CategoriesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final AppCompatImageView lock;

    @NonNull
    public final TextView minOrderValueTextView;

    @NonNull
    public final TextView numberOfParcelsTextView;

    @NonNull
    public final ConstraintLayout itemLayout;

    /**
     * itemLayout comes second in the argument list but is never looked up by id. bind passes the
     * root again for it, so rootView and itemLayout are one object.
     */
    public CategoriesBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
            @NonNull ConstraintLayout itemLayout, @NonNull LinearLayout linearLayout3,
            @NonNull AppCompatImageView lock, @NonNull TextView minOrderValueTextView,
            @NonNull TextView numberOfParcelsTextView, int variant) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.itemLayout = itemLayout;
        this.linearLayout3 = linearLayout3;
        this.lock = lock;
        this.minOrderValueTextView = minOrderValueTextView;
        this.numberOfParcelsTextView = numberOfParcelsTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.installment_recycler_item, parent, attachToParent));
    }

    @NonNull
    public static CategoriesBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Five lookups run, check box first and installment count last. The root itself is not
        // searched for, so itemLayout is set whether or not the root carries an id.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.lock;
            AppCompatImageView lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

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

            // The root is cast twice, once for rootView and once for itemLayout. Both casts throw
            // ClassCastException if the root is not a ConstraintLayout.
            return new CategoriesBinding((ConstraintLayout) rootView, checkBox,
                    (ConstraintLayout) rootView, linearLayout3, lock, minOrderValueTextView,
                    numberOfParcelsTextView, 3);
        }
        // Thrown with id holding the lookup that failed, for example R.id.lock when the check box
        // and linearLayout3 were found but the lock image was not.
        throw BindingSupport.missingView(rootView, id);
    }
}
