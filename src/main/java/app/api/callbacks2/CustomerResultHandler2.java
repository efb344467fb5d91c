/*
 * Serves as the completion handler for a customer request. Of the request, response and result it
 * receives, only the result is used. That result goes to CustomerSuccessCallback on success or to
 * CustomerErrorHandler on failure, and both feed the same SaveErrorHandler.
 */
package app.api.callbacks2;

import com.caltanor.core.model.Customer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import customer.dialog.SaveErrorHandler;

public final class CustomerResultHandler2 extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3)
    {
        Request request = (Request) p1;
        Response response = (Response) p2;
        Result result = (Result) p3;

        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        // The Result library's success and failure helpers each run only for their own case, so
        // exactly one of these two calls does anything per response.
        ResultKt.success(result, new CustomerSuccessCallback(this.callback));
        ResultKt.failure(result, new CustomerErrorHandler(this.callback));

        return Unit.INSTANCE;
    }

    public CustomerResultHandler2(SaveErrorHandler saveErrorHandler) {
        super(3);
        this.callback = saveErrorHandler;
    }

    public final Function2<Customer, String, Unit> callback;
}
