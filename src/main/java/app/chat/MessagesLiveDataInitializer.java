/*
 * Factory for LegacyChatViewModel's lazy messages field: the shared INSTANCE produces a new
 * MutableLiveData wrapping an empty ArrayList, which ReceiveMessagesCoroutine later clears and
 * refills in place.
 */
package app.chat;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

public final class MessagesLiveDataInitializer extends Lambda implements Function0 {

    public static final MessagesLiveDataInitializer INSTANCE = new MessagesLiveDataInitializer();

    public MessagesLiveDataInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(new ArrayList());
    }

}
