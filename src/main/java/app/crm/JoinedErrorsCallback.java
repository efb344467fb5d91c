/*
 * Coroutine body, launched on the main dispatcher by IzioErrorParser, that joins the collected
 * error messages with newlines and passes the single resulting string to the callback.
 */
package app.crm;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

@DebugMetadata(
        c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$updateIzioClient$1$2$1$1",
        f = "IzioApiHelper.kt",
        l = {},
        m = "invokeSuspend"
)
public final class JoinedErrorsCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> callback;
    // Messages in the order they appeared in the error body's errors array.
    public final List<String> errors;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Suspend-lambda entry: it creates a copy bound to the continuation and runs it
        // immediately.
        return ((JoinedErrorsCallback) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public JoinedErrorsCallback(Function1<? super String, Unit> callback, List<String> errors, Continuation<? super JoinedErrorsCallback> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function1<String, Unit>) callback;
        this.errors = errors;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new JoinedErrorsCallback(this.callback, this.errors, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object response) {
        // Propagates a failure the coroutine was resumed with instead of reporting anything.
        ResultKt.throwOnFailure(response);
        // There is no prefix or postfix and the limit is -1, so the truncation marker is never
        // used. For [a, b] the result is a, newline, b; an empty list gives an empty string.
        String msg = CollectionsKt.joinToString(this.errors, "\n", "", "", -1, "...", null);
        this.callback.invoke(msg);
        return Unit.INSTANCE;
    }

}
