package app.callbacks;

import json.JsonUtils;
import results.ApiResult;
import http.ApiRequest;
import http.HttpResponse;

import stdlib.Unit;
import functions.Function3;
import internal.Lambda;

/**
 * Same as the shared no-op logger: forwards the three arguments to JsonUtils.log and returns Unit.
 * Use the single instance.
 */
public final class NoOpTripleHandlerAlt extends Lambda implements Function3 {
    public static final NoOpTripleHandlerAlt instance = new NoOpTripleHandlerAlt();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        JsonUtils.log((ApiRequest) p1, "<anonymous parameter 0>", (HttpResponse) p2, "<anonymous parameter 1>", (ApiResult) p3, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }

    public NoOpTripleHandlerAlt() {
        super(3);
    }
}
