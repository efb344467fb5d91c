package app.crm;

import ag.Unit;
import lg.Function1;
import mg.Intrinsics;
import mg.Lambda;

/**
 * Failure branch that hands the exception to a background coroutine for error-body parsing.
 */
public final class IzioClientLauncher extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public IzioClientLauncher(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // lg.Function1
    public final Object invoke(Object obj) {
        v7.q_2 exception = (v7.q_2) obj;
        Intrinsics.f(exception, "it");
        // Parsing runs on a different dispatcher; the parser later switches back to deliver the
        // message.
        vg.g_2.f(vg.a1_2.a, vg.o0_2.a, 0, new IzioErrorParser2(exception, this.$callback, null), 2);
        return Unit.INSTANCE;
    }
}
