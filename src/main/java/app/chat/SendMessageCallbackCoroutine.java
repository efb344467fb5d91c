/*
 * Main-dispatcher coroutine that reports a successful send by calling the stored callback with
 * true, and does nothing else. SendMessageCoroutine launches it after notifyNewMessage returns, so
 * the callback's UI code runs on the main thread and not on the default dispatcher.
 */
package app.chat;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.caltanor.core.chat.viewmodel.FirebaseChatViewModel$sendMessage$1$1$1", f = "FirebaseChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendMessageCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1<Boolean, Unit> callback;

    public SendMessageCallbackCoroutine(Function1<? super Boolean, Unit> callback, Continuation<? super SendMessageCallbackCoroutine> continuation) {
        super(2, (Continuation) continuation);
        // The cast only narrows the static type; the body passes nothing but Boolean.TRUE.
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SendMessageCallbackCoroutine(this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body once on a fresh instance; there are no suspension points.
        return ((SendMessageCallbackCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }

}
