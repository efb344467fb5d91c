/*
 * Handles a pick in the coupon list. A coupon with a code becomes the order's coupon. A null
 * coupon, or one without a code, clears the coupon and opens a dialog to type one. Either way the
 * list is refreshed and the sheet dismissed.
 */
package app.checkout;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.events.DialogHelper;
import app.ui.adapter.CouponAdapter;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.diretodocampo.R;

public final class CouponSelectedHandler extends Lambda implements Function1 {
    public final CouponsBottomSheet couponFragment;
    public final RecyclerView couponList;

    public CouponSelectedHandler(CouponsBottomSheet couponFragment, RecyclerView couponList) {
        super(1);
        this.couponFragment = couponFragment;
        this.couponList = couponList;
    }
    @Override
    public final Object invoke(Object obj) {
        String code;
        Coupon coupon = (Coupon) obj;
        RecyclerView.Adapter adapter = null;
        if (coupon != null) {
            code = coupon.getCode();
        } else {
            code = null;
        }
        // A null coupon and a coupon whose getCode returns null take the same path. The code is
        // cleared first, so the list shows no selection until the dialog's CouponApplyCallback
        // sets a new code.
        if (code == null) {
            CurrentOrder.Companion.getInstance().setCouponCode(null);
            // The context is read while the fragment is still attached. requireContext throws once
            // detached, and dismiss runs right after the dialog opens.
            Context requireContext = this.couponFragment.requireContext();
            DialogHelper.showEditDialog(requireContext, this.couponFragment.getString(R.string.apply_coupon),
                    this.couponFragment.getString(R.string.apply_coupon_message),
                    this.couponFragment.getString(R.string.aplicar),
                    this.couponFragment.getString(R.string.cancelar),
                    new CouponApplyCallback(this.couponFragment));
        } else {
            CurrentOrder.Companion.getInstance().setCouponCode(coupon.getCode());
        }
        // Only a CouponAdapter is notified. Any other adapter, or none, leaves adapter null and
        // the list untouched.
        RecyclerView.Adapter adapter2 = this.couponList.getAdapter();
        if (adapter2 instanceof CouponAdapter) {
            adapter = (CouponAdapter) adapter2;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        this.couponFragment.dismiss();
        return Unit.INSTANCE;
    }
}
