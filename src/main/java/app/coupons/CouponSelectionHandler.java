/*
 * Kotlin one-argument function called with a Coupon or null: it stores the coupon's code, or null,
 * as the current order's coupon code, then refreshes the whole coupon list so every row can show
 * the new selection.
 */
package app.coupons;

import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CouponAdapter;

import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponSelectionHandler extends Lambda implements Function1 {
    public final RecyclerView recyclerView;

    public CouponSelectionHandler(RecyclerView recyclerView) {
        super(1);
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object o) {
        Coupon coupon = (Coupon) o;
        CurrentOrder.Companion.getInstance().setCouponCode(coupon != null ? coupon.getCode() : null);
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        // An adapter of another type, or no adapter, is skipped instead of failing the cast.
        CouponAdapter couponAdapter = adapter instanceof CouponAdapter ? (CouponAdapter) adapter : null;
        if (couponAdapter != null) {
            couponAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
