/*
 * A shared three-argument callback that takes a request, response and result and ignores them. It
 * returns Unit, and any null argument makes the Kotlin parameter checks throw.
 */
package app.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscardHandlerOne extends Lambda implements Function3 {

    /**
     * One stateless instance is enough, since invoke keeps nothing.
     */
    public static final DiscardHandlerOne INSTANCE = new DiscardHandlerOne();

    @Override
    public final Object invoke(Object req, Object response, Object result) {
        Intrinsics.checkNotNullParameter(req, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }

    public DiscardHandlerOne() {
        super(3);
    }

}
