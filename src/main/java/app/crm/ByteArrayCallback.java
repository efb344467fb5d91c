/*
 * Adapts a callback that receives a byte array: it requires the array to be non-null, then calls
 * the wrapped string callback with null and never looks at the bytes.
 */
package app.crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ByteArrayCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public ByteArrayCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // lg.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((byte[]) obj, "it");
        this.$callback.invoke(null);
        return Unit.INSTANCE;
    }
}
