/*
 * Adds no fields or behavior; the type only lets code that names CardFormFragment build and read a
 * SignupBinding.
 */
package ui.binding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The sign-up form's binding (SignupBinding) under the name CustomerInfoDialog builds it by. */
public class CardFormFragment extends SignupBinding {
    public CardFormFragment(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText birthDateEditText,
                            @NonNull Button cancelButton, @NonNull TextInputEditText documentEditText,
                            @NonNull TextInputLayout documentTextInputLayout, @NonNull TextInputEditText emailEditText,
                            @NonNull TextInputEditText nameEditText, @NonNull TextInputEditText phoneEditText) {
        // Forwards all eight views unchanged and in the same order, so the fields are exactly what
        // SignupBinding sets, and any change to that constructor must be mirrored here.
        super(rootView, birthDateEditText, cancelButton, documentEditText, documentTextInputLayout, emailEditText,
                nameEditText, phoneEditText);
    }
}
