package app.checkout2;

import ag.q_2;

import bg.t_2;

import com.caltanor.core.coupons.model.Coupon;

import java.util.List;

import lg.p_2;

import mg.k_2;

public final class CouponsResultHandler extends k_2 implements p_2 {
    public final CheckoutViewModel viewModel;

    @Override
    public final Object invoke(Object coupons, Object errorMessage) {
        CheckoutViewModel viewModel = this.viewModel;
        if (errorMessage == null && coupons != null) {
            viewModel.getCoupons().k((List<Coupon>) coupons);
        } else {
            viewModel.getCoupons().k(t_2.a);
        }
        return q_2.a;
    }

    public CouponsResultHandler(CheckoutViewModel checkoutViewModel) {
        super(2);
        this.viewModel = checkoutViewModel;
    }
}
