/*
 * Feeds a request's Result to a one-argument String callback, passing it to ByteArrayHandler on
 * success or ErrorStringCallback on failure.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class StringCallbackAdapter extends Lambda implements Function3 {

    public final Function1<String, Unit> callback;

    public StringCallbackAdapter(Function1<? super String, Unit> function1) {
        super(3);
        // Unlike most sibling handlers, this callback takes only a String and no second argument.
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // success and failure each run their handler only in the matching state, so one fires per
        // call.
        ResultKt.success((Result) result, new ByteArrayHandler(this.callback));
        ResultKt.failure((Result) result, new ErrorStringCallback(this.callback));
        return Unit.INSTANCE;
    }
}
