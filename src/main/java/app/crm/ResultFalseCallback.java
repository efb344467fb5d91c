package app.crm;

import ag.Unit;
import lg.Function1;
import mg.Lambda;
import mg.Intrinsics;
import v7.q_2;

/**
 * Turns any request failure into a plain false. The exception itself is discarded.
 */
public final class ResultFalseCallback extends Lambda implements Function1<q_2, Unit> {
    public final Function1<Boolean, Unit> callback;

    public ResultFalseCallback(Function1<? super Boolean, Unit> function1) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Unit invoke(q_2 apiException) {
        Intrinsics.f(apiException, "it");
        this.callback.invoke(false);
        return Unit.a;
    }
}
