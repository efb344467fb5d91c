/*
 * Ties the views of the profile form to typed fields: inflate builds the layout and passes its
 * root to bind, which looks up each child by id in a fixed order and either returns a binding
 * holding all fifteen or throws for the first one missing. The constructor stores each view once,
 * plus two extra fields that point at the postal-code and street views, so callers may use either
 * name. Every field is final and set only in the constructor.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for edit_profile_activity: the customer's profile and address form.
 */
public final class EditProfileBinding implements ViewBinding {
    /**
     * The layout's root; bind casts the view it is given to this type, so a root of any other type
     * fails with a ClassCastException before the binding exists.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout addressInfoLayout;

    @NonNull
    public final EditText birthDateEditText;

    @NonNull
    public final EditText cityEditText;

    @NonNull
    public final EditText complementEditText;

    @NonNull
    public final EditText cpfEditText;

    @NonNull
    public final EditText emailEditText;

    @NonNull
    public final Spinner genderSpinner;

    @NonNull
    public final Button logoutButton;

    @NonNull
    public final EditText neighborhoodEditText;

    @NonNull
    public final EditText numberEditText;

    @NonNull
    public final EditText phoneEditText;

    @NonNull
    public final EditText postalCodeEditText;

    @NonNull
    public final EditText stateEditText;

    @NonNull
    public final EditText streetEditText;

    @NonNull
    public final EditText userNameEditText;

    /** The postalCodeEditText view under the name the profile callbacks use. */
    @NonNull
    public final EditText cepEditText;

    /** The streetEditText view under the name the profile callbacks use. */
    @NonNull
    public final EditText addressEditText;

    /**
     * Accepts views found elsewhere without checking their ids; bind is the path that guarantees
     * each one came from the right id.
     */
    public EditProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout addressInfoLayout, @NonNull EditText birthDateEditText,
            @NonNull EditText cityEditText, @NonNull EditText complementEditText,
            @NonNull EditText cpfEditText, @NonNull EditText emailEditText,
            @NonNull Spinner genderSpinner, @NonNull Button logoutButton,
            @NonNull EditText neighborhoodEditText, @NonNull EditText numberEditText,
            @NonNull EditText phoneEditText, @NonNull EditText postalCodeEditText,
            @NonNull EditText stateEditText, @NonNull EditText streetEditText,
            @NonNull EditText userNameEditText) {
        this.rootView = rootView;
        this.addressInfoLayout = addressInfoLayout;
        this.birthDateEditText = birthDateEditText;
        this.cityEditText = cityEditText;
        this.complementEditText = complementEditText;
        this.cpfEditText = cpfEditText;
        this.emailEditText = emailEditText;
        this.genderSpinner = genderSpinner;
        this.logoutButton = logoutButton;
        this.neighborhoodEditText = neighborhoodEditText;
        this.numberEditText = numberEditText;
        this.phoneEditText = phoneEditText;
        this.postalCodeEditText = postalCodeEditText;
        this.stateEditText = stateEditText;
        this.streetEditText = streetEditText;
        this.userNameEditText = userNameEditText;
        // cepEditText and postalCodeEditText hold the same object, as do addressEditText and
        // streetEditText below, so text set through one name shows through the other; changing one
        // assignment without the other splits them.
        this.cepEditText = postalCodeEditText;
        this.addressEditText = streetEditText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root typed as RelativeLayout rather than View, so callers need no
        // cast.
        return rootView;
    }

    @NonNull
    public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Builds the edit_profile_activity tree through BindingSupport and passes its root
        // straight to bind, so a layout lacking any expected id fails here.
        return bind(BindingSupport.inflate(inflater, R.layout.edit_profile_activity, parent, attachToParent));
    }

    /**
     * Looks up fifteen views beneath rootView; the root itself is only cast, never searched for.
     */
    @NonNull
    public static EditProfileBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Each failed lookup breaks out of this block with id still naming that lookup, skipping
        // the return and reaching the throw; when all succeed the return leaves the method and the
        // throw is never reached. With both cityEditText and stateEditText absent, id is
        // R.id.cityEditText when the throw runs, since the lookups stop at the first gap.
        missingId: {
            id = R.id.addressInfoLayout;
            // ViewBindings.findChildViewById searches beneath the root and returns null when no
            // view there has the id, which is why each result is tested before use.
            LinearLayout addressInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoLayout == null) {
                break missingId;
            }

            id = R.id.birthDateEditText;
            EditText birthDateEditText = ViewBindings.findChildViewById(rootView, id);
            if (birthDateEditText == null) {
                break missingId;
            }

            id = R.id.cityEditText;
            EditText cityEditText = ViewBindings.findChildViewById(rootView, id);
            if (cityEditText == null) {
                break missingId;
            }

            id = R.id.complementEditText;
            EditText complementEditText = ViewBindings.findChildViewById(rootView, id);
            if (complementEditText == null) {
                break missingId;
            }

            id = R.id.cpfEditText;
            EditText cpfEditText = ViewBindings.findChildViewById(rootView, id);
            if (cpfEditText == null) {
                break missingId;
            }

            id = R.id.emailEditText;
            EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            // The gender field is a Spinner, not an EditText; a view of another type under this id
            // would fail the cast at this assignment.
            id = R.id.genderSpinner;
            Spinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
            if (genderSpinner == null) {
                break missingId;
            }

            id = R.id.logoutButton;
            Button logoutButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) {
                break missingId;
            }

            id = R.id.neighborhoodEditText;
            EditText neighborhoodEditText = ViewBindings.findChildViewById(rootView, id);
            if (neighborhoodEditText == null) {
                break missingId;
            }

            id = R.id.numberEditText;
            EditText numberEditText = ViewBindings.findChildViewById(rootView, id);
            if (numberEditText == null) {
                break missingId;
            }

            id = R.id.phoneEditText;
            EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.postalCodeEditText;
            EditText postalCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (postalCodeEditText == null) {
                break missingId;
            }

            id = R.id.stateEditText;
            EditText stateEditText = ViewBindings.findChildViewById(rootView, id);
            if (stateEditText == null) {
                break missingId;
            }

            id = R.id.streetEditText;
            EditText streetEditText = ViewBindings.findChildViewById(rootView, id);
            if (streetEditText == null) {
                break missingId;
            }

            id = R.id.userNameEditText;
            EditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (userNameEditText == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order; the compiler catches a
            // swapped type but not two swapped EditTexts.
            return new EditProfileBinding((RelativeLayout) rootView, addressInfoLayout,
                    birthDateEditText, cityEditText, complementEditText, cpfEditText, emailEditText,
                    genderSpinner, logoutButton, neighborhoodEditText, numberEditText,
                    phoneEditText, postalCodeEditText, stateEditText, streetEditText,
                    userNameEditText);
        }
        // Reached only through a break; BindingSupport.missingView builds the exception from the
        // root and the failing id, and throwing it stops bind from returning.
        throw BindingSupport.missingView(rootView, id);
    }
}
