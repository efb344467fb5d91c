package app.api.callbacks2;

import app.products.MixesCallback;
import app.util.ResultCallbacks;
import com.caltanor.core.products.model.Mix;

import java.util.List;

/**
 * Routes a mixes result. Success goes through MixesResponseHandler2 and failure reports an empty
 * list with the error message.
 */
public final class MixListResultHandlerCallback extends mg.k_2 implements lg.q_2 {
    public final lg.p_2<List<Mix>, String, ag.q_2> onResult;

    @Override
    public final Object t(Object request, Object response, Object result) {
        c8.a apiResult = (c8.a) result;
        lg.p_2<List<Mix>, String, ag.q_2> callback = onResult;
        ResultCallbacks.onSuccess(apiResult, new MixesResponseHandler2(callback));
        ResultCallbacks.onFailure(apiResult, new MixListErrorCallback(callback));
        return ag.q_2.a;
    }

    public MixListResultHandlerCallback(MixesCallback onResult) {
        super(3);
        // The double cast only changes the generic view of the same callback object.
        this.onResult = (lg.p_2<List<Mix>, String, ag.q_2>) (lg.p_2) onResult;
    }
}
