package app.callbacks;

import json.JsonUtils;
import results.ApiResult;
import http.ApiRequest;
import http.HttpResponse;

import stdlib.Unit;
import functions.Function3;
import internal.Lambda;

/**
 * Shared stateless three-argument callback that passes request, response and result to
 * JsonUtils.log and returns Unit; use the single instance.
 */
public final class NoOpTripleHandler extends Lambda implements Function3 {
    public static final NoOpTripleHandler instance = new NoOpTripleHandler();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        JsonUtils.log((ApiRequest) p1, "<anonymous parameter 0>", (HttpResponse) p2, "<anonymous parameter 1>", (ApiResult) p3, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }

    public NoOpTripleHandler() {
        super(3);
    }
}
