/*
 * Holds a flipbook item's root, cover image and name label for code that already has those views;
 * it has no inflate or bind of its own and is built only through its constructor.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for flipbook_item: one flipbook of the list, its cover image and its name.
 */
public final class FlipbookItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEncartePic;

    @NonNull
    public final TextView tvEncarteNome;

    /**
     * Stores the views as given, with no lookup or null check.
     */
    public FlipbookItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEncartePic,
            @NonNull TextView tvEncarteNome) {
        this.rootView = rootView;
        this.ivEncartePic = ivEncartePic;
        this.tvEncarteNome = tvEncarteNome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
