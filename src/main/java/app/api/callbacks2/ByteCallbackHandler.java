/*
 * Handles success for a byte-array response. It ignores the bytes and, if a callback was supplied,
 * runs it with no arguments.
 */
package app.api.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ByteCallbackHandler extends Lambda implements Function1 {
    public final Function0<Unit> callback;

    public ByteCallbackHandler(Function0<Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        byte[] bArr = (byte[]) obj;

        Intrinsics.checkNotNullParameter(bArr, "it");
        Function0<Unit> function0 = this.callback;
        // The callback is optional, so a null callback leaves only the non-null check on the byte
        // array.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
