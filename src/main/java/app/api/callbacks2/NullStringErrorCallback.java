/*
 * Ignores its argument and calls onError with null. ActivityResultHandlerCallback registers it as
 * the handler it passes to ResultCallbacks.onSuccess.
 */
package app.api.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullStringErrorCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> onError;

    @Override
    public final Object invoke(Object o) {
        onError.invoke(null);
        return Unit.INSTANCE;
    }

    public NullStringErrorCallback(Function1<? super String, Unit> onError) {
        super(1);
        this.onError = (Function1<String, Unit>) onError;
    }
}
