/*
 * Callback that receives a chat id and an error string; only when the error is null does it store
 * the id on the view model and open that chat's WebSocket.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChatIdUpdateHandler extends Lambda implements Function2 {

    public final LegacyChatViewModel viewModel;

    public ChatIdUpdateHandler(LegacyChatViewModel legacyChatViewModel) {
        super(2);
        this.viewModel = legacyChatViewModel;
    }

    @Override
    public final Object invoke(Object chatId, Object error) {
        // The id is cast to Number before the error check, so a non-number id throws even when an
        // error is present.
        int intValue = ((Number) chatId).intValue();
        if (((String) error) == null) {
            this.viewModel.chatId = intValue;
            LegacyChatViewModel.connectWebSocket(this.viewModel);
        }
        return Unit.INSTANCE;
    }

}
