package app.checkout2;

import ag.q_2;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.PaymentType;

import eg.d;

import gg.i_2;

import java.util.List;

import lg.p_2;
import lg.u_2;

import mg.j_2;

import vg.d0_2;

/**
 * Coroutine body that delivers a finished order attempt to the result listener; the first argument
 * is always TRUE here.
 */
@gg.e_2(c = "com.caltanor.core.orderfinish.viewmodel.OrderFinalizationViewModel$createOrder$1$1$1", f = "OrderFinalizationViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderCallback extends i_2 implements p_2 {
    public final u_2<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, q_2> onResult;
    public final PaymentType paymentType;
    public final Integer installments;
    public final List<CartCheckingProblem> cartProblems;
    public final String errorMessage;

    // Positional order of the seven listener arguments is fixed by the listener type; keep fields
    // and call aligned.
    public CreateOrderCallback(u_2<? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Integer, ? super List<CartCheckingProblem>, ? super String, q_2> onResult, PaymentType paymentType, Integer installments, List<CartCheckingProblem> cartProblems, String errorMessage, d<? super CreateOrderCallback> continuation) {
        super(2, (d) continuation);
        this.onResult = (u_2<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, q_2>) (u_2) onResult;
        this.paymentType = paymentType;
        this.installments = installments;
        this.cartProblems = cartProblems;
        this.errorMessage = errorMessage;
    }

    @Override
    public final d<q_2> create(Object value, d<?> continuation) {
        return (d<q_2>) (d) new CreateOrderCallback(this.onResult, this.paymentType, this.installments, this.cartProblems, this.errorMessage, (d) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance per invocation so captured values are copied into each run, then
        // starts it immediately.
        return ((CreateOrderCallback) (Object) create((d0_2) scope, (d) continuation)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        o9.a.q0(result);

        u_2<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, q_2> callback = this.onResult;
        if (callback != null) {
            Boolean yes = Boolean.TRUE;
            PaymentType paymentType = this.paymentType;
            // The flags are derived, not passed in: second is true only when the company equals
            // "picpay"; third is online and Pix; fourth is online and not Pix, so third and fourth
            // are never both true.
            callback.N(yes, Boolean.valueOf(
                        j_2.a(paymentType.getCompany(), "picpay")),
                        Boolean.valueOf((paymentType.isOnlinePayment()) && (paymentType.isPix())),
                        Boolean.valueOf((paymentType.isOnlinePayment()) && !(paymentType.isPix())),
                        this.installments,
                        this.cartProblems,
                        this.errorMessage
            );
        }
        // The listener being null is tolerated; the run then just completes with no effect.
        return q_2.a;

    }
}
