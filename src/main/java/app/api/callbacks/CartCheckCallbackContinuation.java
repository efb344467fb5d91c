/*
 * A coroutine body that delivers an already parsed list of cart problems to a callback, with a
 * null error text. CartCheckProblemsContinuation launches it on the main dispatcher after parsing,
 * so the callback runs there. invoke builds a fresh copy through create and runs that copy at
 * once.
 */
package app.api.callbacks;

import app.common.FormatUtils;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c="com.caltanor.core.api.service.MerconnectApiService$peformCartPricesCheck$1$2$1$1", f="MerconnectApiService.kt", l={}, m="invokeSuspend")
public final class CartCheckCallbackContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The same two-argument callback that the error path uses, so success and failure arrive
    // through one function.
    public final Function2<List<CartCheckingProblem>, String, Unit> callback;
    public final List<CartCheckingProblem> problems;
    
    @Override
    public final Object invokeSuspend(Object p0) {
        FormatUtils.throwOnFailure(p0);
        // Null as the error text is what marks this call as a successful check.
        callback.invoke(problems, null);
        return Unit.INSTANCE;
    }
    
    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // Each invoke runs on its own copy made by create, so one instance can be launched more
        // than once without sharing run state.
        return ((CartCheckCallbackContinuation)(Object)create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
    
    public CartCheckCallbackContinuation(
        final Function2<? super List<CartCheckingProblem>, ? super String, Unit> function2,
            List<CartCheckingProblem> problems, Continuation<? super CartCheckCallbackContinuation> continuation
    ) {
        super(2, (Continuation)continuation);
        this.callback = (Function2<List<CartCheckingProblem>, String, Unit>) (Function2) function2;
        this.problems = problems;
    }
    
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The copy keeps the same callback and list; the scope value is ignored because the body
        // never uses it.
        return (Continuation<Unit>)(Continuation)new CartCheckCallbackContinuation(this.callback, this.problems, (Continuation)continuation);
    }
}
