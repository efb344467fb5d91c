/*
 * Sends a request's Result for a DeliveryMethod list to DeliveryMethodListParser when it succeeds
 * and to DeliveryMethodErrorHandler when it fails, and both share the caller's List-and-String
 * callback.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.model.DeliveryMethod;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import com.github.kittinunf.result.Result;

public final class DeliveryMethodListHandler extends Lambda implements Function3 {

    public final Function2<List<DeliveryMethod>, String, Unit> callback;

    public DeliveryMethodListHandler(Function2<? super List<DeliveryMethod>, ? super String, Unit> callback) {
        super(3);
        // The intermediate raw Function2 cast makes this unchecked, so a mismatched element type
        // would not fail here.
        this.callback = (Function2<List<DeliveryMethod>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // Whichever state the Result is in decides the single handler that runs.
        ResultKt.success((Result) result, new DeliveryMethodListParser(this.callback));
        ResultKt.failure((Result) result, new DeliveryMethodErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
