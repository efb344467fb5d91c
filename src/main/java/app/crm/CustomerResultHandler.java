/*
 * Handles a finished HTTP call that should yield a customer. It checks that request, response and
 * result are non-null, then routes the result to CustomerErrorHandler2 on failure or to
 * CustomerBirthDateParser on success. Both handlers share the same customer callback.
 */
package app.crm;

import kotlin.Unit;
import com.caltanor.core.model.Customer;
import com.github.kittinunf.result.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class CustomerResultHandler extends Lambda implements Function3 {
    public final Function1<Customer, Unit> $onCustomer;

    public CustomerResultHandler(Function1<? super Customer, Unit> callback) {
        super(3);
        this.$onCustomer = (Function1<Customer, Unit>) callback;
    }

    @Override // lg.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request apiRequest = (Request) obj;
        Response httpResponse = (Response) obj2;
        Result result = (Result) obj3;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function1<Customer, Unit> function1 = $onCustomer;
        // Both handlers are registered, but failure and success each run their handler only when
        // the result is in the matching state, so only one of the two fires.
        ResultKt.failure(result, new CustomerErrorHandler2(function1));
        ResultKt.success(result, new CustomerBirthDateParser(function1));
        return Unit.INSTANCE;
    }
}
