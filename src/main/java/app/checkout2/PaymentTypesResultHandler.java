package app.checkout2;

import ag.q_2;

import androidx.lifecycle.r_2;

import java.util.List;

import lg.p_2;

import mg.k_2;

public final class PaymentTypesResultHandler extends k_2 implements p_2 {
    public final CheckoutViewModel viewModel;

    @Override
    public final Object invoke(Object marketDetails, Object errorMessage) {
        CheckoutViewModel checkoutViewModel = this.viewModel;

        if (errorMessage == null) {
            ((r_2) checkoutViewModel.marketDetails.getValue()).k((List) marketDetails);
        } else {
            ((r_2) checkoutViewModel.marketDetails.getValue()).k(null);
        }

        return q_2.a;
    }

    public PaymentTypesResultHandler(CheckoutViewModel checkoutViewModel) {
        super(2);
        this.viewModel = checkoutViewModel;
    }
}
