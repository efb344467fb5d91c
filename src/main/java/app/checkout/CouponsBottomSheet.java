/*
 * Bottom sheet that shows the coupons held in its coupons list. onCreateDialog inflates the
 * layout, binds its four required views, sets a NonDraggableListener built from a screen dimension
 * as the show listener, and installs the content view. onStart runs after that. It wires the
 * refuse button and rebuilds couponItems from coupons, copies the first coupon's code into
 * CurrentOrder when the order has none, and attaches a CouponAdapter with select and expand
 * handlers. onDismiss forwards to the optional onDismissListener.
 */
package app.checkout;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.singletons.CurrentOrder;

import app.ui.adapter.CouponAdapter;
import app.ui.adapter.CouponAdapterItem;
import animation.DismissClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.diretodocampo.R;
import app.network.ScreenSizeHelper;
import views.CouponsBottomSheetBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

public final class CouponsBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Assigned in onCreateDialog. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    public CouponsBottomSheetBinding binding;
    /**
     * Starts empty, so if nothing is assigned, onStart shows an empty list and sets no coupon
     * code.
     */
    public List<Coupon> coupons = CollectionsKt.emptyList();
    /**
     * This same list object is given to the CouponAdapter, so each onStart refills it in place
     * instead of replacing it.
     */
    public final ArrayList couponItems = new ArrayList();
    /**
     * Runs after the dialog is dismissed. A null value means dismissal does nothing extra.
     */
    public Function0<Unit> onDismissListener;

    @Override
    public final void onStart() {
        super.onStart();
        CouponsBottomSheetBinding couponsBottomSheetBinding = this.binding;
        if (couponsBottomSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) couponsBottomSheetBinding.refuseButton).setOnClickListener(new DismissClickListener(this, 8));
        List<Coupon> list = this.coupons;
        // Presized to the coupon count, or to 10 when the source is not a Collection, so the list
        // does not have to grow while being filled.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Coupon coupon : list) {
            arrayList.add(new CouponAdapterItem(coupon));
        }
        // couponItems is cleared before appending, so each onStart lists every coupon only once.
        this.couponItems.clear();
        this.couponItems.addAll(arrayList);
        // Only when the order has no coupon code and at least one coupon exists does the first
        // coupon's code become the order's code. For example, coupons [A, B] with no code set give
        // code A, and a code that is already set is kept.
        if (CurrentOrder.Companion.getInstance().getCouponCode() == null && this.couponItems.size() > 0) {
            CurrentOrder instance = CurrentOrder.Companion.getInstance();
            ArrayList arrayList2 = this.couponItems;
            instance.setCouponCode(((CouponAdapterItem) CollectionsKt.first(arrayList2)).coupon.getCode());
        }
        CouponsBottomSheetBinding couponsBottomSheetBinding2 = this.binding;
        if (couponsBottomSheetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) couponsBottomSheetBinding2.couponsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.couponsRecyclerView");
        RecyclerView recyclerView2 = recyclerView;
        // Both handlers get this sheet and the same RecyclerView the adapter is attached to.
        CouponSelectedHandler couponSelectedHandler = new CouponSelectedHandler(this, recyclerView2);
        CouponExpandHandler couponExpandHandler = new CouponExpandHandler(this, recyclerView2);
        ArrayList arrayList3 = this.couponItems;
        recyclerView.setAdapter(new CouponAdapter(arrayList3, couponSelectedHandler, couponExpandHandler));
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list is not drawn in
        // reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Inflated without a parent, because the view reaches the dialog through setContentView
        // below.
        View view = getLayoutInflater().inflate(R.layout.coupons_bottom_sheet, null, false);
        // missingId always names the view being looked up, so the exception below reports the
        // first one missing. For example, a layout without refuseButton reports R.id.refuseButton.
        int missingId = R.id.couponsRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.couponsRecyclerView);
        if (recyclerView != null) {
            missingId = R.id.refuseButton;
            Button refuseButton = (Button) ViewBindings.findChildViewById(view, R.id.refuseButton);
            if (refuseButton != null) {
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    missingId = R.id.topContainer;
                    LinearLayout topContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.topContainer);
                    if (topContainer != null) {
                        this.binding = new CouponsBottomSheetBinding((ConstraintLayout) view, recyclerView, refuseButton, title, topContainer, 5);
                        // The second value of the screen-size pair goes to NonDraggableListener,
                        // which the dialog calls when it is shown.
                        int intValue = ((Number) ScreenSizeHelper.getScreenSize(requireActivity()).getSecond()).intValue();
                        onCreateDialog.setOnShowListener(new NonDraggableListener(intValue));
                        CouponsBottomSheetBinding couponsBottomSheetBinding = this.binding;
                        if (couponsBottomSheetBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        onCreateDialog.setContentView(couponsBottomSheetBinding.getRoot());
                        return onCreateDialog;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown when any of the four required views is missing from the inflated layout, naming
        // that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The callback runs only after the superclass has handled the dismissal.
        super.onDismiss(dialogInterface);
        Function0<Unit> listener = this.onDismissListener;
        if (listener != null) {
            listener.invoke();
        }
    }
}
