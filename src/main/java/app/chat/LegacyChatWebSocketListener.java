package app.chat;

import androidx.fragment.app.q_2;

import coroutines.CoroutineBuilders;
import coroutines.GlobalScope;

import http.Response;
import http.WebSocket;

import kotlinx.coroutines.internal.l_2;

import runtime.Intrinsics;

import websocket.RealWebSocket;

/**
 * Socket listener for the legacy chat: every incoming text is treated as the full message list.
 */
public final class LegacyChatWebSocketListener extends q_2 {

    public final LegacyChatViewModel viewModel;

    public LegacyChatWebSocketListener(LegacyChatViewModel legacyChatViewModel) {
        super();
        this.viewModel = legacyChatViewModel;
    }

    @Override
    public final void j(RealWebSocket webSocket, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        System.out.print("ABRIU A CANEX\u00c3O");
    }

    @Override
    public final void i(WebSocket webSocket, String text) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        // Parsing and list updates run in a coroutine instead of on the socket's reader thread.
        CoroutineBuilders.launch(GlobalScope.INSTANCE, l_2.a, 0, new ReceiveMessagesCoroutine(this.viewModel, text, null), 2);
    }
}
