/*
 * Coroutine body that delivers a prepared list of drive-through markets to a two-argument callback
 * and then reports completion to MockCallTracker. invoke does not reuse this instance: it calls
 * create to get a copy bound to the new continuation, with the same callback and market list, and
 * runs invokeSuspend on that copy immediately. The body never suspends, so the callback and the
 * tracker notification happen in one step.
 */
package app.api.callbacks2;

import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

import app.api.mock.MockCallTracker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getDrivethruMarketsForBrandId$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class DrivethruMarketsSuspendCallback extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function2<List<SimplifiedMarket>, String, Unit> callback;
    public final List<SimplifiedMarket> markets;

    public DrivethruMarketsSuspendCallback(Function2<? super List<SimplifiedMarket>, ? super String, Unit> function2, List<SimplifiedMarket> list, Continuation<? super DrivethruMarketsSuspendCallback> completion) {
        // The arity of 2 tells SuspendLambda this body takes a scope and a continuation, as
        // Function2 requires.
        super(2, (Continuation) completion);
        this.callback = (Function2<List<SimplifiedMarket>, String, Unit>) function2;
        this.markets = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DrivethruMarketsSuspendCallback(this.callback, this.markets, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DrivethruMarketsSuspendCallback) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o9.a.q0(obj);
        // The markets are delivered with a null message before onCallFinished runs, so the tracker
        // is notified only after the callback has returned.
        this.callback.invoke(this.markets, null);
        MockCallTracker.onCallFinished();
        return Unit.INSTANCE;
    }
}
