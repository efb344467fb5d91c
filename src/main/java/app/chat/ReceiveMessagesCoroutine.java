/*
 * Handles one WebSocket text frame on the main thread. It parses the frame as a JSON list of
 * ChatMessage and rebuilds the view model's message list, putting a date header item before each
 * run of messages that share a date. It then publishes the list through the LiveData and sends
 * market_messages_readed back over the socket. Each frame is taken as the whole message list,
 * because the list is cleared first.
 */
package app.chat;

import app.ui.adapter.ChatAdapterItem;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import okio.ByteString;

import collections.ListUtils;

import com.caltanor.core.chat.model.ChatMessage;
import com.caltanor.core.chat.model.ChatMessageListType;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import okhttp3.WebSocket;
import com.google.gson.GsonBuilder;

@DebugMetadata(c = "com.caltanor.core.chat.viewmodel.LegacyChatViewModel$startListeningToWebSocket$1$onMessage$1", f = "LegacyChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReceiveMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LegacyChatViewModel viewModel;
    public final String text;

    public ReceiveMessagesCoroutine(LegacyChatViewModel legacyChatViewModel, String text, Continuation<? super ReceiveMessagesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = legacyChatViewModel;
        this.text = text;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReceiveMessagesCoroutine(this.viewModel, this.text, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReceiveMessagesCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        // Both lookups return the same lazy LiveData. The list inside it is changed in place and
        // set back, so observers are notified.
        MutableLiveData value = (MutableLiveData) this.viewModel.messages.getValue();
        List list = (List) ((MutableLiveData) this.viewModel.messages.getValue()).getValue();
        // A null list skips parsing and publishes null.
        if (list != null) {
            list.clear();
            // Malformed JSON makes Gson throw. An empty frame parses to null, so the check below
            // throws.
            Object parsed = new GsonBuilder().create().fromJson(this.text, new ChatMessageListType().getType());
            Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(json, type)");
            List<ChatMessage> messages = (List) parsed;
            this.viewModel.getClass();
            ArrayList arrayList = new ArrayList();
            String lastDate = "";
            int index = 0;
            for (ChatMessage chatMessage : messages) {
                int nextIndex = index + 1;
                // index goes negative only if the int count overflows, after more than
                // Integer.MAX_VALUE messages.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                // A date header goes before the first message and wherever the date changes
                if (!Intrinsics.areEqual(chatMessage.getCreatedAtDate(), lastDate) || index == 0) {
                    arrayList.add(new ChatAdapterItem(chatMessage.getCreatedAtDate(), null, 2));
                }
                arrayList.add(new ChatAdapterItem(null, chatMessage, 1));
                lastDate = chatMessage.getCreatedAtDate();
                index = nextIndex;
            }
            // The items are built in a separate list and then added in one call.
            list.addAll(arrayList);
        } else {
            list = null;
        }
        // setValue requires the main thread, which the launching dispatcher provides.
        value.setValue(list);

        // Throws if the view model has no socket stored yet.
        WebSocket webSocket = this.viewModel.webSocket;
        if (webSocket == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webSocket");
            throw null;
        }
        // The read notice is sent after every frame handled, including one that publishes null.
        ByteString payload = ByteString.Companion.encodeUtf8("market_messages_readed");
        // Queues the read notice on the socket. OkHttp drops it after a failure or a queued close,
        // and closes with 1001 (going away) when the send queue would exceed 16 MiB.
        webSocket.send(payload);
        return Unit.INSTANCE;
    }

}
