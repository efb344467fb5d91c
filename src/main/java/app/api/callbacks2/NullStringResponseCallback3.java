/*
 * Discards its argument, null included, and calls onResult with a null String, so every call gives
 * the same result whatever the input.
 */
package app.api.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullStringResponseCallback3 extends Lambda implements Function1 {
    public final Function1<String, Unit> onResult;

    @Override
    public final Object invoke(Object o) {
        onResult.invoke(null);
        return Unit.INSTANCE;
    }

    public NullStringResponseCallback3(Function1<? super String, Unit> onResult) {
        super(1);
        this.onResult = (Function1<String, Unit>) onResult;
    }
}
