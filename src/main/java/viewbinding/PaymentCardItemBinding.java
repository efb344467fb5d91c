/*
 * Inflates birth_date_dialog with no parent, finds the input and the two buttons by id beneath its
 * top view, and keeps all four in fields. The lookups are nested, so the binding is returned only
 * when every view exists; otherwise a NullPointerException names the first id not found.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for birth_date_dialog: the birth date field and the confirm and cancel buttons of the
 * birth date prompt.
 */
public final class PaymentCardItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    /**
     * These three fields carry no non-null mark, but a binding made by inflate always holds
     * non-null views, because the constructor is reached only after every check.
     */
    public final EditText inputField;
    public final Button confirmButton;
    public final Button cancelButton;

    public PaymentCardItemBinding(@NonNull View rootView, EditText inputField, Button confirmButton, Button cancelButton) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static PaymentCardItemBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.birth_date_dialog, null, false);
        // id is updated before each lookup so the throw names the view that failed; for example, a
        // missing confirmButton leaves id at R.id.confirmButton.
        int id = R.id.inputField;
        EditText input = ViewBindings.findChildViewById(root, id);
        if (input != null) {
            id = R.id.confirmButton;
            Button confirm = ViewBindings.findChildViewById(root, id);
            if (confirm != null) {
                id = R.id.cancelButton;
                Button cancel = ViewBindings.findChildViewById(root, id);
                if (cancel != null) {
                    return new PaymentCardItemBinding(root, input, confirm, cancel);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
