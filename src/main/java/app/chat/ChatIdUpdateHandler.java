package app.chat;

import base.Unit;

import functions.Function2;

import runtime.KotlinLambda;

/**
 * Handles the chat id returned when a new chat is created; on success stores it and opens the
 * socket.
 */
public final class ChatIdUpdateHandler extends KotlinLambda implements Function2 {

    public final LegacyChatViewModel viewModel;

    public ChatIdUpdateHandler(LegacyChatViewModel legacyChatViewModel) {
        super(2);
        this.viewModel = legacyChatViewModel;
    }

    @Override
    public final Object invoke(Object chatId, Object error) {
        // The id is stored before connectWebSocket, which reads it to build the socket URL.
        int intValue = ((Number) chatId).intValue();
        if (((String) error) == null) {
            this.viewModel.chatId = intValue;
            LegacyChatViewModel.connectWebSocket(this.viewModel);
        }
        return Unit.INSTANCE;
    }

}
