/*
 * Coroutine body that hands a prepared error message to a customer callback, passing a null
 * customer. UpdateCustomerErrorHandler launches it on the main dispatcher after building the
 * message from a failed save response. create copies the captured callback and message into a
 * fresh instance, and invoke runs that instance's body at once because it has no suspension
 * points.
 */
package app.api.callbacks;

import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import o9.TimeFormatHolder;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$updateCustomer$1$2$1$2", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CustomerErrorDelivery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<Customer, String, Unit> $callback;
    public final String $message;

    public CustomerErrorDelivery(Function2<? super Customer, ? super String, Unit> function2, String str, Continuation<? super CustomerErrorDelivery> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function2<Customer, String, Unit>) function2;
        this.$message = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CustomerErrorDelivery(this.$callback, this.$message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never used by the body.
        return ((CustomerErrorDelivery) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TimeFormatHolder.throwOnFailure(obj);
        Function2<Customer, String, Unit> function2 = this.$callback;
        // A null callback is allowed; the message is then dropped without error.
        if (function2 != null) {
            function2.invoke(null, this.$message);
        }
        return Unit.INSTANCE;
    }
}
