/*
 * Coroutine body that tells the order result callback that no payment type was chosen. As in
 * CreateOrderCallback, create copies the stored callback into a fresh instance, and invoke runs
 * its invokeSuspend immediately with Unit. It passes true, then false for all three payment flags,
 * null installments and problems, and a fixed Portuguese prompt as the error message.
 */
package app.checkout2;

import kotlin.Unit;
import com.caltanor.core.model.CartCheckingProblem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.caltanor.core.orderfinish.viewmodel.OrderFinalizationViewModel$createOrder$2$1", f = "OrderFinalizationViewModel.kt", l = {}, m = "invokeSuspend")
public final class PaymentTypeMissingCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    // May be null, in which case the coroutine finishes without reporting anything.
    public final Function7<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, Unit> onResult;

    public PaymentTypeMissingCallback(Function7<? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> onResult, Continuation<? super PaymentTypeMissingCallback> continuation) {
        super(2, (Continuation) continuation);

        this.onResult = (Function7<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, Unit>) (Function7) onResult;
        }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PaymentTypeMissingCallback(this.onResult, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PaymentTypeMissingCallback) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Propagates a failed Result; invoke supplies Unit, so this passes when started that way.
        kotlin.ResultKt.throwOnFailure(result);
        Function7<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, Unit> callback = this.onResult;
        if (callback != null) {
            Boolean yes = Boolean.TRUE;
            Boolean no = Boolean.FALSE;
            // Receivers of onResult must accept null in the installments and problem list
            // positions on this path.
            callback.invoke(yes, no, no, no, null, null, "Por favor, escolha uma forma de pagamento.");
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
