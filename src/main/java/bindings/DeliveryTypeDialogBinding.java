/*
 * Holds the three controls of the document dialog: a close button, the input field and a confirm
 * button. inflate builds delivery_type_dialog and passes the root to bind. bind finds close, input
 * and confirm in that order and throws naming the first id it could not find.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for delivery_type_dialog, where a market that restricts its delivery methods by
 * document asks for the buyer's CPF or CNPJ.
 */
public final class DeliveryTypeDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final EditText documentInput;

    @NonNull
    public final Button confirmButton;

    public DeliveryTypeDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton closeButton, @NonNull EditText documentInput,
            @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.documentInput = documentInput;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the dialog content unattached, so the caller places getRoot() into the dialog
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliveryTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.delivery_type_dialog, parent, attachToParent));
    }

    @NonNull
    public static DeliveryTypeDialogBinding bind(@NonNull View rootView) {
        // id records the lookup in progress and is read only by the throw below. It therefore
        // names the view that was missing, for example R.id.documentInput when only the close
        // button exists.
        int id;
        missingId: {
            id = R.id.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.documentInput;
            EditText documentInput = ViewBindings.findChildViewById(rootView, id);
            if (documentInput == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout, and all three views were found by the time this
            // line runs.
            return new DeliveryTypeDialogBinding((LinearLayout) rootView, closeButton,
                    documentInput, confirmButton);
        }
        throw BindingSupport.missingView(rootView, id);
    }
}
