/*
 * Coroutine body that finishes a list deletion by calling the string callback with null and then
 * calling IndexOfSubList.notifyCompleted. DeleteListTask creates it with a null completion after
 * it has rewritten the stored lists.
 */
package app.api.callbacks2;

import support.IndexOfSubList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$deleteList$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class DeleteListCallbackTask extends SuspendLambda implements Function2 {
    public final Function1<String, Unit> callback;

    public DeleteListCallbackTask(Function1<? super String, Unit> callback, Continuation<? super DeleteListCallbackTask> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start needs a fresh instance bound to its own completion; the callback reference is
        // carried over unchanged.
        return (Continuation<Unit>) (Continuation) new DeleteListCallbackTask(this.callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteListCallbackTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o9.a.q0(result);
        // The callback runs before notifyCompleted and gets null rather than a message; nothing in
        // this body suspends, so both calls happen in one pass.
        this.callback.invoke(null);
        IndexOfSubList.notifyCompleted();
        return Unit.INSTANCE;
    }
}
