/*
 * Coroutine body that passes a FuelError's localized message, with a null customer, to a customer
 * callback. UpdateCustomerErrorHandler launches it on the main dispatcher when turning the error
 * response into a message throws, so the caller still gets an error string. create builds a fresh
 * instance carrying the same error and callback, and invoke runs it straight away.
 */
package app.api.callbacks;

import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import o9.TimeFormatHolder;
import com.github.kittinunf.fuel.core.FuelError;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$updateCustomer$1$2$1$3", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class ThrowableMessageDelivery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<Customer, String, Unit> $callback;
    public final FuelError $failure;

    // Arguments come in the order error, continuation, callback, unlike CustomerErrorDelivery,
    // which takes the callback first.
    public ThrowableMessageDelivery(FuelError apiException, Continuation continuation, Function2 function2) {
        super(2, continuation);
        this.$callback = function2;
        this.$failure = apiException;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Function2<Customer, String, Unit> function2 = this.$callback;
        return (Continuation<Unit>) (Continuation) new ThrowableMessageDelivery(this.$failure, continuation, function2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThrowableMessageDelivery) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TimeFormatHolder.throwOnFailure(obj);
        Function2<Customer, String, Unit> function2 = this.$callback;
        // A null callback makes the delivery a no-op.
        if (function2 != null) {
            function2.invoke(null, this.$failure.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
