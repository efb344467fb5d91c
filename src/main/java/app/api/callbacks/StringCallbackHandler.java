/*
 * Delivers a request's Result to a one-argument String callback through OptionalStringCallback on
 * success or NullableStringErrorHandler on failure.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class StringCallbackHandler extends Lambda implements Function3 {

    public final Function1<String, Unit> callback;

    public StringCallbackHandler(Function1<? super String, Unit> callback) {
        super(3);
        // The callback takes a single String argument, and both handlers below receive this same
        // instance.
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // Only the handler matching whether the Result succeeded or failed is invoked.
        ResultKt.success((Result) result, new OptionalStringCallback(this.callback));
        ResultKt.failure((Result) result, new NullableStringErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
