/*
 * Builds the valueless MutableLiveData behind CheckoutViewModel's messages Lazy, which
 * antifraudSessionId shares; the stateless INSTANCE returns a new one on every invoke.
 */
package app.checkout2;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MessagesLiveDataInit extends Lambda implements Function0 {
    public static final MessagesLiveDataInit INSTANCE = new MessagesLiveDataInit();

    public MessagesLiveDataInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
