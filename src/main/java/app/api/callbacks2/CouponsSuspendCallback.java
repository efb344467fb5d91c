/*
 * Coroutine body that hands an already built list of coupons to a two-argument callback and then
 * notifies MockCallTracker that the call finished. invoke builds a fresh instance through create,
 * carrying over the same callback and list with the new continuation, and runs invokeSuspend on
 * that copy at once. Each run therefore has its own state. The body contains no suspension points,
 * so it finishes in one step.
 */
package app.api.callbacks2;

import com.caltanor.core.coupons.model.Coupon;

import java.util.List;

import app.api.mock.MockCallTracker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getCoupons$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class CouponsSuspendCallback extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function2<List<Coupon>, String, Unit> callback;
    public final List<Coupon> coupons;

    public CouponsSuspendCallback(Function2<? super List<Coupon>, ? super String, Unit> function2, List<Coupon> list, Continuation<? super CouponsSuspendCallback> completion) {
        // The 2 passed to SuspendLambda is the arity, matching the scope and continuation
        // parameters of Function2.
        super(2, (Continuation) completion);
        this.callback = (Function2<List<Coupon>, String, Unit>) function2;
        this.coupons = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CouponsSuspendCallback(this.callback, this.coupons, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((CouponsSuspendCallback) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o9.a.q0(obj);
        // The callback is invoked before onCallFinished, so the coupons have already been handed
        // over by the time the tracker is notified; the message argument is null.
        this.callback.invoke(this.coupons, null);
        MockCallTracker.onCallFinished();
        return Unit.INSTANCE;
    }
}
