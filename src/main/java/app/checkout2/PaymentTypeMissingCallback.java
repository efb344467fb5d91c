package app.checkout2;

import ag.q_2;

import com.caltanor.core.model.CartCheckingProblem;

import eg.d;

import gg.i_2;

import java.util.List;

import lg.p_2;
import lg.u_2;

import vg.d0_2;

/**
 * Reports that no payment type was chosen: success flag TRUE, every payment flag FALSE, no
 * installments or cart problems.
 */
@gg.e_2(c = "com.caltanor.core.orderfinish.viewmodel.OrderFinalizationViewModel$createOrder$2$1", f = "OrderFinalizationViewModel.kt", l = {}, m = "invokeSuspend")
public final class PaymentTypeMissingCallback extends i_2 implements p_2 {
    public final u_2<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, q_2> onResult;

    public PaymentTypeMissingCallback(u_2<? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Integer, ? super List<CartCheckingProblem>, ? super String, q_2> onResult, d<? super PaymentTypeMissingCallback> continuation) {
        super(2, (d) continuation);

        this.onResult = (u_2<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, q_2>) (u_2) onResult;
        }

    @Override
    public final d<q_2> create(Object value, d<?> continuation) {
        return (d<q_2>) (d) new PaymentTypeMissingCallback(this.onResult, (d) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PaymentTypeMissingCallback) (Object) create((d0_2) scope, (d) continuation)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o9.a.q0(result);
        u_2<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, q_2> callback = this.onResult;
        if (callback != null) {
            Boolean yes = Boolean.TRUE;
            Boolean no = Boolean.FALSE;
            // The fixed Portuguese text is shown to the user as the error message.
            callback.N(yes, no, no, no, null, null, "Por favor, escolha uma forma de pagamento.");
            return q_2.a;
        }
        return q_2.a;
    }
}
