/*
 * Holds a list RecyclerView and one more view handed in by the caller; nothing is inflated or
 * looked up here.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ProductListBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as plain View, so any widget can be passed.
     */
    @NonNull
    public final View extraView;

    // The root view and the variant are accepted but not kept
    public ProductListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull View extraView, int variant) {
        this.recyclerView = recyclerView;
        this.extraView = extraView;
    }
}
