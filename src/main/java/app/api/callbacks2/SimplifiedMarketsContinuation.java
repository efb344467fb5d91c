/*
 * Coroutine body that passes an already parsed list of SimplifiedMarket objects to a two-argument
 * callback, with null as the second argument, and then calls MockRequests.onResponseDelivered.
 * SimplifiedMarketsParser creates one with a null continuation and hands it to BuildersKt.f.
 * invoke makes a fresh copy through create, bound to the supplied continuation, and runs
 * invokeSuspend on it with Unit.
 */
package app.api.callbacks2;

import com.caltanor.core.model.SimplifiedMarket;

import mock.MockRequests;
import util.FormatUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getMarketsForBrandId$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class SimplifiedMarketsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final Function2<List<SimplifiedMarket>, String, Unit> callback;

    // The parsed list delivered unchanged; create copies this reference into every new instance.
    public final List<SimplifiedMarket> markets;

    public SimplifiedMarketsContinuation(Function2<? super List<SimplifiedMarket>, ? super String, Unit> function2, List<SimplifiedMarket> list, Continuation<? super SimplifiedMarketsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) function2;
        this.markets = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SimplifiedMarketsContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument obj is ignored; only the callback, the markets and the new
        // continuation carry over.
        return (Continuation<Unit>) (Continuation) new SimplifiedMarketsContinuation(this.callback, this.markets, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Receives the resume value first, so the callback runs only if this call returns
        // normally.
        FormatUtils.throwOnFailure(obj);
        this.callback.invoke(this.markets, null);
        // Comes after the callback returns, so the notice always follows delivery of the markets.
        MockRequests.onResponseDelivered();
        return Unit.INSTANCE;
    }
}
