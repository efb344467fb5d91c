/*
 * Handles the result of an order creation request. It clears the view model's loading flag. On
 * success it stores the selected payment type id, the online flag and the selected group id in
 * preferences, which PaymentTypeSelectionHandler later reads back. It then launches
 * CreateOrderCallback in the global scope on the main dispatcher, forwarding installments, cart
 * problems and the error message.
 */
package app.checkout2;

import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import app.events.PrefsStore;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import java.io.Serializable;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

public final class CreateOrderResultHandler extends Lambda<Unit> implements Function5<Integer, String, Integer, List<? extends CartCheckingProblem>, String, Unit> {
    public final CheckoutViewModel viewModel;
    public final PaymentType paymentType;
    public final Function7<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, Unit> onResult;

    @Override
    public final Unit invoke(Integer orderId, String orderKey, Integer installments, List<? extends CartCheckingProblem> cartProblems, String errorMessage) {
        CheckoutViewModel viewModel = this.viewModel;
        ((MutableLiveData) viewModel.isLoading.getValue()).setValue(false);
        // Preferences are written only when no error came back, so a failed order keeps the
        // previously saved selection.
        if (errorMessage == null) {
            PrefsStore database = CoreApplication.serviceLocator.getDatabase();
            PaymentType selectedPaymentType = viewModel.getSelectedPaymentType();
            // A missing selection is stored as 0 rather than skipped.
            database.writeInt("TYPE_ID_V20", selectedPaymentType != null ? selectedPaymentType.getId() : 0);
            // The online flag comes from the payment type given to the constructor, not from the
            // view model's current selection.
            CoreApplication.serviceLocator.getDatabase().writeBoolean("ON_V20", this.paymentType.isOnlinePayment());
            PrefsStore database2 = CoreApplication.serviceLocator.getDatabase();
            PaymentTypeGroup selectedPaymentTypeGroup = viewModel.getSelectedPaymentTypeGroup();
            database2.writeInt("GROUP_ID_V20", selectedPaymentTypeGroup != null ? selectedPaymentTypeGroup.getId() : 0);
        }

        GlobalScope dispatcher = GlobalScope.INSTANCE;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The callback runs on both the success and the error path. GlobalScope ties it to no view
        // model lifecycle, and the main dispatcher lets onResult update UI state.
        BuildersKt.launch(dispatcher, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CreateOrderCallback(this.onResult, this.paymentType, (Integer) installments, (List) cartProblems, (String) errorMessage, null));
        return Unit.INSTANCE;
    }

    public CreateOrderResultHandler(CheckoutViewModel checkoutViewModel, PaymentType paymentType, Function7 listener) {
        super(5);
        this.viewModel = checkoutViewModel;
        this.paymentType = paymentType;
        this.onResult = (Function7<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, Unit>) (Function7) listener;
    }
}
