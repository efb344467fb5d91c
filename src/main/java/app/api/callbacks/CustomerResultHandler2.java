/*
 * Routes a Fuel (request, response, result) callback to a customer callback. Success goes to
 * CustomerResponseHandler2 together with the cached flag, and failure goes to
 * CustomerErrorHandler.
 */
package app.api.callbacks;

import app.callbacks.InviteUserResultHandler;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.result.ResultKt;

public final class CustomerResultHandler2 extends Lambda<Unit> implements Function3<Request, Response, Result<?, ?>, Unit> {

    /**
     * Always false, since the only constructor sets it so. It is handed to
     * CustomerResponseHandler2 on each success.
     */
    public final boolean cached;

    public final Function2<Customer, String, Unit> customerHandler;

    public CustomerResultHandler2(InviteUserResultHandler inviteHandler) {
        super(3);
        cached = false;
        // InviteUserResultHandler is stored as the (Customer, message) callback that both wrappers
        // share.
        customerHandler = inviteHandler;
    }


    @Override
    public final Unit invoke(Request request, Response response, Result<?, ?> result) {
        Function2<Customer, String, Unit> localHandler = customerHandler;
        ResultKt.success(result, new CustomerResponseHandler2(cached, localHandler));
        ResultKt.failure(result, new CustomerErrorHandler(localHandler));
        return Unit.INSTANCE;
    }
}
