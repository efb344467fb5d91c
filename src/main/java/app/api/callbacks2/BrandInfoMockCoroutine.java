/*
 * Delivers a Brand value, captured when the object is built, to a two-argument callback inside a
 * coroutine body. invoke and create each build a fresh instance that carries the same callback and
 * brand. invokeSuspend then does the work in one step with no suspension point.
 */
package app.api.callbacks2;

import com.caltanor.core.model.brand.Brand;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import mock.MockSupport;
import kotlin.ResultKt;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getBrandInfo$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class BrandInfoMockCoroutine extends SuspendLambda implements Function2 {
    public final Function2<Brand, String, Unit> $callback;
    public final Brand $brand;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BrandInfoMockCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public BrandInfoMockCoroutine(Function2<? super Brand, ? super String, Unit> function2, Brand brand, Continuation<? super BrandInfoMockCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function2<Brand, String, Unit>) function2;
        this.$brand = brand;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BrandInfoMockCoroutine(this.$callback, this.$brand, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the coroutine was resumed with a failed Result, and the
        // callback is then never called.
        ResultKt.throwOnFailure(obj);
        // The brand fills the first slot and null the second. MockSupport.afterCallback is called
        // only after the callback returns.
        this.$callback.invoke(this.$brand, null);
        MockSupport.afterCallback();
        return Unit.INSTANCE;
    }
}
