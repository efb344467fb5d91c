/*
 * Binds custom_edit_oneline_cap: inflate hands the inflated root to bind, which requires the
 * editDialog child and wraps the root and the field, and root and dialogRoot are one view under
 * two names.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for custom_edit_oneline_cap: the one-line field in which a new shopping list is named.
 */
public final class ChatHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /** The same root view, under the name the cart screen's dialog reads. */
    @NonNull
    public final LinearLayout dialogRoot;

    @NonNull
    public final EditText editDialog;

    /**
     * Code that builds it directly must pass the layout's root, which fills both root fields.
     */
    public ChatHeaderBinding(@NonNull LinearLayout rootView, @NonNull EditText editDialog) {
        this.root = rootView;
        this.dialogRoot = rootView;
        this.editDialog = editDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view unattached, so the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.custom_edit_oneline_cap, parent, attachToParent));
    }

    @NonNull
    public static ChatHeaderBinding bind(@NonNull View rootView) {
        // There is only one lookup, so a missing editDialog throws naming that id and no binding
        // is made.
        int id = R.id.editDialog;
        EditText editDialog = ViewBindings.findChildViewById(rootView, id);
        if (editDialog == null) {
            throw BindingSupport.missingView(rootView, id);
        }
        // The root must be a LinearLayout for this cast, and it fills both root and dialogRoot.
        return new ChatHeaderBinding((LinearLayout) rootView, editDialog);
    }
}
