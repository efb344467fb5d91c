package app.api.callbacks2;

import app.callbacks.MissingItemsLoadedAction;
import app.util.ResultCallbacks;
import com.caltanor.core.model.MissingItemOption;

import java.util.List;

/**
 * Routes a missing-item options result. On failure the list is null, unlike the mixes and payment
 * handlers, which send an empty list.
 */
public final class MissingItemOptionListResultHandlerCallback extends mg.k_2 implements lg.q_2 {
    public final lg.p_2<List<MissingItemOption>, String, ag.q_2> onResult;

    @Override
    public final Object t(Object request, Object response, Object result) {
        c8.a apiResult = (c8.a) result;
        lg.p_2<List<MissingItemOption>, String, ag.q_2> callback = onResult;
        // Both handlers share one callback, and which one runs depends on the result's state.
        ResultCallbacks.onSuccess(apiResult, new MissingItemsResponseHandler(callback));
        ResultCallbacks.onFailure(apiResult, new MissingItemOptionListErrorCallback(callback));
        return ag.q_2.a;
    }

    public MissingItemOptionListResultHandlerCallback(MissingItemsLoadedAction onResult) {
        super(3);
        this.onResult = (lg.p_2<List<MissingItemOption>, String, ag.q_2>) (lg.p_2) onResult;
    }
}
