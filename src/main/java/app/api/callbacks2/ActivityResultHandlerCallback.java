package app.api.callbacks2;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.activities.CardDeleteCallback;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * On success the callback receives null, and on failure it receives the error message, so null
 * means success.
 */
public final class ActivityResultHandlerCallback extends Lambda implements Function3 {
    public final Function1<String, Unit> onError;

    @Override
    public final Object t(Object request, Object response, Object result) {
        Result apiResult = (Result) result;
        Function1<String, Unit> callback = onError;
        ResultKt.success(apiResult, new NullStringErrorCallback(callback));
        ResultKt.failure(apiResult, new ErrorMessageCallback2(callback));
        return Unit.INSTANCE;
    }

    public ActivityResultHandlerCallback(CardDeleteCallback onError) {
        super(3);
        this.onError = onError;
    }
}
