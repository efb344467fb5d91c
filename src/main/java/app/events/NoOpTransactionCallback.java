/*
 * Response handler for transaction events that ignores what the server answers, apart from
 * requiring non-null request, response and result. It keeps no state, so the single static
 * instance is shared by every send.
 */
package app.events;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpTransactionCallback extends Lambda implements Function3 {
    public static final NoOpTransactionCallback instance = new NoOpTransactionCallback();

    public NoOpTransactionCallback() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These checks are the only work done; a null argument throws here.
        Intrinsics.checkNotNullParameter((Request) obj, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((Response) obj2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter((Result) obj3, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
