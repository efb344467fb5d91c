/*
 * Passes a request's Result either to TaxRoundTripHandler on success or to DoubleFailureCallback
 * on failure, and both receive the caller's callback of two Doubles and a String.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class CoordinatesResultHandler extends Lambda implements Function3 {

    public final Function3<Double, Double, String, Unit> callback;

    public CoordinatesResultHandler(Function3<? super Double, ? super Double, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function3<Double, Double, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // Only the branch that matches the Result's state invokes its handler; the other call does
        // nothing.
        ResultKt.success((Result) result, new TaxRoundTripHandler(this.callback));
        ResultKt.failure((Result) result, new DoubleFailureCallback(this.callback));
        return Unit.INSTANCE;
    }
}
