/*
 * Sends a request, response and result call to a callback that takes a List<MissingItemOption> and
 * a String. invoke casts the third argument to a Result and hands it to ResultCallbacks twice,
 * first with MissingItemsResponseHandler and then with MissingItemOptionListErrorCallback, which
 * reports a null list and the error's message.
 */
package app.api.callbacks2;

import app.callbacks.MissingItemsLoadedAction;
import app.util.ResultCallbacks;
import com.caltanor.core.model.MissingItemOption;

import java.util.List;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class MissingItemOptionListResultHandlerCallback extends Lambda implements Function3 {
    public final Function2<List<MissingItemOption>, String, Unit> onResult;

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result apiResult = (Result) result;
        Function2<List<MissingItemOption>, String, Unit> callback = onResult;
        ResultCallbacks.onSuccess(apiResult, new MissingItemsResponseHandler(callback));
        ResultCallbacks.onFailure(apiResult, new MissingItemOptionListErrorCallback(callback));
        return Unit.INSTANCE;
    }

    public MissingItemOptionListResultHandlerCallback(MissingItemsLoadedAction onResult) {
        super(3);
        // The raw Function2 cast stores the MissingItemsLoadedAction under the generic signature.
        // A value that is not a Function2 at run time fails this cast when the object is built.
        this.onResult = (Function2<List<MissingItemOption>, String, Unit>) (Function2) onResult;
    }
}
