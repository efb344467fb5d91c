/*
 * Fuel request interceptor that logs each outgoing request's URL, raises IdlingCounter by one and
 * then passes the unchanged request to the next interceptor, returning whatever that one returns.
 * The count is raised before delegation, so it goes up even if the next step throws.
 */
package app.tutorial;

import android.util.Log;

import kotlin.jvm.functions.Function1;
import idling.IdlingCounter;

import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdlingResourceInterceptor extends Lambda implements Function1 {

    public final Function1<Request, Request> nextInterceptor;

    public IdlingResourceInterceptor(Function1<? super Request, ? extends Request> next) {
        super(1);
        this.nextInterceptor = (Function1<Request, Request>) next;
    }

    @Override
    public final Object invoke(Object param) {
        Request request = (Request) param;
        Intrinsics.checkNotNullParameter(request, "req");
        Log.d("IDLING_RESOURCES","Incremented for: " + request.getUrl());
        IdlingCounter.increment();
        return nextInterceptor.invoke(request);
    }
}
