package app.events;

import android.os.Handler;
import android.os.Looper;

import app.tasks.DispatchRunnable;

/**
 * Posts the stored-order action to the main thread after the computed delay.
 */
@gg.e_2(c = "com.caltanor.core.utils.PixWebSocketListener$onOpen$1", f = "PixWebSocketListener.kt", l = {}, m = "invokeSuspend")
public final class PixOpenDelayCoroutine extends gg.i_2 implements lg.p_2 {
    public final long delayMillis;
    public final PrefsStore prefs;
    public final hh.c0_2 socket;

    public PixOpenDelayCoroutine(long j, PrefsStore prefsStore, hh.c0_2 webSocket, eg.d<? super PixOpenDelayCoroutine> continuation) {
        super(2, (eg.d) continuation);
        this.delayMillis = j;
        this.prefs = prefsStore;
        this.socket = webSocket;
    }

    @Override
    public final eg.d<ag.q_2> create(Object obj, eg.d<?> continuation) {
        return (eg.d<ag.q_2>) (eg.d) new PixOpenDelayCoroutine(this.delayMillis, this.prefs, this.socket, (eg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PixOpenDelayCoroutine) (Object) create((vg.d0_2) obj, (eg.d) obj2)).invokeSuspend(ag.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o9.a.q0(obj);
        // Handler and postDelayed are used rather than a coroutine delay, so the task survives
        // past this coroutine. A zero or negative delay runs it on the next main-loop pass.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(4, this.prefs, this.socket), this.delayMillis);
        return ag.q_2.a;
    }
}
