/*
 * Holds the four views of one bag row so an adapter can reach them without repeated lookups. The
 * static inflate builds the row from its layout under the given parent and finds the title, then
 * the check box, then the divider, and hands all three to the constructor. The first view it
 * cannot find stops the build with an exception that names that id. The fields are final, so a
 * binding always points at the views of the row it was made for.
 */
package bags;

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
 * Binding for custom_bag_recycler_item: one bag the order can use, with its check box and divider.
 */
public final class CustomBagBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final View line;

    /**
     * Takes views that were already found. Nothing here checks that they belong to the same row,
     * so a caller that skips inflate must pass views from one rootView.
     */
    public CustomBagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTextView,
            @NonNull CheckBox checkBox, @NonNull View line) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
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
        View rootView = BindingSupport.inflate(inflater, R.layout.custom_bag_recycler_item, parent, false);
        // id always holds the id of the lookup just tried. When, say, the check box is missing, id
        // is R.id.checkBox at the throw, so the error names the check box rather than the title.
        int id = R.id.titleTextView;
        TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
        if (titleTextView != null) {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = R.id.line;
                View line = ViewBindings.findChildViewById(rootView, id);
                if (line != null) {
                    // The cast throws ClassCastException if the layout's root is not a
                    // ConstraintLayout, and it does so before any binding exists.
                    return new CustomBagBinding((ConstraintLayout) rootView, titleTextView, checkBox, line);
                }
            }
        }
        // Reached only when one of the three lookups returned null. The result of missingView is
        // thrown, so this method never returns null.
        throw BindingSupport.missingView(rootView, id);
    }
}
