/*
 * Creates a UserAgentInterceptor around the next interceptor function and passes along the
 * CoreApplication it was built with, so each interceptor can read the app name resource. A null
 * next function is rejected by checkNotNullParameter.
 */
package app.tutorial;

import com.caltanor.core.CoreApplication;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserAgentInterceptorFactory extends Lambda implements Function1 {

    public final CoreApplication coreConfig;

    public UserAgentInterceptorFactory(CoreApplication config) {
        super(1);
        this.coreConfig = config;
    }

    @Override
    public final Object invoke(Object p0) {
        Function1 next = (Function1) p0;
        Intrinsics.checkNotNullParameter(next, "next");
        return new UserAgentInterceptor(this.coreConfig, next);
    }

}
