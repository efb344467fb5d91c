/*
 * Callback given to loadChat for an existing chat, with the same logic as the createChat callback:
 * a null error stores the int id in the view model and connects the WebSocket, and any error is
 * ignored.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChatIdUpdateListener extends Lambda implements Function2 {

    public final LegacyChatViewModel viewModel;

    public ChatIdUpdateListener(LegacyChatViewModel legacyChatViewModel) {
        super(2);
        this.viewModel = legacyChatViewModel;
    }

    @Override
    public final Object invoke(Object chatId, Object error) {
        int intValue = ((Number) chatId).intValue();
        if (((String) error) == null) {
            this.viewModel.chatId = intValue;
            LegacyChatViewModel.connectWebSocket(this.viewModel);
        }
        return Unit.INSTANCE;
    }
}
