/*
 * Response handler, used by ProductListEvent, that checks that request, response and result are
 * non-null, throwing on a null one, and then returns without using them.
 */
package app.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreResponseCallback extends Lambda implements Function3 {
    /**
     * Holds no state, so this one shared instance serves every request.
     */
    public static final IgnoreResponseCallback INSTANCE = new IgnoreResponseCallback();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The response of the tracking call is ignored
        Intrinsics.checkNotNullParameter((Request) obj, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((Response) obj2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter((Result) obj3, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }

    public IgnoreResponseCallback() {
        // Declares an arity of three, matching invoke.
        super(3);
    }
}
