/*
 * Holds the views of the market choice dialog so the dialog code can read the CEP the user typed
 * and react to its buttons. inflate builds address_dialog and hands the root to bind, which finds
 * seven views in order, from the close button to the drive-thru button, and throws naming the
 * first missing id. Two views are exposed under two names each. The constructor stores the same
 * EditText in cepEditText and editTextCEP, and the same Button in findMarketsButton and
 * confirmButton, so code using either name acts on one widget.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for address_dialog, the market choice shown as a dialog over any screen: the brand
 * logo, the CEP field and the search and drive-thru buttons. The CEP field and the search button
 * are also reached under the names the dialog's deferred task uses (editTextCEP, confirmButton).
 */
public final class AddressDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final FrameLayout cepEditTextContainer;

    @NonNull
    public final EditText cepEditText;

    /** The CEP field again, as the deferred task names it. */
    @NonNull
    public final EditText editTextCEP;

    @NonNull
    public final Button findMarketsButton;

    /** The search button again, enabled by the deferred task once the CEP field is ready. */
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button drivethruSelect;

    /**
     * Takes eight views although the class has ten fields. The two extra names are filled from
     * cepEditText and findMarketsButton, so a caller building the binding by hand cannot give them
     * different views.
     */
    public AddressDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeButton,
            @NonNull ImageView iconImageView, @NonNull LinearLayout containerLayout,
            @NonNull FrameLayout cepEditTextContainer, @NonNull EditText cepEditText,
            @NonNull Button findMarketsButton, @NonNull Button drivethruSelect) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.iconImageView = iconImageView;
        this.containerLayout = containerLayout;
        this.cepEditTextContainer = cepEditTextContainer;
        this.cepEditText = cepEditText;
        // Same object as cepEditText, so text, enabled state and listeners set through either name
        // apply to one field.
        this.editTextCEP = cepEditText;
        this.findMarketsButton = findMarketsButton;
        // Same object as findMarketsButton. Enabling confirmButton also enables the search button,
        // and a click listener set under one name replaces one set under the other.
        this.confirmButton = findMarketsButton;
        this.drivethruSelect = drivethruSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.address_dialog, parent, attachToParent));
    }

    @NonNull
    public static AddressDialogBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Lookups follow the order of the constructor arguments. A missing drivethruSelect is
        // reported only after the six views before it were found.
        missingId: {
            id = R.id.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.containerLayout;
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.cepEditTextContainer;
            FrameLayout cepEditTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (cepEditTextContainer == null) {
                break missingId;
            }

            id = R.id.cepEditText;
            EditText cepEditText = ViewBindings.findChildViewById(rootView, id);
            if (cepEditText == null) {
                break missingId;
            }

            id = R.id.findMarketsButton;
            Button findMarketsButton = ViewBindings.findChildViewById(rootView, id);
            if (findMarketsButton == null) {
                break missingId;
            }

            id = R.id.drivethruSelect;
            Button drivethruSelect = ViewBindings.findChildViewById(rootView, id);
            if (drivethruSelect == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast. The arguments line up with the
            // constructor, which fills editTextCEP and confirmButton itself.
            return new AddressDialogBinding((LinearLayout) rootView, closeButton, iconImageView,
                    containerLayout, cepEditTextContainer, cepEditText, findMarketsButton,
                    drivethruSelect);
        }
        // Thrown with id set to the lookup that failed, for example R.id.cepEditText when
        // cepEditTextContainer was found but cepEditText was not.
        throw BindingSupport.missingView(rootView, id);
    }
}
