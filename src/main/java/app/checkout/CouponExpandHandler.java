/*
 * Tapping a coupon row flips that row's expanded flag in the sheet's couponItems and redraws only
 * that row, so the other rows keep their state.
 */
package app.checkout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CouponAdapterItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens or closes the details of the coupon row at the tapped position and redraws that row.
 */
public final class CouponExpandHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final CouponsBottomSheet couponFragment;
    public final RecyclerView couponList;

    public CouponExpandHandler(CouponsBottomSheet couponFragment, RecyclerView couponList) {
        super(1);
        this.couponFragment = couponFragment;
        this.couponList = couponList;
    }

    @Override
    public Unit invoke(Integer position) {
        // The entry at the position must be a CouponAdapterItem, and any other kind fails the
        // cast. The flag lives on that item, so the adapter reads it when it rebinds the row.
        CouponAdapterItem item = (CouponAdapterItem) couponFragment.couponItems.get(position);
        item.isExpanded = !item.isExpanded;
        RecyclerView.Adapter adapter = couponList.getAdapter();
        if (adapter != null) {
            // Redraws just this row instead of the whole list.
            adapter.notifyItemChanged(position);
        }
        return Unit.INSTANCE;
    }
}
