/*
 * Runs after a chat message was written to Firebase. It waits for the chat node read, takes
 * market_player_id from it, and asks the market API to notify about the new message with the chat
 * key, text and sender name. Success is reported by launching SendMessageCallbackCoroutine on the
 * main dispatcher. Other failures post false to the callback through a main-looper Handler, and
 * cancellation is rethrown so the coroutine ends as cancelled.
 */
package app.chat;

import app.remote.MarketApi;

import kotlin.Unit;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.DataSnapshot;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Map;
import java.util.concurrent.CancellationException;

import android.os.Handler;
import android.os.Looper;

import services.ServiceLocator;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.caltanor.core.chat.viewmodel.FirebaseChatViewModel$sendMessage$1$1", f = "FirebaseChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendMessageCoroutine extends SuspendLambda implements Function2 {

    // Started by SendMessageCompletionListener before this coroutine is launched.
    public final Task<DataSnapshot> task;
    public final FirebaseChatViewModel viewModel;
    public final String message;
    public final Function1<Boolean, Unit> callback;

    public SendMessageCoroutine(Task<DataSnapshot> task, FirebaseChatViewModel firebaseChatViewModel, String message, Function1<? super Boolean, Unit> callback, Continuation<? super SendMessageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.task = task;
        this.viewModel = firebaseChatViewModel;
        this.message = message;
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SendMessageCoroutine(this.task, this.viewModel, this.message, this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendMessageCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        try {
            ResultKt.throwOnFailure(outcome);
            Task<DataSnapshot> task = this.task;
            // Blocks until the chat node is read; a failure skips the notification and the
            // callback is told the send failed.
            Tasks.await(task);
            DataSnapshot result = task.getResult();
            Object value = result != null ? result.getValue() : null;
            Map map = value instanceof Map ? (Map) value : null;
            Object playerIdValue = map != null ? map.get("market_player_id") : null;
            // A missing node, a non-map value or a non-string player id all give an empty id; for
            // example, a node holding market_player_id 7 as a number yields an empty string.
            String player_id = playerIdValue instanceof String ? (String) playerIdValue : "";

            FirebaseChatViewModel viewModel = this.viewModel;
            viewModel.getClass();
            MarketApi marketApi = ServiceLocator.api.getMarketApi();

            String chatKey = viewModel.chatKey;

            String text = message;
            String senderName = viewModel.senderName;
            // A null sender name is sent as an empty string.
            if (senderName == null) senderName = "";

            // The return value is ignored; if the call throws, the catch below reports false.
            marketApi.notifyNewMessage(chatKey, text, senderName, player_id);
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SendMessageCallbackCoroutine(this.callback, null));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Coroutine cancellation uses this same exception type, and Tasks.await throws it for
            // a canceled task, so both are rethrown and not reported as a failed send.
            if (throwable instanceof CancellationException) {
                throw sneakyThrow(throwable);
            }
            final Function1<Boolean, Unit> failureCallback = this.callback;
            // Posting to the main looper gets the failure callback onto the UI thread without
            // starting another coroutine.
            new Handler(Looper.getMainLooper()).post(() -> failureCallback.invoke(false));
            return Unit.INSTANCE;
        }
    }

    // Rethrows checked exceptions from Tasks.await without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
