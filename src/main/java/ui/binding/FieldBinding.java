/*
 * Gives a delivery address form typed access to its fields and to its continue and refuse buttons,
 * found once so callers need no lookups of their own. The inflate overloads hand the root of
 * delivery_information_bottom_sheet to bind. bind checks ten children in order, stops at the first
 * absent one and throws an error built from that id. Three more fields are set in the constructor
 * as aliases of the street and state fields rather than looked up, so they always point at views
 * bind already found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for delivery_information_bottom_sheet: the delivery address form.
 */
public final class FieldBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText cepEditText;

    @NonNull
    public final TextInputEditText cityEditText;

    @NonNull
    public final TextInputEditText complementEditText;

    @NonNull
    public final Button continueButton;

    /**
     * A plain EditText, as is referenceEditText, while the other address fields are
     * TextInputEditTexts.
     */
    @NonNull
    public final EditText neighborhoodEditText;

    @NonNull
    public final TextInputEditText numberEditText;

    @NonNull
    public final EditText referenceEditText;

    @NonNull
    public final Button refuseButton;

    @NonNull
    public final TextInputEditText stateEditText;

    @NonNull
    public final TextInputEditText streetEditText;

    /** The street and state fields under the names their error displays and checks read them by. */
    public final TextInputEditText input;
    public final TextInputEditText editText;
    public final TextInputEditText inputField;

    /**
     * Takes the eleven views in field order; the three aliases are not parameters and follow from
     * streetEditText and stateEditText.
     */
    public FieldBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText cepEditText,
            @NonNull TextInputEditText cityEditText, @NonNull TextInputEditText complementEditText,
            @NonNull Button continueButton, @NonNull EditText neighborhoodEditText,
            @NonNull TextInputEditText numberEditText, @NonNull EditText referenceEditText,
            @NonNull Button refuseButton, @NonNull TextInputEditText stateEditText,
            @NonNull TextInputEditText streetEditText) {
        this.rootView = rootView;
        this.cepEditText = cepEditText;
        this.cityEditText = cityEditText;
        this.complementEditText = complementEditText;
        this.continueButton = continueButton;
        this.neighborhoodEditText = neighborhoodEditText;
        this.numberEditText = numberEditText;
        this.referenceEditText = referenceEditText;
        this.refuseButton = refuseButton;
        this.stateEditText = stateEditText;
        this.streetEditText = streetEditText;
        // Each alias names the same object as its source; editText and inputField both point at
        // the state field, so they and stateEditText are one view under three names.
        this.input = streetEditText;
        this.editText = stateEditText;
        this.inputField = stateEditText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.delivery_information_bottom_sheet, parent, attachToParent));
    }

    /**
     * Works on any root that already holds this layout's children, not only on one that inflate
     * produced.
     */
    @NonNull
    public static FieldBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Each break jumps to the throw with id holding the absent view's id, and the lookups
        // after it are skipped. If cityEditText and stateEditText are both absent, the error names
        // cityEditText, the earlier one.
        missingId: {
            id = R.id.cepEditText;
            TextInputEditText cepEditText = ViewBindings.findChildViewById(rootView, id);
            if (cepEditText == null) {
                break missingId;
            }

            id = R.id.cityEditText;
            TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
            if (cityEditText == null) {
                break missingId;
            }

            id = R.id.complementEditText;
            TextInputEditText complementEditText = ViewBindings.findChildViewById(rootView, id);
            if (complementEditText == null) {
                break missingId;
            }

            id = R.id.continueButton;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.neighborhoodEditText;
            // Assigning the generic result to EditText casts it, so a view of another type under
            // this id throws ClassCastException here rather than the missing-view error.
            EditText neighborhoodEditText = ViewBindings.findChildViewById(rootView, id);
            if (neighborhoodEditText == null) {
                break missingId;
            }

            id = R.id.numberEditText;
            TextInputEditText numberEditText = ViewBindings.findChildViewById(rootView, id);
            if (numberEditText == null) {
                break missingId;
            }

            id = R.id.referenceEditText;
            EditText referenceEditText = ViewBindings.findChildViewById(rootView, id);
            if (referenceEditText == null) {
                break missingId;
            }

            id = R.id.refuseButton;
            Button refuseButton = ViewBindings.findChildViewById(rootView, id);
            if (refuseButton == null) {
                break missingId;
            }

            id = R.id.stateEditText;
            TextInputEditText stateEditText = ViewBindings.findChildViewById(rootView, id);
            if (stateEditText == null) {
                break missingId;
            }

            id = R.id.streetEditText;
            TextInputEditText streetEditText = ViewBindings.findChildViewById(rootView, id);
            if (streetEditText == null) {
                break missingId;
            }

            // The ConstraintLayout cast is reached only once all ten views are found.
            return new FieldBinding((ConstraintLayout) rootView, cepEditText, cityEditText,
                    complementEditText, continueButton, neighborhoodEditText, numberEditText,
                    referenceEditText, refuseButton, stateEditText, streetEditText);
        }
        throw BindingSupport.missingView(rootView, id);
    }
}
