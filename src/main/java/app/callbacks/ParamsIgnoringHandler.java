package app.callbacks;

import http.ApiRequest;
import http.HttpResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import result.ApiResult;
import text.JsonUtils;

/**
 * Stateless three-argument callback that only checks its arguments are not null and ignores them;
 * the shared INSTANCE avoids creating new objects.
 */
public final class ParamsIgnoringHandler extends Lambda implements Function3 {
    public static final ParamsIgnoringHandler INSTANCE = new ParamsIgnoringHandler();

    public ParamsIgnoringHandler() {
        super(3);
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        JsonUtils.checkParametersNotNull((ApiRequest) request, "<anonymous parameter 0>", (HttpResponse) response,
                "<anonymous parameter 1>", (ApiResult) result, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
