/*
 * Completion handler for a CustomerCRMZoombox request that splits the Result into two paths
 * sharing one two-argument callback. A failure goes to CustomerZoomboxIdHandler, which reports the
 * HTTP status code as the error text. A success goes to CustomerZoomboxParser, which reports the
 * parsed customer or a JSON parse message.
 */
package app.crm;

import kotlin.Unit;
import com.caltanor.core.model.crm.CustomerCRMZoombox;
import com.github.kittinunf.result.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class CustomerZoomboxResultHandler extends Lambda implements Function3 {
    public final Function2<CustomerCRMZoombox, String, Unit> $callback;

    public CustomerZoomboxResultHandler(Function2<? super CustomerCRMZoombox, ? super String, Unit> callback) {
        super(3);
        this.$callback = (Function2<CustomerCRMZoombox, String, Unit>) callback;
    }

    @Override // lg.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request apiRequest = (Request) obj;
        Response httpResponse = (Response) obj2;
        Result result = (Result) obj3;
        // The request and response are only null-checked and never read; the outcome depends on
        // the result alone, and a null argument throws before either branch is registered.
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function2<CustomerCRMZoombox, String, Unit> function2 = this.$callback;
        ResultKt.failure(result, new CustomerZoomboxIdHandler(function2));
        ResultKt.success(result, new CustomerZoomboxParser(function2));
        return Unit.INSTANCE;
    }
}
