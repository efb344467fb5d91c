package app.callbacks;

import json.JsonUtils;
import results.ApiResult;
import http.ApiRequest;
import http.HttpResponse;

import stdlib.Unit;
import functions.Function3;
import internal.Lambda;

/**
 * Another stateless no-op logger: forwards the arguments to JsonUtils.log and returns Unit. Use
 * the single instance.
 */
public final class NoOpTripleHandler3 extends Lambda implements Function3 {
    public static final NoOpTripleHandler3 instance = new NoOpTripleHandler3();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        JsonUtils.log((ApiRequest) p1, "<anonymous parameter 0>", (HttpResponse) p2, "<anonymous parameter 1>", (ApiResult) p3, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }

    public NoOpTripleHandler3() {
        super(3);
    }
}
