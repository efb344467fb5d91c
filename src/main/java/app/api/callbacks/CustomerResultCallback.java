/*
 * Routes a Fuel result for a customer request. ListUtils.onSuccess receives a
 * CustomerResponseCallback and ListUtils.onFailure receives a CustomerFailureCallback, both
 * wrapping one customer-and-message callback. Two constructors accept either a CustomerResolver or
 * a SaveErrorHandler as that callback; invoke treats them the same. The request and response are
 * only null-checked.
 */
package app.api.callbacks;

import com.caltanor.core.model.Customer;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import app.utils.ListUtils;
import customer.dialog.CustomerResolver;
import customer.dialog.SaveErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class CustomerResultCallback extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function2<Customer, String, Unit> callback;

    /**
     * The resolver is assigned directly to the Function2 field, so CustomerResolver must accept a
     * Customer and a String.
     */
    public CustomerResultCallback(@NotNull CustomerResolver callback) {
        super(3);
        this.callback = callback;
    }

    /** The same routing for the sign-up of the customer data dialog (POST customers). */
    public CustomerResultCallback(@NotNull SaveErrorHandler callback) {
        super(3);
        this.callback = callback;
    }

    @Override
    public Unit invoke(Request apiRequest, Response httpResponse, Result apiResult) {
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        Function2<Customer, String, Unit> localCallback = this.callback;

        // Both handlers share the same callback, so the success and failure paths report to the
        // same receiver.
        ListUtils.onSuccess(apiResult, new CustomerResponseCallback(localCallback));
        ListUtils.onFailure(apiResult, new CustomerFailureCallback(localCallback));

        return Unit.INSTANCE;
    }
}
