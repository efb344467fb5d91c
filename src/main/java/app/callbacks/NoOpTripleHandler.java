/*
 * A stateless three-argument callback for a Fuel request. It forwards the request, response and
 * result to JsonUtils.log together with placeholder parameter names, and returns Unit.
 */
package app.callbacks;

import json.JsonUtils;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NoOpTripleHandler extends Lambda implements Function3 {
    /**
     * The class holds no state, so this single instance can be shared by every caller.
     */
    public static final NoOpTripleHandler instance = new NoOpTripleHandler();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Arguments that are not a Request, Response and Result fail the casts with
        // ClassCastException.
        JsonUtils.log((Request) p1, "<anonymous parameter 0>", (Response) p2, "<anonymous parameter 1>", (Result) p3, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }

    public NoOpTripleHandler() {
        super(3);
    }
}
