package app.crm;

import ag.Unit;
import lg.Function1;
import mg.Intrinsics;
import mg.Lambda;

/**
 * Forwards the exception's localized message to the callback; a null message reaches it unchanged.
 */
public final class ErrorMessageNotifier extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public ErrorMessageNotifier(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // lg.Function1
    public final Object invoke(Object obj) {
        Throwable it = (v7.q_2) obj;
        Intrinsics.f(it, "it");
        this.$callback.invoke(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
