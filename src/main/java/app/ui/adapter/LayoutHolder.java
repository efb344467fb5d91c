/*
 * Row holder for a coupon-type item whose item view is the binding's root cast to a constraint
 * layout. The cast is done by a static helper, since it runs inside the super call before any
 * field is set, and the binding is kept for the adapter to fill.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemCouponTypeBinding;

public final class LayoutHolder extends RecyclerView.ViewHolder {
    public final ItemCouponTypeBinding binding;

    public LayoutHolder(@NonNull ItemCouponTypeBinding binding) {
        super(layoutOf(binding));
        this.binding = binding;

    }

    private static final ConstraintLayout layoutOf(ItemCouponTypeBinding binding) {
        ConstraintLayout layout;
        switch (binding.type) {
            case 2:
                layout = (ConstraintLayout) binding.rootView;
                break;
            default:
                layout = (ConstraintLayout) binding.rootView;
        }

        return layout;
    }


}
