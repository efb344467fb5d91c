/*
 * Coroutine started from the socket's onOpen that posts a DispatchRunnable of kind 4, built with
 * the prefs and socket, to the main looper after delayMillis. It does no suspending work itself;
 * its only effect is that delayed post.
 */
package app.events;

import android.os.Handler;
import android.os.Looper;

import app.tasks.DispatchRunnable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.WebSocket;

@DebugMetadata(c = "com.caltanor.core.utils.PixWebSocketListener$onOpen$1", f = "PixWebSocketListener.kt", l = {}, m = "invokeSuspend")
public final class PixOpenDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by onOpen to the stored creation time minus now; a zero or negative value makes the
    // Handler run the task as soon as it can.
    public final long delayMillis;
    public final PrefsStore prefs;
    public final WebSocket socket;

    public PixOpenDelayCoroutine(long j, PrefsStore prefsStore, WebSocket webSocket, Continuation<? super PixOpenDelayCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.delayMillis = j;
        this.prefs = prefsStore;
        this.socket = webSocket;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh copy bound to the given continuation, carrying the same three
        // values.
        return (Continuation<Unit>) (Continuation) new PixOpenDelayCoroutine(this.delayMillis, this.prefs, this.socket, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PixOpenDelayCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(4, this.prefs, this.socket), this.delayMillis);
        return Unit.INSTANCE;
    }
}
