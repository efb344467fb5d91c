/*
 * Fuel response handler of arity three for operating days. After checking request, response and
 * result for null, it passes the result to kb.v0_2.G with an OperatingDaysParser and to kb.v0_2.m
 * with an OperatingDaysErrorHandler. Both handlers share the one (list, error) callback.
 */
package app.api.callbacks2;

import checkout.OperatingDaysCallback;
import com.caltanor.core.model.OperatingDay;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class OperatingDaysFetcher extends Lambda implements Function3 {
    public final Function2<List<OperatingDay>, String, Unit> callback;

    public OperatingDaysFetcher(OperatingDaysCallback operatingDaysCallback) {
        super(3);
        // OperatingDaysCallback must implement Function2, or this cast throws ClassCastException
        // at construction. The list and string types are not checked.
        this.callback = (Function2<List<OperatingDay>, String, Unit>) (Function2) operatingDaysCallback;
    }

    @Override
    public final Object invoke(Object requestObject, Object responseObject, Object resultObject) {
        Request request = (Request) requestObject;
        Response response = (Response) responseObject;
        Result result = (Result) resultObject;
        // The request and response are only checked for null and are otherwise unused.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function2<List<OperatingDay>, String, Unit> function2 = this.callback;
        kb.v0_2.G(result, new OperatingDaysParser(function2));
        kb.v0_2.m(result, new OperatingDaysErrorHandler(function2));
        return Unit.INSTANCE;
    }
}
