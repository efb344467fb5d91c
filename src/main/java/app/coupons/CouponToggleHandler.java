package app.coupons;

import ag.q_2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CouponAdapterItem;

import com.caltanor.core.coupons.activities.CouponsActivity;

import java.util.ArrayList;

import lg.l_2;

import mg.k_2;

public final class CouponToggleHandler extends k_2 implements l_2 {
    public final CouponsActivity activity;
    public final RecyclerView recyclerView;

    public CouponToggleHandler(CouponsActivity couponsActivity, RecyclerView recyclerView) {
        super(1);
        this.activity = couponsActivity;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object num) {
        int intValue = ((Number) num).intValue();
        // The index must lie within couponItems, or get throws IndexOutOfBoundsException before
        // anything changes.
        ArrayList arrayList = this.activity.couponItems;
        ((CouponAdapterItem) arrayList.get(intValue)).isExpanded = !((CouponAdapterItem) arrayList.get(intValue)).isExpanded;
        RecyclerView.e_2 adapter = this.recyclerView.getAdapter();
        // Without an adapter the flag is still flipped, but no change is signalled for that
        // position.
        if (adapter != null) {
            adapter.a_4.c(intValue);
        }
        return q_2.a;
    }
}
