package app.crm;

import ag.Unit;
import lg.Function1;
import lg.Function3;
import mg.Lambda;
import mg.Intrinsics;
import v7.y_2;
import v7.c0_2;
import app.results.ListUtils;

/**
 * Reports loyalty status as a Boolean. Any failure becomes false, and success reads the "loyalty"
 * field.
 */
public final class LoyaltyResultHandler extends Lambda implements Function3 {
    public final Function1<Boolean, Unit> callback;

    public LoyaltyResultHandler(Function1<? super Boolean, Unit> function1) {
        super(3);
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public Object t(Object obj, Object obj2, Object obj3) {
        invoke((y_2) obj, (c0_2) obj2, (c8.a) obj3);
        return Unit.a;
    }

    public final void invoke(y_2 apiRequest, c0_2 httpResponse, c8.a apiResult) {
        Intrinsics.f(apiRequest, "<anonymous parameter 0>");
        Intrinsics.f(httpResponse, "<anonymous parameter 1>");
        Intrinsics.f(apiResult, "result");
        ListUtils.onError(apiResult, new ResultFalseCallback(this.callback));
        ListUtils.onSuccess(apiResult, new LoyaltyCheckHandler(this.callback));
    }
}
