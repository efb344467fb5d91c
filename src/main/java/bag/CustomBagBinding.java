/*
 * inflate builds the row, then looks up the description, the check box and the divider in that
 * order, and the first one missing aborts with an error naming its id. The constructor only stores
 * the four views, and getRoot returns the ConstraintLayout root they sit in.
 */
package bag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for missing_item_option_recycler_item: one way to handle a missing item, with its check box and divider.
 */
public final class CustomBagBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final View line;

    public CustomBagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descriptionTextView,
            @NonNull CheckBox checkBox, @NonNull View line) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.checkBox = checkBox;
        this.line = line;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the row for parent without attaching it; the RecyclerView attaches it. */
    @NonNull
    public static CustomBagBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = BindingSupport.inflate(inflater, R.layout.missing_item_option_recycler_item, parent, false);
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of the
        // view that was missing.
        int id = R.id.descriptionTextView;
        TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
        if (descriptionTextView != null) {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = R.id.line;
                View line = ViewBindings.findChildViewById(rootView, id);
                if (line != null) {
                    // The cast holds only while the layout's root is a ConstraintLayout; any other
                    // root type would throw ClassCastException here.
                    return new CustomBagBinding((ConstraintLayout) rootView, descriptionTextView, checkBox, line);
                }
            }
        }
        // This line is reached only through a failed lookup. For example, a layout without
        // R.id.checkBox gives an error for checkBox after descriptionTextView was found.
        throw BindingSupport.missingView(rootView, id);
    }
}
