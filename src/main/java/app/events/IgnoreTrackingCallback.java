package app.events;

import base.Unit;
import functions.Function3;
import http.ApiRequest;
import http.HttpResponse;
import result.ApiResult;
import runtime.Intrinsics;
import runtime.KotlinLambda;

/**
 * Shared stateless handler for a request result. It only checks that its three arguments are
 * non-null, then returns.
 */
public final class IgnoreTrackingCallback extends KotlinLambda implements Function3 {
    public static final IgnoreTrackingCallback INSTANCE = new IgnoreTrackingCallback();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The response of the tracking call is ignored
        Intrinsics.checkNotNullParameter((ApiRequest) obj, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((HttpResponse) obj2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter((ApiResult) obj3, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }

    public IgnoreTrackingCallback() {
        super(3);
    }
}
