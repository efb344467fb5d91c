package app.tutorial;

import android.util.Log;

import functions.Function1;

import idling.IdlingCounter;

import network.ApiRequest;

import runtime.Intrinsics;
import runtime.KotlinLambda;

public final class IdlingResourceInterceptor extends KotlinLambda implements Function1 {

    public final Function1<ApiRequest, ApiRequest> nextInterceptor;

    public IdlingResourceInterceptor(Function1<? super ApiRequest, ? extends ApiRequest> next) {
        super(1);
        this.nextInterceptor = (Function1<ApiRequest, ApiRequest>) next;
    }

    /**
     * Counts each request once before passing it on. A null request throws before the counter
     * changes.
     */
    @Override
    public final Object invoke(Object param) {
        ApiRequest request = (ApiRequest) param;
        Intrinsics.checkNotNullParameter(request, "req");
        Log.d("IDLING_RESOURCES","Incremented for: " + request.getUrl());
        IdlingCounter.increment();
        return nextInterceptor.invoke(request);
    }
}
