/*
 * Receives a coupon list and an error message and publishes the coupons to the view model's coupon
 * LiveData, falling back to an empty list rather than null.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import com.caltanor.core.coupons.model.Coupon;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CouponsResultHandler extends Lambda implements Function2 {
    public final CheckoutViewModel viewModel;

    @Override
    public final Object invoke(Object coupons, Object errorMessage) {
        CheckoutViewModel viewModel = this.viewModel;
        // Both conditions are required: an error, or a null list with no error, publishes
        // emptyList, so observers never receive null.
        if (errorMessage == null && coupons != null) {
            viewModel.getCoupons().setValue((List<Coupon>) coupons);
        } else {
            viewModel.getCoupons().setValue(CollectionsKt.emptyList());
        }
        return Unit.INSTANCE;
    }

    public CouponsResultHandler(CheckoutViewModel checkoutViewModel) {
        super(2);
        this.viewModel = checkoutViewModel;
    }
}
