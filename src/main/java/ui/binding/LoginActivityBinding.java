/*
 * Gives the sign-in screen typed access to its input fields, buttons, retry text, progress bar and
 * terms block. inflate gives the root of login_crm_activity to bind, which looks up ten children
 * in order and throws with the first id it cannot find. The constructor adds cpfInput as a second
 * name for the CPF field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for login_crm_activity: the loyalty club sign-in with CPF, password, phone and terms.
 */
public final class LoginActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnAccess;

    /**
     * Declared and looked up as a TextView, unlike btnAccess, which is a Button.
     */
    @NonNull
    public final TextView btnRetryEnter;

    @NonNull
    public final EditText cpfEditText;

    @NonNull
    public final ProgressBar loadingTabBar;

    @NonNull
    public final EditText passwordEditText;

    @NonNull
    public final EditText phoneEditText;

    /**
     * Bound from R.id.register_button; the field name differs from the id in case style.
     */
    @NonNull
    public final Button registerButton;

    @NonNull
    public final CheckBox termsCheckBox;

    /**
     * Found under its own id below the root and never the root itself, even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout termsContainer;

    @NonNull
    public final TextView termsTextView;

    /** The same view as cpfEditText, under the name some callers read it by. */
    @NonNull
    public final EditText cpfInput;

    /**
     * Parameters follow field order; cpfInput is not one of them and always equals cpfEditText.
     */
    public LoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccess,
            @NonNull TextView btnRetryEnter, @NonNull EditText cpfEditText,
            @NonNull ProgressBar loadingTabBar, @NonNull EditText passwordEditText,
            @NonNull EditText phoneEditText, @NonNull Button registerButton,
            @NonNull CheckBox termsCheckBox, @NonNull ConstraintLayout termsContainer,
            @NonNull TextView termsTextView) {
        this.rootView = rootView;
        this.btnAccess = btnAccess;
        this.btnRetryEnter = btnRetryEnter;
        this.cpfEditText = cpfEditText;
        this.loadingTabBar = loadingTabBar;
        this.passwordEditText = passwordEditText;
        this.phoneEditText = phoneEditText;
        this.registerButton = registerButton;
        this.termsCheckBox = termsCheckBox;
        this.termsContainer = termsContainer;
        this.termsTextView = termsTextView;
        // cpfInput and cpfEditText are the same object, so text, errors or listeners set through
        // one show on the other.
        this.cpfInput = cpfEditText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation feeds straight into bind, so a layout lacking any of the ten ids fails on
        // inflate with the error built from that id.
        return bind(BindingSupport.inflate(inflater, R.layout.login_crm_activity, parent, attachToParent));
    }

    @NonNull
    public static LoginActivityBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // The first null lookup breaks out with its id in id, and later ids are not checked. If
        // passwordEditText and termsTextView are both absent, the error names passwordEditText.
        missingId: {
            id = R.id.btnAccess;
            Button btnAccess = ViewBindings.findChildViewById(rootView, id);
            if (btnAccess == null) {
                break missingId;
            }

            id = R.id.btnRetryEnter;
            TextView btnRetryEnter = ViewBindings.findChildViewById(rootView, id);
            if (btnRetryEnter == null) {
                break missingId;
            }

            id = R.id.cpfEditText;
            // Assigning to EditText casts the generic result, so a view of the wrong type under
            // this id throws ClassCastException rather than the missing-view error.
            EditText cpfEditText = ViewBindings.findChildViewById(rootView, id);
            if (cpfEditText == null) {
                break missingId;
            }

            id = R.id.loadingTabBar;
            ProgressBar loadingTabBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingTabBar == null) {
                break missingId;
            }

            id = R.id.passwordEditText;
            EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.phoneEditText;
            EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.register_button;
            Button registerButton = ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) {
                break missingId;
            }

            id = R.id.termsCheckBox;
            CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (termsCheckBox == null) {
                break missingId;
            }

            id = R.id.termsContainer;
            ConstraintLayout termsContainer = ViewBindings.findChildViewById(rootView, id);
            if (termsContainer == null) {
                break missingId;
            }

            id = R.id.termsTextView;
            TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
            if (termsTextView == null) {
                break missingId;
            }

            // The root's cast to ConstraintLayout runs only after every lookup succeeds.
            return new LoginActivityBinding((ConstraintLayout) rootView, btnAccess, btnRetryEnter,
                    cpfEditText, loadingTabBar, passwordEditText, phoneEditText, registerButton,
                    termsCheckBox, termsContainer, termsTextView);
        }
        // Reached only through a break from the block above.
        throw BindingSupport.missingView(rootView, id);
    }
}
