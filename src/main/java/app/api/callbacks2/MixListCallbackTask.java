/*
 * Coroutine body that delivers an already-prepared list of Mix objects to the callback with a null
 * message, then calls IndexOfSubList.notifyCompleted.
 */
package app.api.callbacks2;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import support.IndexOfSubList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getMixesForCategory$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class MixListCallbackTask extends SuspendLambda implements Function2 {
    public final Function2<List<Mix>, String, Unit> callback;
    // The list is held by reference, and create passes the same instance to every new copy, so
    // changes made to it elsewhere are seen here.
    public final List<Mix> mixes;

    public MixListCallbackTask(Function2<? super List<Mix>, ? super String, Unit> callback, List<Mix> mixes, Continuation<? super MixListCallbackTask> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
        this.mixes = mixes;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MixListCallbackTask(this.callback, this.mixes, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh copy bound to the given continuation and runs its body at once,
        // with Unit as the resumed value.
        return ((MixListCallbackTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o9.a.q0(result);
        // The callback comes first, so notifyCompleted is not reached if the callback throws.
        this.callback.invoke(this.mixes, null);
        IndexOfSubList.notifyCompleted();
        return Unit.INSTANCE;
    }
}
