package app.crm;

import a7.JsonUtils;
import ag.Unit;
import lg.Function3;
import mg.Lambda;

/**
 * Shared result handler that only checks its three arguments for null and otherwise ignores the
 * result.
 */
public final class NoOpResultHandler extends Lambda implements Function3 {
    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();

    public NoOpResultHandler() {
        super(3);
    }

    @Override // lg.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        JsonUtils.checkNotNullParameters((v7.y_2) obj, "<anonymous parameter 0>", (v7.c0_2) obj2, "<anonymous parameter 1>", (c8.a) obj3, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
