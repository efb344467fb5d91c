package app.chat;

import base.Unit;

import com.caltanor.core.chat.activities.ChatActivity$MessageSentCallback;

import functions.Function1;

import runtime.KotlinLambda;

/**
 * Adapts the market API send result to the boolean callback: a null error means success.
 */
public final class SendMessageResultCallback extends KotlinLambda implements Function1 {

    public final Function1<Boolean, Unit> callback;

    public SendMessageResultCallback(ChatActivity$MessageSentCallback sentCallback) {
        super(1);
        this.callback = sentCallback;
    }

    @Override
    public final Object invoke(Object error) {
        this.callback.invoke(error != null ? Boolean.FALSE : Boolean.TRUE);
        return Unit.INSTANCE;
    }

}
