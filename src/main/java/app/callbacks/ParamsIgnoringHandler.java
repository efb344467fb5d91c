/*
 * Network response handler that checks that its request, response and result arguments are not
 * null, and does nothing else.
 */
package app.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;
import text.JsonUtils;

public final class ParamsIgnoringHandler extends Lambda implements Function3 {
    /**
     * Holds no state, so the single shared instance can be used for every call.
     */
    public static final ParamsIgnoringHandler INSTANCE = new ParamsIgnoringHandler();

    public ParamsIgnoringHandler() {
        super(3);
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // The checks give each argument a placeholder name for error messages; after that, all
        // three values are ignored.
        JsonUtils.checkParametersNotNull((Request) request, "<anonymous parameter 0>", (Response) response,
                "<anonymous parameter 1>", (Result) result, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
