package app.api.callbacks2;

import com.caltanor.core.model.PaymentType;

import java.util.List;

/**
 * Failure callback for the payment-types request. It reports an empty list rather than null,
 * together with the error's localized message.
 */
public final class PaymentTypesErrorCallback extends mg.k_2 implements lg.l_2 {
    public final lg.p_2<List<PaymentType>, String, ag.q_2> onResult;

    @Override
    public final Object invoke(Object o) {
        // A throwable of any other type makes this cast fail with ClassCastException before the
        // result callback runs.
        Throwable error = (v7.q_2) o;
        bg.t_2 emptyList = bg.t_2.a;
        String localizedMessage = error.getLocalizedMessage();
        this.onResult.invoke(emptyList, localizedMessage);
        return ag.q_2.a;
    }

    public PaymentTypesErrorCallback(lg.p_2<? super List<PaymentType>, ? super String, ag.q_2> onResult) {
        super(1);
        this.onResult = (lg.p_2<List<PaymentType>, String, ag.q_2>) (lg.p_2) onResult;
    }
}
