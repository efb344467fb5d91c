package app.api.callbacks2;

import app.orders.ui.OperatingTimeCheckHandler;
import com.github.kittinunf.result.ResultKt;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The success and failure branches both report through the one string callback. The success branch
 * uses an empty-string handler.
 */
public final class ResultHandlerWithErrorCallback2 extends Lambda implements Function3 {
    public final Function1<String, Unit> onError;

    @Override
    public final Object t(Object request, Object response, Object result) {
        Result apiResult = (Result) result;
        Function1<String, Unit> callback = onError;
        // On success the callback most likely gets an empty string, so callers have to tell that
        // apart from an error message.
        ResultKt.success(apiResult, new EmptyStringHandler(callback));
        ResultKt.failure(apiResult, new ErrorMessageHandlerAlt(callback));
        return Unit.INSTANCE;
    }

    public ResultHandlerWithErrorCallback2(OperatingTimeCheckHandler onError) {
        super(3);
        this.onError = onError;
    }
}
