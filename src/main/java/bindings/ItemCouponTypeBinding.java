/*
 * Gives a coupon-type row's text, check box and root to its holder: inflate creates the row and
 * bind finds the two children by id, throwing for the first one absent. The root is not looked up;
 * bind casts it and stores it twice.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for type_coupon_list_item_recycler: one coupon type with its check box.
 */
public final class ItemCouponTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cardNumberValue;

    @NonNull
    public final CheckBox checkBox;

    /**
     * The same object as rootView whenever the binding comes from bind, so listeners set on either
     * reach one view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** The binding's variant number, read by the coupon type row holder. */
    public final int type;

    public ItemCouponTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cardNumberValue, @NonNull CheckBox checkBox,
            @NonNull ConstraintLayout rootLayout, int variant) {
        this.rootView = rootView;
        this.cardNumberValue = cardNumberValue;
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.type = variant;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.type_coupon_list_item_recycler, parent, attachToParent));
    }

    @NonNull
    public static ItemCouponTypeBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // A missing child breaks out with id naming it; for a row with no check box, id is
        // R.id.checkBox at the throw.
        missingId: {
            id = R.id.cardNumberValue;
            TextView cardNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberValue == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // The root fills both the rootView and rootLayout slots, and 3 goes into type, so
            // every row built by bind carries type 3.
            return new ItemCouponTypeBinding((ConstraintLayout) rootView, cardNumberValue, checkBox,
                    (ConstraintLayout) rootView, 3);
        }
        // Runs only after a break; the exception is built from the root and the failing id.
        throw BindingSupport.missingView(rootView, id);
    }
}
