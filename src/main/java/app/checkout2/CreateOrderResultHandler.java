package app.checkout2;

import ag.q_2;

import androidx.lifecycle.r_2;

import app.events.PrefsStore;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import java.io.Serializable;
import java.util.List;

import kotlinx.coroutines.internal.l_2;

import lg.s_2;
import lg.u_2;

import mg.k_2;

import vg.a1_2;
import vg.o0_2;

public final class CreateOrderResultHandler extends k_2<q_2> implements s_2<Integer, String, Integer, List<? extends CartCheckingProblem>, String, q_2> {
    public final CheckoutViewModel viewModel;
    public final PaymentType paymentType;
    public final u_2<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, q_2> onResult;

    @Override
    public final Object j(Object orderId, Object orderKey, Object installments, Object cartProblems, Serializable errorMessage) {
        CheckoutViewModel viewModel = this.viewModel;
        ((r_2) viewModel.isLoading.getValue()).k(false);
        if (errorMessage == null) {
            PrefsStore database = CoreApplication.serviceLocator.getDatabase();
            PaymentType selectedPaymentType = viewModel.getSelectedPaymentType();
            // A missing selection is stored as id 0, which later lookups will not match to a real
            // type unless some type has id 0.
            database.writeInt("TYPE_ID_V20", selectedPaymentType != null ? selectedPaymentType.getId() : 0);
            // Stores whether the payment was online; the selection handler only restores a
            // previous choice when this is false.
            CoreApplication.serviceLocator.getDatabase().writeBoolean("ON_V20", this.paymentType.isOnlinePayment());
            PrefsStore database2 = CoreApplication.serviceLocator.getDatabase();
            PaymentTypeGroup selectedPaymentTypeGroup = viewModel.getSelectedPaymentTypeGroup();
            database2.writeInt("GROUP_ID_V20", selectedPaymentTypeGroup != null ? selectedPaymentTypeGroup.getId() : 0);
        }

        a1_2 dispatcher = a1_2.a;
        kotlinx.coroutines.scheduling.c_2 defaultDispatcher = o0_2.a;
        // Hands the result to the listener through a new coroutine dispatched on the l_2.a
        // dispatcher, so the listener does not run inline here.
        vg.g_2.f(dispatcher, l_2.a, 0, new CreateOrderCallback(this.onResult, this.paymentType, (Integer) installments, (List) cartProblems, (String) errorMessage, null), 2);
        return q_2.a;
    }

    public CreateOrderResultHandler(CheckoutViewModel checkoutViewModel, PaymentType paymentType, OrderResultListener listener) {
        super(5);
        this.viewModel = checkoutViewModel;
        this.paymentType = paymentType;
        this.onResult = (u_2<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, q_2>) (u_2) listener;
    }
}
