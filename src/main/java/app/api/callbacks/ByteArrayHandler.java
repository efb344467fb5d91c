/*
 * Adapts a one-string callback into a one-argument Kotlin function that takes a byte array,
 * ignores its contents and passes null on.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ByteArrayHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object bytes) {
        // A null argument throws here, so the callback never runs.
        Intrinsics.checkNotNullParameter((byte[]) bytes, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
