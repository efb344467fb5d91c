/*
 * Builds IdlingResourceInterceptor wrappers: given the next interceptor function, it returns one
 * that counts the request and then calls it. The shared INSTANCE holds no state, so it can be
 * reused for any chain.
 */
package app.tutorial;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdlingResourceInterceptorFactory extends Lambda implements Function1 {
    
    public final static IdlingResourceInterceptorFactory INSTANCE = new IdlingResourceInterceptorFactory();

    public IdlingResourceInterceptorFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        Function1 next = (Function1) p0;
        Intrinsics.checkNotNullParameter(next, "next");
        return new IdlingResourceInterceptor(next);
    }
}
