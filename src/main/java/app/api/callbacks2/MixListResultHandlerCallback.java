/*
 * Connects a request, response and result call to a MixesCallback. The third argument is cast to a
 * Result and passed to ResultCallbacks with MixesResponseHandler2 and with MixListErrorCallback,
 * which reports an empty list and the error's message.
 */
package app.api.callbacks2;

import app.products.MixesCallback;
import app.util.ResultCallbacks;
import com.caltanor.core.products.model.Mix;

import java.util.List;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class MixListResultHandlerCallback extends Lambda implements Function3 {
    public final Function2<List<Mix>, String, Unit> onResult;

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result apiResult = (Result) result;
        Function2<List<Mix>, String, Unit> callback = onResult;
        ResultCallbacks.onSuccess(apiResult, new MixesResponseHandler2(callback));
        ResultCallbacks.onFailure(apiResult, new MixListErrorCallback(callback));
        return Unit.INSTANCE;
    }

    public MixListResultHandlerCallback(MixesCallback onResult) {
        super(3);
        // The raw Function2 cast stores the MixesCallback under the generic signature that both
        // handlers take.
        this.onResult = (Function2<List<Mix>, String, Unit>) (Function2) onResult;
    }
}
