/*
 * Wraps a root and one child view that the caller has already found, with no lookup of its own.
 * For layouts whose root is itself the bound view, the caller passes the same view twice.
 */
package views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a row that binds one view: the section header text (section_item_header, whose root
 * is the text itself), the brand photo of brand_info_view_pager_item, the header text of
 * payment_type_recycler_header or the zoomable page of flipbook_view_pager_item.
 */
public final class SingleViewBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final View view;

    public SingleViewBinding(@NonNull View root, @NonNull View view, int variant) {
        this.root = root;
        this.view = view;
    }

    public SingleViewBinding(@NonNull View root, @NonNull View view) {
        // The two-argument form supplies 0 as the variant.
        this(root, view, 0);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
