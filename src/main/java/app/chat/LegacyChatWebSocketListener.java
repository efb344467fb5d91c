/*
 * OkHttp listener for the legacy chat socket. onOpen only prints to standard output. Each text
 * frame goes to a ReceiveMessagesCoroutine launched on the main dispatcher, because that coroutine
 * publishes with LiveData.setValue, which must run on the main thread. Other events fall back to
 * WebSocketListener's empty defaults.
 */
package app.chat;

import okhttp3.WebSocketListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import okhttp3.Response;
import okhttp3.WebSocket;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.WebSocket;
import kotlinx.coroutines.CoroutineStart;

public final class LegacyChatWebSocketListener extends WebSocketListener {

    public final LegacyChatViewModel viewModel;

    public LegacyChatWebSocketListener(LegacyChatViewModel legacyChatViewModel) {
        super();
        this.viewModel = legacyChatViewModel;
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        System.out.print("ABRIU A CANEX\u00c3O");
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ReceiveMessagesCoroutine(this.viewModel, text, null));
    }
}
