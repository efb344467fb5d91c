/*
 * Exposes the views of the picpay_form_bottom_sheet form: five text inputs, a refuse button and a
 * ComposeView. inflate builds the layout and hands its root to bind, which looks up all seven
 * children by id and throws, naming the first one absent. The constructor also sets telephoneField
 * and emailInputLayout to the telephone and email inputs. Code that writes an error or text
 * through an alias therefore acts on the same input as the primary field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for picpay_form_bottom_sheet: the personal data PicPay asks for.
 */
public final class PicPayFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final TextInputEditText cpf;

    @NonNull
    public final TextInputEditText email;

    @NonNull
    public final TextInputEditText name;

    @NonNull
    public final Button refuseButton;

    @NonNull
    public final TextInputEditText surname;

    @NonNull
    public final TextInputEditText telephone;

    // Second names of the fields above, as the form's error displays read them.
    public final TextInputEditText telephoneField;
    public final TextInputEditText emailInputLayout;

    /**
     * Five parameters share the TextInputEditText type, told apart only by position, so swapping
     * two of them compiles and wires a field to the wrong input.
     */
    public PicPayFormBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView,
            @NonNull TextInputEditText cpf, @NonNull TextInputEditText email,
            @NonNull TextInputEditText name, @NonNull Button refuseButton,
            @NonNull TextInputEditText surname, @NonNull TextInputEditText telephone) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.cpf = cpf;
        this.email = email;
        this.name = name;
        this.refuseButton = refuseButton;
        this.surname = surname;
        this.telephone = telephone;
        this.telephoneField = telephone;
        // The e-mail field has no input layout of its own: its error shows on the field.
        this.emailInputLayout = email;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PicPayFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PicPayFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.picpay_form_bottom_sheet, parent, attachToParent));
    }

    @NonNull
    public static PicPayFormBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Lookups run in the order composeView, cpf, email, name, refuseButton, surname,
        // telephone. If both name and telephone are missing, for example, the break happens at
        // name and only R.id.name reaches the error.
        missingId: {
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.cpf;
            TextInputEditText cpf = ViewBindings.findChildViewById(rootView, id);
            if (cpf == null) {
                break missingId;
            }

            id = R.id.email;
            TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.name;
            TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.refuseButton;
            Button refuseButton = ViewBindings.findChildViewById(rootView, id);
            if (refuseButton == null) {
                break missingId;
            }

            id = R.id.surname;
            TextInputEditText surname = ViewBindings.findChildViewById(rootView, id);
            if (surname == null) {
                break missingId;
            }

            id = R.id.telephone;
            TextInputEditText telephone = ViewBindings.findChildViewById(rootView, id);
            if (telephone == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException; the
            // alias fields are filled by the constructor, not looked up.
            return new PicPayFormBinding((ConstraintLayout) rootView, composeView, cpf, email, name,
                    refuseButton, surname, telephone);
        }
        throw BindingSupport.missingView(rootView, id);
    }
}
