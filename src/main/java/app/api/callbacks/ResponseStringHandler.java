/*
 * Ignores its argument and calls the string callback with null, so the callback sees this branch
 * with no text.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResponseStringHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> onString;

    public ResponseStringHandler(Function1<? super String, Unit> function1) {
        super(1);
        this.onString = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Whatever value arrives is dropped.
        this.onString.invoke(null);
        return Unit.INSTANCE;
    }
}
