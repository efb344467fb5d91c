/*
 * A stateless three-argument callback that passes a Fuel request, response and result to
 * JsonUtils.log with placeholder parameter names and returns Unit.
 */
package app.callbacks;

import json.JsonUtils;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NoOpTripleHandler3 extends Lambda implements Function3 {
    /**
     * The class has no fields, so this one shared instance is enough for every caller.
     */
    public static final NoOpTripleHandler3 instance = new NoOpTripleHandler3();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each argument is cast first, so a wrong type throws ClassCastException before anything
        // is logged.
        JsonUtils.log((Request) p1, "<anonymous parameter 0>", (Response) p2, "<anonymous parameter 1>", (Result) p3, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }

    public NoOpTripleHandler3() {
        super(3);
    }
}
