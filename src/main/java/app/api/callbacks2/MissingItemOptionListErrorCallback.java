package app.api.callbacks2;

import com.caltanor.core.model.MissingItemOption;

import java.util.List;

/**
 * Unlike the other list error callbacks, this one reports a null list on failure, so receivers
 * must handle null.
 */
public final class MissingItemOptionListErrorCallback extends mg.k_2 implements lg.l_2 {
    public final lg.p_2<List<MissingItemOption>, String, ag.q_2> onResult;

    @Override
    public final Object invoke(Object o) {
        Throwable error = (v7.q_2) o;
        String localizedMessage = error.getLocalizedMessage();
        onResult.invoke(null, localizedMessage);
        return ag.q_2.a;
    }

    public MissingItemOptionListErrorCallback(lg.p_2<? super List<MissingItemOption>, ? super String, ag.q_2> onResult) {
        super(1);
        this.onResult = (lg.p_2<List<MissingItemOption>, String, ag.q_2>) (lg.p_2) onResult;
    }
}
