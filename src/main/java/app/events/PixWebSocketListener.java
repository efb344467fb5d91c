/*
 * Listens to the Pix payment socket and moves its outcomes onto the main thread. On open it
 * schedules a delayed task from the stored creation time; on a message it parses the payload,
 * clears the stored pending-order state, shows a payment dialog on the current activity and closes
 * the socket; on failure it only logs. The coroutines run on the main dispatcher because OkHttp
 * calls these methods on its own threads, while the dialog needs the UI thread.
 */
package app.events;

import android.app.Activity;
import android.util.Log;

import app.dialogs.PixPaymentDialog;

import com.caltanor.core.AppGlobals;
import com.caltanor.core.model.PixWebSocketResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import com.google.gson.GsonBuilder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import kotlinx.coroutines.CoroutineStart;

public final class PixWebSocketListener extends WebSocketListener {
    @Override
    public final void onMessage(WebSocket webSocket, String str) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        // A payload that Gson parses to null fails the check below with an exception before any
        // coroutine starts.
        Object parsed = new GsonBuilder().create().fromJson(str, PixWebSocketResponse.class);
        Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(json, PixW…cketResponse::class.java)");
        PixWebSocketResponse pixWebSocketResponse = (PixWebSocketResponse) parsed;
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PixCloseCoroutine(webSocket, pixWebSocketResponse, null));
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Log.i("PixWebSocket", "CONECTED WITH PIX WEB SOCKET");

        PrefsStore prefs = AppGlobals.Companion.getPrefsStore();
        String str = prefs.readString("PIX_CREATED_AT");
        Date date = null;
        // Strict parsing rejects out-of-range fields instead of rolling them over, and the Z
        // pattern expects a numeric zone offset such as -0300.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", new Locale("pt", "BR"));
        simpleDateFormat.setLenient(false);
        try {
            date = simpleDateFormat.parse(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Date now = new Date();
        // Example: a creation time 5 s after now gives 5000 ms; one 5 s before now gives -5000,
        // which is posted with no wait.
        long delayMillis = date != null ? date.getTime() - now.getTime() : 0L;
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PixOpenDelayCoroutine(delayMillis, prefs, webSocket, null));
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable th, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Log.i("PixWebSocket", "Error: " + th.getMessage());
    }

    /**
     * Main-thread step for a received message; it holds the socket and the parsed response it
     * needs.
     */
    @DebugMetadata(c = "com.caltanor.core.utils.PixWebSocketListener$onMessage$1", f = "PixWebSocketListener.kt", l = {}, m = "invokeSuspend")
    public static final class PixCloseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final WebSocket webSocket;
        public final PixWebSocketResponse response;

        public PixCloseCoroutine(WebSocket webSocket, PixWebSocketResponse pixWebSocketResponse, Continuation<? super PixCloseCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.webSocket = webSocket;
            this.response = pixWebSocketResponse;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new PixCloseCoroutine(this.webSocket, this.response, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((PixCloseCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            kotlin.ResultKt.throwOnFailure(obj);

            PrefsStore prefs = AppGlobals.Companion.getPrefsStore();
            // Clearing the stored order id and creation time first means a later onOpen finds
            // nothing to parse and uses no delay.
            prefs.writeInt("LAST_PIX_ORDER_ID", Integer.valueOf(0));
            prefs.writeString("PIX_CREATED_AT", "");
            // With no tracked activity the dialog is skipped, but the socket is still closed.
            Activity activity = AppGlobals.ActivityTracker.currentActivity;
            if (activity != null) {
                new PixPaymentDialog(activity, this.response).show();
            }
            // Code 1000 is the WebSocket normal-closure status.
            this.webSocket.close(1000, "Closed");
            return Unit.INSTANCE;
        }
    }
}
