/*
 * Holds the text field and its arrow, and shows the list's state through the arrow's activated
 * flag.
 */
package animation;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

/**
 * The drop-down arrow of a text field with a suggestion list: the arrow shows checked while the
 * list is open, and popupDirty remembers the last state shown.
 */
public final class DropdownMenuDelegate {
    public final AutoCompleteTextView autoCompleteTextView;
    public final ImageView arrowView;
    /** Whether the list was open when the arrow was last updated. */
    public boolean popupDirty;

    public DropdownMenuDelegate(AutoCompleteTextView autoCompleteTextView, ImageView arrowView) {
        this.autoCompleteTextView = autoCompleteTextView;
        this.arrowView = arrowView;
    }

    public void setIconChecked(boolean checked) {
        // Only the arrow changes here; popupDirty keeps its old value until a caller sets it.
        arrowView.setActivated(checked);
    }
}
