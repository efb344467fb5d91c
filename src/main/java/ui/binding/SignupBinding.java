/*
 * Holds the sign-up form's views in final fields that the constructor sets once. Nothing here
 * looks views up, so whoever builds it must pass each view already found, and getRoot returns the
 * ConstraintLayout passed first. The fields are public, so callers read the inputs and the cancel
 * button directly.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for caltanor_customer_info_dialog, the sign-up form of CustomerInfoDialog: the
 * document, phone, name, e-mail and birth date fields and the cancel button.
 */
public class SignupBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; nothing checks that the other views actually sit
     * beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText birthDateEditText;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextInputEditText documentEditText;

    /**
     * The only TextInputLayout kept; the other inputs are held as their edit texts alone.
     */
    @NonNull
    public final TextInputLayout documentTextInputLayout;

    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final TextInputEditText nameEditText;

    @NonNull
    public final TextInputEditText phoneEditText;

    /**
     * After the root, the views come in alphabetical order of field name. The non-null marks are
     * not checked at run time, so a null passed here only shows up when that field is used.
     */
    public SignupBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText birthDateEditText,
                            @NonNull Button cancelButton, @NonNull TextInputEditText documentEditText,
                            @NonNull TextInputLayout documentTextInputLayout, @NonNull TextInputEditText emailEditText,
                            @NonNull TextInputEditText nameEditText, @NonNull TextInputEditText phoneEditText) {
        this.rootView = rootView;
        this.birthDateEditText = birthDateEditText;
        this.cancelButton = cancelButton;
        this.documentEditText = documentEditText;
        this.documentTextInputLayout = documentTextInputLayout;
        this.emailEditText = emailEditText;
        this.nameEditText = nameEditText;
        this.phoneEditText = phoneEditText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
