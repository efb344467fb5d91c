/*
 * A coroutine body that delivers a prepared list of flipbooks to a callback. create copies the
 * callback and list into a new instance bound to the given continuation. invoke creates that
 * instance and runs invokeSuspend on it straight away. invokeSuspend contains no suspending calls:
 * it checks the resumed value, calls the callback with the list and a null error, and then calls
 * MockResponses.onDelivered.
 */
package app.api.callbacks2;

import kotlin.Unit;
import com.caltanor.core.flipbooks.models.Flipbook;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;
import kotlin.jvm.functions.Function2;
import mock.MockResponses;
import util.FormatUtils;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getFlipbooks$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class FlipbooksMockContinuation extends SuspendLambda implements Function2 {
    public final Function2<List<Flipbook>, String, Unit> callback;
    public final List<Flipbook> flipbooks;

    public FlipbooksMockContinuation(Function2<? super List<Flipbook>, ? super String, Unit> function2, List<Flipbook> list, Continuation<? super FlipbooksMockContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function2<List<Flipbook>, String, Unit>) (Function2) function2;
        this.flipbooks = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance that shares the same callback and list references.
        return (Continuation<Unit>) (Continuation) new FlipbooksMockContinuation(callback, flipbooks, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope. It is then passed to create, which ignores
        // it.
        return ((FlipbooksMockContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // The resumed value goes through FormatUtils.throwOnFailure before any delivery happens.
        FormatUtils.throwOnFailure(obj);
        callback.invoke(flipbooks, null);
        // onDelivered runs only after the callback has returned normally. If the callback throws,
        // it is skipped.
        MockResponses.onDelivered();

        return Unit.INSTANCE;
    }
}
