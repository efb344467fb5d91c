/*
 * Adapts MarketApi.sendMessage's one-argument result to the chat activity's callback: a null
 * argument means success and reports true, and any non-null error reports false.
 */
package app.chat;

import kotlin.Unit;
import com.caltanor.core.chat.activities.ChatActivity$MessageSentCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SendMessageResultCallback extends Lambda implements Function1 {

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
