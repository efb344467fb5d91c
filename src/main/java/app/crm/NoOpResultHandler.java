/*
 * Shared completion handler for requests whose outcome is not used. It passes the request,
 * response and result, with their parameter names, to JsonUtils.checkNotNullParameters and returns
 * Unit without reporting anything.
 */
package app.crm;

import a7.JsonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class NoOpResultHandler extends Lambda implements Function3 {
    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();

    public NoOpResultHandler() {
        super(3);
    }

    @Override // lg.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        JsonUtils.checkNotNullParameters((Request) obj, "<anonymous parameter 0>", (Response) obj2, "<anonymous parameter 1>", (Result) obj3, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
