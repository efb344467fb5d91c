/*
 * Coroutine body launched on the main dispatcher by IzioErrorParser when the error body cannot be
 * parsed; it passes a fixed generic error message to the callback.
 */
package app.crm;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$updateIzioClient$1$2$1$2",
        f = "IzioApiHelper.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UnknownErrorCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> callback;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Suspend-lambda entry: it creates a copy bound to the given continuation and runs its
        // body at once with Unit.
        return ((UnknownErrorCallback) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public UnknownErrorCallback(Function1<? super String, Unit> callback, Continuation<? super UnknownErrorCallback> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        // Only the callback is captured, so a new instance needs nothing else.
        return (Continuation<Unit>) (Continuation) new UnknownErrorCallback(this.callback, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object response) {
        // Rethrows a failure the coroutine was resumed with, so the message is not sent in that
        // case.
        ResultKt.throwOnFailure(response);
        this.callback.invoke("Erro desconhecido.");
        return Unit.INSTANCE;
    }
}
