/*
 * Kotlin one-argument function called with a row position: it flips the isExpanded flag of the
 * CouponAdapterItem at that position in the activity's couponItems and asks the adapter to rebind
 * only that row.
 */
package app.coupons;

import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CouponAdapterItem;

import com.caltanor.core.coupons.activities.CouponsActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponToggleHandler extends Lambda implements Function1 {
    public final CouponsActivity activity;
    public final RecyclerView recyclerView;

    public CouponToggleHandler(CouponsActivity couponsActivity, RecyclerView recyclerView) {
        super(1);
        this.activity = couponsActivity;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object num) {
        // A position outside couponItems makes get throw IndexOutOfBoundsException; position 2,
        // for example, toggles the third item.
        int intValue = ((Number) num).intValue();
        ArrayList arrayList = this.activity.couponItems;
        ((CouponAdapterItem) arrayList.get(intValue)).isExpanded = !((CouponAdapterItem) arrayList.get(intValue)).isExpanded;
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter != null) {
            // notifyItemChanged refreshes just this row, unlike the full refresh after a coupon is
            // selected.
            adapter.notifyItemChanged(intValue);
        }
        return Unit.INSTANCE;
    }
}
