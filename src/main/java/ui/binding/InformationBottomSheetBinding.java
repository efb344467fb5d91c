/*
 * Gives a contact data form typed access to its text fields and its continue and refuse buttons.
 * inflate gives the root of information_bottom_sheet to bind, which finds nine children one by one
 * and throws with the id of the first it cannot find. The document field is reached both through
 * its edit text and through its TextInputLayout. The constructor gives the layout a second name.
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
import com.google.android.material.textfield.TextInputLayout;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for information_bottom_sheet: the customer's contact data form.
 */
public final class InformationBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A plain EditText, while the other text fields are TextInputEditTexts.
     */
    @NonNull
    public final EditText birthDateEditText;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final TextInputEditText documentEditText;

    /**
     * Looked up under its own id, independently of documentEditText, so both ids must exist below
     * the root.
     */
    @NonNull
    public final TextInputLayout documentTextInputLayout;

    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final TextInputEditText nameEditText;

    @NonNull
    public final TextInputEditText phoneNumberEditText;

    @NonNull
    public final Button refuseButton;

    @NonNull
    public final TextInputEditText secondPhoneNumberEditText;

    /** The document field's layout under the name its error display reads it by. */
    public final TextInputLayout documentInput;

    /**
     * Takes the views in field order; documentInput is not a parameter and is set from
     * documentTextInputLayout.
     */
    public InformationBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText birthDateEditText, @NonNull Button continueButton,
            @NonNull TextInputEditText documentEditText,
            @NonNull TextInputLayout documentTextInputLayout,
            @NonNull TextInputEditText emailEditText, @NonNull TextInputEditText nameEditText,
            @NonNull TextInputEditText phoneNumberEditText, @NonNull Button refuseButton,
            @NonNull TextInputEditText secondPhoneNumberEditText) {
        this.rootView = rootView;
        this.birthDateEditText = birthDateEditText;
        this.continueButton = continueButton;
        this.documentEditText = documentEditText;
        this.documentTextInputLayout = documentTextInputLayout;
        this.emailEditText = emailEditText;
        this.nameEditText = nameEditText;
        this.phoneNumberEditText = phoneNumberEditText;
        this.refuseButton = refuseButton;
        this.secondPhoneNumberEditText = secondPhoneNumberEditText;
        // Both names hold one TextInputLayout, so anything set through either name changes the one
        // view.
        this.documentInput = documentTextInputLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Delegates to bind, so a layout that lacks one of the nine ids ends in the thrown error on
     * every inflate.
     */
    @NonNull
    public static InformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.information_bottom_sheet, parent, attachToParent));
    }

    @NonNull
    public static InformationBottomSheetBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Each null lookup breaks out with id already set to the id searched for, and the lookups
        // after it never run. With emailEditText and nameEditText both absent, the error names
        // emailEditText, which comes first.
        missingId: {
            id = R.id.birthDateEditText;
            EditText birthDateEditText = ViewBindings.findChildViewById(rootView, id);
            if (birthDateEditText == null) {
                break missingId;
            }

            id = R.id.continueButton;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.documentEditText;
            TextInputEditText documentEditText = ViewBindings.findChildViewById(rootView, id);
            if (documentEditText == null) {
                break missingId;
            }

            id = R.id.documentTextInputLayout;
            // The generic result is cast to TextInputLayout on assignment, so a view of another
            // type under this id throws ClassCastException instead of breaking out.
            TextInputLayout documentTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (documentTextInputLayout == null) {
                break missingId;
            }

            id = R.id.emailEditText;
            TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.nameEditText;
            TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nameEditText == null) {
                break missingId;
            }

            id = R.id.phoneNumberEditText;
            TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberEditText == null) {
                break missingId;
            }

            id = R.id.refuseButton;
            Button refuseButton = ViewBindings.findChildViewById(rootView, id);
            if (refuseButton == null) {
                break missingId;
            }

            id = R.id.secondPhoneNumberEditText;
            TextInputEditText secondPhoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (secondPhoneNumberEditText == null) {
                break missingId;
            }

            // The root's cast to ConstraintLayout happens only after all nine lookups pass.
            return new InformationBottomSheetBinding((ConstraintLayout) rootView, birthDateEditText,
                    continueButton, documentEditText, documentTextInputLayout, emailEditText,
                    nameEditText, phoneNumberEditText, refuseButton, secondPhoneNumberEditText);
        }
        throw BindingSupport.missingView(rootView, id);
    }
}
