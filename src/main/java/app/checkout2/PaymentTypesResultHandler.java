package app.checkout2;

import kotlin.Unit;
import androidx.lifecycle.r_2;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PaymentTypesResultHandler extends Lambda implements Function2 {
    public final CheckoutViewModel viewModel;

    @Override
    public final Object invoke(Object marketDetails, Object errorMessage) {
        CheckoutViewModel checkoutViewModel = this.viewModel;

        if (errorMessage == null) {
            ((r_2) checkoutViewModel.marketDetails.getValue()).k((List) marketDetails);
        } else {
            ((r_2) checkoutViewModel.marketDetails.getValue()).k(null);
        }

        return Unit.INSTANCE;
    }

    public PaymentTypesResultHandler(CheckoutViewModel checkoutViewModel) {
        super(2);
        this.viewModel = checkoutViewModel;
    }
}
