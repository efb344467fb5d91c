/*
 * Fuel response handler of arity three for payment types. It checks request, response and result
 * for null, then sends a success to PaymentTypesResponseHandler and a failure to
 * PaymentTypesErrorCallback. Both handlers report to the same callback, which receives either a
 * list of PaymentType or an error string.
 */
package app.api.callbacks2;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.model.PaymentType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class PaymentTypesFetcher extends Lambda implements Function3 {
    public final Function2<List<PaymentType>, String, Unit> callback;

    public PaymentTypesFetcher(Function2<? super List<PaymentType>, ? super String, Unit> function2) {
        super(3);
        // The cast goes through raw Function2 to drop the wildcard bounds. It is unchecked, so an
        // element type mismatch surfaces only when the callback is used.
        this.callback = (Function2<List<PaymentType>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object requestObject, Object responseObject, Object resultObject) {
        Request request = (Request) requestObject;
        Response response = (Response) responseObject;
        Result result = (Result) resultObject;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function2<List<PaymentType>, String, Unit> function2 = this.callback;
        // ResultKt.success runs only on a successful result and failure only on a failed one, so
        // exactly one of the two handlers is used per response.
        ResultKt.success(result, new PaymentTypesResponseHandler(function2));
        ResultKt.failure(result, new PaymentTypesErrorCallback(function2));
        return Unit.INSTANCE;
    }
}
