/*
 * Fuel response callback that checks its request, response and result for null and then discards
 * them, returning Unit. Because it holds no state, it is exposed as a single shared INSTANCE.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreResponseHandler extends Lambda implements Function3 {
    public static final IgnoreResponseHandler INSTANCE = new IgnoreResponseHandler();

    public IgnoreResponseHandler() {
        super(3);
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // A null in any argument throws from these checks instead of being ignored.
        Intrinsics.checkNotNullParameter((Request) request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((Response) response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter((Result) result, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
