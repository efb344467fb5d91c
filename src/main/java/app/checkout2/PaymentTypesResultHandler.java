/*
 * Publishes a fetched list to the MutableLiveData held by the view model's marketDetails, or null
 * when an error message arrived.
 */
package app.checkout2;

import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PaymentTypesResultHandler extends Lambda implements Function2 {
    public final CheckoutViewModel viewModel;

    @Override
    public final Object invoke(Object marketDetails, Object errorMessage) {
        CheckoutViewModel checkoutViewModel = this.viewModel;

        // Only the error message decides the branch: with no error the list is published as given,
        // even if it is null.
        if (errorMessage == null) {
            ((MutableLiveData) checkoutViewModel.marketDetails.getValue()).setValue((List) marketDetails);
        } else {
            ((MutableLiveData) checkoutViewModel.marketDetails.getValue()).setValue(null);
        }

        return Unit.INSTANCE;
    }

    public PaymentTypesResultHandler(CheckoutViewModel checkoutViewModel) {
        super(2);
        this.viewModel = checkoutViewModel;
    }
}
