package app.api.callbacks2;

import com.caltanor.core.products.model.Mix;

import java.util.List;

/**
 * On a mixes request failure, reports an empty list rather than null, together with the localized
 * error message.
 */
public final class MixListErrorCallback extends mg.k_2 implements lg.l_2 {
    public final lg.p_2<List<Mix>, String, ag.q_2> onResult;

    @Override
    public final Object invoke(Object o) {
        Throwable error = (v7.q_2) o;
        bg.t_2 emptyList = bg.t_2.a;
        String localizedMessage = error.getLocalizedMessage();
        this.onResult.invoke(emptyList, localizedMessage);
        return ag.q_2.a;
    }

    public MixListErrorCallback(lg.p_2<? super List<Mix>, ? super String, ag.q_2> onResult) {
        super(1);
        this.onResult = (lg.p_2<List<Mix>, String, ag.q_2>) (lg.p_2) onResult;
    }
}
