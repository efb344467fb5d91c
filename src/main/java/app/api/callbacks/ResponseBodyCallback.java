/*
 * Success handler that ignores the response bytes. It only signals completion by calling an
 * optional message callback with null, meaning no error.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResponseBodyCallback extends Lambda<Unit> implements Function1<byte[], Unit> {
    public final Function1<String, Unit> $callback;

    public ResponseBodyCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Unit invoke(byte[] it) {
        // The bytes must be non-null even though they are never read.
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<String, Unit> function1 = this.$callback;
        if (function1 != null) {
            function1.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
