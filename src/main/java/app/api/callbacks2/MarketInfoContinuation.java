/*
 * Coroutine body that passes one already built Market to a two-argument callback, with null as the
 * second argument, and then calls MockRequests.onResponseDelivered. invoke makes a fresh copy
 * through create, bound to the supplied continuation, and runs invokeSuspend on it with Unit.
 */
package app.api.callbacks2;

import com.caltanor.core.model.Market;

import mock.MockRequests;
import util.FormatUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getMarketInfo$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class MarketInfoContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final Function2<Market, String, Unit> callback;

    // The market delivered as is; create copies this reference into each new instance.
    public final Market market;

    public MarketInfoContinuation(Function2<? super Market, ? super String, Unit> function2, Market market, Continuation<? super MarketInfoContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function2<Market, String, Unit>) function2;
        this.market = market;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((MarketInfoContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument obj is ignored; the callback, the market and the new continuation
        // carry over.
        return (Continuation<Unit>) (Continuation) new MarketInfoContinuation(this.callback, this.market, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Receives the resume value first, so the callback and the delivery notice run only if
        // this call returns normally.
        FormatUtils.throwOnFailure(obj);
        this.callback.invoke(this.market, null);
        // Called after the callback returns, so it always follows delivery of the market.
        MockRequests.onResponseDelivered();
        return Unit.INSTANCE;
    }
}
