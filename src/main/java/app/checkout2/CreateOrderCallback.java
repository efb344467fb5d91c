/*
 * Coroutine body that reports a finished order attempt to the caller's seven-argument result
 * callback. CreateOrderResultHandler launches it on the main dispatcher, so the callback runs on
 * the main thread. create copies the captured fields into a fresh instance, and invoke runs that
 * instance's invokeSuspend at once with Unit. The first argument passed is always true, and the
 * next three are derived from the stored payment type.
 */
package app.checkout2;

import kotlin.Unit;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.PaymentType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.caltanor.core.orderfinish.viewmodel.OrderFinalizationViewModel$createOrder$1$1$1", f = "OrderFinalizationViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    // Nullable: when null, invokeSuspend reports nothing and just completes.
    public final Function7<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, Unit> onResult;
    public final PaymentType paymentType;
    public final Integer installments;
    public final List<CartCheckingProblem> cartProblems;
    public final String errorMessage;

    public CreateOrderCallback(Function7<? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> onResult, PaymentType paymentType, Integer installments, List<CartCheckingProblem> cartProblems, String errorMessage, Continuation<? super CreateOrderCallback> continuation) {
        super(2, (Continuation) continuation);
        this.onResult = (Function7<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, Unit>) (Function7) onResult;
        this.paymentType = paymentType;
        this.installments = installments;
        this.cartProblems = cartProblems;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateOrderCallback(this.onResult, this.paymentType, this.installments, this.cartProblems, this.errorMessage, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a copy through create and runs its body synchronously; nothing in invokeSuspend
        // suspends, so it returns Unit unless it throws.
        return ((CreateOrderCallback) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // Rethrows if the value resumed into the coroutine is a failed Result; invoke passes Unit,
        // which is not a failure.
        kotlin.ResultKt.throwOnFailure(result);

        Function7<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, Unit> callback = this.onResult;
        if (callback != null) {
            Boolean yes = Boolean.TRUE;
            PaymentType paymentType = this.paymentType;
            // After true come three flags: whether getCompany() equals the fixed company string,
            // whether the type is online and Pix, and whether it is online but not Pix. An online
            // non-Pix type with another company gives (true, false, false, true, installments,
            // problems, error). The last three values pass through unchanged.
            callback.invoke(yes, Boolean.valueOf(
                        Intrinsics.areEqual(paymentType.getCompany(), "picpay")),
                        Boolean.valueOf((paymentType.isOnlinePayment()) && (paymentType.isPix())),
                        Boolean.valueOf((paymentType.isOnlinePayment()) && !(paymentType.isPix())),
                        this.installments,
                        this.cartProblems,
                        this.errorMessage
            );
        }
        return Unit.INSTANCE;

    }
}
