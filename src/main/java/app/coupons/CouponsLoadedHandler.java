/*
 * Kotlin one-argument function that receives the loaded coupons for CouponsActivity. With at least
 * one coupon, it wraps each one in a CouponAdapterItem and appends them to the activity's
 * couponItems. It then makes the first item's code the current order's coupon code and attaches a
 * CouponAdapter, wired with CouponSelectionHandler and CouponToggleHandler, plus a vertical
 * LinearLayoutManager. With null or an empty list, it logs a message and shows it as a long toast
 * that ToastHolder keeps.
 */
package app.coupons;

import app.transcode.ToastHolder;

import kotlin.Unit;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CouponsActivityBinding;
import app.ui.adapter.CouponAdapter;
import app.ui.adapter.CouponAdapterItem;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import com.caltanor.core.coupons.activities.CouponsActivity;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponsLoadedHandler extends Lambda implements Function1 {
    public final CouponsActivity activity;

    public CouponsLoadedHandler(CouponsActivity couponsActivity) {
        super(1);
        this.activity = couponsActivity;
    }

    @Override
    public final Object invoke(Object list) {
        List list2 = (List) list;
        if (list2 != null && !list2.isEmpty()) {
            ArrayList arrayList = this.activity.couponItems;
            Iterable iterable = (Iterable) list2;
            // collectionSizeOrDefault uses the list's size as the initial capacity, or 10 if the
            // iterable is not a Collection.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList2.add(new CouponAdapterItem((Coupon) it.next()));
            }
            arrayList.addAll(arrayList2);
            // couponItems is appended to, not replaced, so if it already held items, the first of
            // those becomes the order's code rather than the first new coupon.
            if (arrayList.size() > 0) {
                CurrentOrder.Companion.getInstance().setCouponCode(((CouponAdapterItem) CollectionsKt.first(arrayList)).coupon.getCode());
            }
            CouponsActivityBinding binding = this.activity.binding;
            RecyclerView recyclerView = (RecyclerView) binding.promotionReciclerview;
            recyclerView.setAdapter(new CouponAdapter(arrayList, new CouponSelectionHandler(recyclerView), new CouponToggleHandler(this.activity, recyclerView)));
            // Orientation 1 is vertical, and false keeps the layout unreversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
        } else {
            Log.d("A", "Você ainda não possui cupons de desconto.");
            // Replace any toast that is still showing.
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(this.activity, "Você ainda não possui cupons de desconto.", 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
