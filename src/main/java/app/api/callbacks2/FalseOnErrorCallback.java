/*
 * Reports false to onResult whenever it is invoked and ignores its argument, so any input, null
 * included, gives the same result.
 */
package app.api.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FalseOnErrorCallback extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> onResult;

    @Override
    public final Object invoke(Object o) {
        onResult.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public FalseOnErrorCallback(Function1<? super Boolean, Unit> onResult) {
        super(1);
        this.onResult = (Function1<Boolean, Unit>) onResult;
    }
}
