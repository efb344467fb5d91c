/*
 * Request-completion handler for payment type groups. After null-checking the request, response
 * and result, it gives the result to ListUtils.onSuccess with a PaymentTypesHandler and to
 * ListUtils.onFailure with a PaymentTypesErrorHandler. Both wrap the same callback, which takes
 * two lists of PaymentTypeGroup and a message.
 */
package app.api.callbacks2;

import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

import app.checkout2.PaymentTypeSelectionHandler;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.ListUtils;

public final class PaymentGroupsHandler extends Lambda implements Function3 {
    public final Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit> callback;

    public PaymentGroupsHandler(PaymentTypeSelectionHandler handler) {
        super(3);
        // PaymentTypeSelectionHandler must implement Function3, or this cast throws
        // ClassCastException when the handler is built.
        this.callback = (Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit>) (Function3) handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request request = (Request) obj;
        Response response = (Response) obj2;
        Result result = (Result) obj3;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        // The response is only null-checked; neither branch receives it.
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        ListUtils.onSuccess(result, new PaymentTypesHandler(this.callback));
        ListUtils.onFailure(result, new PaymentTypesErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
