/*
 * Links a Fuel response callback to a listener taking a Customer and a string. invoke null-checks
 * request, response and result, then passes the result to kb.v0_2.G with a CustomerSuccessHandler
 * and to kb.v0_2.m with a CustomerFailureHandler, both closing over the stored listener, and
 * returns Unit.
 */
package app.api.callbacks2;

import com.caltanor.core.model.Customer;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerResultHandler extends Lambda implements Function3 {
    /**
     * Set in the constructor and never reassigned; both handlers read it.
     */
    public final Function2<Customer, String, Unit> callback;

    public CustomerResultHandler(Function2<? super Customer, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<Customer, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object requestObject, Object responseObject, Object resultObject) {
        Request request = (Request) requestObject;
        Response response = (Response) responseObject;
        Result result = (Result) resultObject;
        // Request and response are unused beyond these checks.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function2<Customer, String, Unit> listener = this.callback;
        kb.v0_2.G(result, new CustomerSuccessHandler(listener));
        kb.v0_2.m(result, new CustomerFailureHandler(listener));
        return Unit.INSTANCE;
    }
}
