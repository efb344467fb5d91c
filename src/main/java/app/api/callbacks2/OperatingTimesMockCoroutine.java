/*
 * Delivers a list of operating days, together with a request id, to a three-argument callback from
 * inside a coroutine body. The constructor captures the callback, the list and the id. invoke and
 * create each build a fresh instance that carries all three values unchanged, and invokeSuspend
 * makes the single delivery.
 */
package app.api.callbacks2;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import mock.MockSupport;
import kotlin.ResultKt;

/**
 * The body never suspends, so one invokeSuspend call runs it to completion.
 */
@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getOperatingTimes$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class OperatingTimesMockCoroutine extends SuspendLambda implements Function2 {
    public final Function3<List<OperatingDay>, String, String, Unit> $callback;
    public final List<OperatingDay> $operatingDays;
    public final String $requestId;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((OperatingTimesMockCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public OperatingTimesMockCoroutine(Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> function3, List<OperatingDay> list,
            String str, Continuation<? super OperatingTimesMockCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function3<List<OperatingDay>, String, String, Unit>) (Function3) function3;
        this.$operatingDays = list;
        this.$requestId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OperatingTimesMockCoroutine(this.$callback, this.$operatingDays, this.$requestId, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed on resume is rethrown here, and the callback is skipped.
        ResultKt.throwOnFailure(obj);
        // The argument order is the days, then the captured request id, then null in the third
        // slot. MockSupport.afterCallback follows once the callback returns.
        this.$callback.invoke(this.$operatingDays, this.$requestId, null);
        MockSupport.afterCallback();
        return Unit.INSTANCE;
    }
}
