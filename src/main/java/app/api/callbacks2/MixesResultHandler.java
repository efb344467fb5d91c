/*
 * Completion handler for a mixes request that ignores the request and response and splits the
 * Result between MixesParser for success and MixesErrorHandler for failure. Both call the callback
 * built from the MixProductFilter passed in.
 */
package app.api.callbacks2;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import app.events.MixProductFilter;
import com.github.kittinunf.result.ResultKt;

public final class MixesResultHandler extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Request request = (Request) p1;
        Response response = (Response) p2;
        Result result = (Result) p3;

        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        // Each helper acts only when the result is in its own case, so only one of these two
        // handlers runs per response.
        ResultKt.success(result, new MixesParser(this.callback));
        ResultKt.failure(result, new MixesErrorHandler(this.callback));

        return Unit.INSTANCE;
    }

    public MixesResultHandler(MixProductFilter mixProductFilter) {
        super(3);
        // The double cast stores the MixProductFilter as a two-argument list-and-message function,
        // with no runtime check on the generic types.
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) mixProductFilter;
    }

    public final Function2<List<Mix>, String, Unit> callback;
}
