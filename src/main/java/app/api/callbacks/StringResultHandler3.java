package app.api.callbacks;

import checkout.CheckoutStringHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.ListUtils;

/**
 * Adapts a CheckoutStringHandler, used as a one-string callback, into the request/response/result
 * handler; only the result is read.
 */
public final class StringResultHandler3 extends Lambda implements Function3<v7.y_2, v7.c0_2, c8.a, Unit> {
    public final Function1<String, Unit> callback;

    public StringResultHandler3(CheckoutStringHandler handler) {
        super(3);
        this.callback = handler;
    }

    // Routes the request result to the success and failure handlers.
    @Override
    public Unit invoke(v7.y_2 request, v7.c0_2 response, c8.a result) {
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");

        ListUtils.handleSuccess(result, new StringAckHandler(callback));

        // The same callback gets the failure message, so it must accept both outcomes.
        ListUtils.handleError(result, new ErrorMessageCallback3(callback));
        return Unit.INSTANCE;
    }
}
