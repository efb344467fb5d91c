package app.category.ui;

import http.HttpResponse;
import http.ApiRequest;
import results.ApiResult;
import utils.JsonUtils;
import functions.Function3;
import runtime.KotlinLambda;
import base.Unit;

/**
 * Response callback that only checks its three arguments and ignores the result of the impulse
 * recommendation URL request.
 */
public final class ImpulseRedirectTracker extends KotlinLambda implements Function3 {
    public static final ImpulseRedirectTracker INSTANCE = new ImpulseRedirectTracker();
    @Override
    public final Object invoke(Object object1,Object object2,Object object3) {
        JsonUtils.checkParameters((ApiRequest) object1, "<anonymous parameter 0>", (HttpResponse) object2,
                "<anonymous parameter 1>", (ApiResult) object3, "<anonymous parameter 2>");

        return Unit.INSTANCE;
    }

    public ImpulseRedirectTracker() {
        super(3);
    }
}
