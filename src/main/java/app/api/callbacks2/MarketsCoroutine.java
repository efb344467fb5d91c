/*
 * Delivers a parsed list of markets to a two-argument callback with a null message, then clears
 * MarketsCache. MarketsResponseHandler launches it on the main dispatcher, so the callback and the
 * clear both run there, in that order.
 */
package app.api.callbacks2;

import com.caltanor.core.model.Market;

import java.util.List;

import cache.MarketsCache;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getMarketsFromCep$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class MarketsCoroutine extends SuspendLambda implements Function2 {
    // Called as (markets, message); the message is always null here.
    public final Function2<List<Market>, String, Unit> callback;
    public final List<Market> markets;

    public MarketsCoroutine(
        Function2<? super List<Market>, ? super String, Unit> callback,
        List<Market> list,
        Continuation<? super MarketsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function2<List<Market>, String, Unit>) callback;
        this.markets = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Creates a fresh instance for each start, with the same callback and list.
        return (Continuation) new MarketsCoroutine(this.callback, this.markets, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance through create and runs its body at once with Unit.
        return ((MarketsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.markets, null);
        // Runs only after the callback returns; if the callback throws, the cache is not cleared.
        MarketsCache.clear();
        return Unit.INSTANCE;
    }
}
