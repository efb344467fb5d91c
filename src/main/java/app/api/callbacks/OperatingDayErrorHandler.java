package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

/**
 * Failure handler for operating days: days and message slots are null; the error text goes in the
 * third slot.
 */
public final class OperatingDayErrorHandler extends mg.k_2 implements lg.l_2<v7.q_2, ag.q_2> {

    public final lg.q_2<List<OperatingDay>, String, String, ag.q_2> callback;

    @Override
    public ag.q_2 invoke(v7.q_2 apiException) {
        mg.j_2.f(apiException, "it");
        String message = apiException.getLocalizedMessage();
        callback.t(null, null, message);
        return ag.q_2.a;
    }

    public OperatingDayErrorHandler(lg.q_2<? super List<OperatingDay>, ? super String, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.q_2<List<OperatingDay>, String, String, ag.q_2>) callback;
    }

}
