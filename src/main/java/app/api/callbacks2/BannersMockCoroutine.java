/*
 * Delivers a banner list that has already been parsed to a two-argument callback from inside a
 * coroutine body. The launcher passes the callback and the list to the constructor. The coroutine
 * machinery then calls invoke or create, and each of these builds a fresh instance that carries
 * the same two captured values. invokeSuspend performs the delivery.
 */
package app.api.callbacks2;

import com.caltanor.core.orders.model.Banner;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import mock.MockSupport;
import kotlin.ResultKt;

/**
 * The body has no suspension point, so one invokeSuspend call runs it to completion and returns
 * Unit.
 */
@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getBanners$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class BannersMockCoroutine extends SuspendLambda implements Function2 {
    public final Function2<List<Banner>, String, Unit> $callback;
    public final List<Banner> $banners;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BannersMockCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public BannersMockCoroutine(Function2<? super List<Banner>, ? super String, Unit> function2, List<Banner> list, Continuation<? super BannersMockCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function2<List<Banner>, String, Unit>) (Function2) function2;
        this.$banners = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BannersMockCoroutine(this.$callback, this.$banners, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the resumed value is a failed Result, so the callback is
        // skipped in that case.
        ResultKt.throwOnFailure(obj);
        // The list goes in the first slot and null in the second, and MockSupport.afterCallback
        // runs only after the callback returns.
        this.$callback.invoke(this.$banners, null);
        MockSupport.afterCallback();
        return Unit.INSTANCE;
    }
}
