/*
 * Fuel response handler of arity three for a list of Mix values. After checking request, response
 * and result for null, it routes a success to MixesJsonHandler and a failure to
 * MixesErrorHandler2, both wrapping the same (list, error) callback.
 */
package app.api.callbacks2;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class MixesFetcher extends Lambda implements Function3 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesFetcher(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(3);
        // The cast goes through raw Function2 to drop the wildcard bounds. Because it is
        // unchecked, a mismatch in the element types is not caught here.
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object requestObject, Object responseObject, Object resultObject) {
        Request request = (Request) requestObject;
        Response response = (Response) responseObject;
        Result result = (Result) resultObject;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function2<List<Mix>, String, Unit> function2 = this.callback;
        // ResultKt.success acts only on a successful result and failure only on a failed one, so
        // each response takes exactly one of the two paths.
        ResultKt.success(result, new MixesJsonHandler(function2));
        ResultKt.failure(result, new MixesErrorHandler2(function2));
        return Unit.INSTANCE;
    }
}
