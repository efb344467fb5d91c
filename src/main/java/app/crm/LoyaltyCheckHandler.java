package app.crm;

import ag.Unit;
import lg.Function1;
import mg.Lambda;
import mg.Intrinsics;
import app.json.ActiveDialogHolder;

/**
 * Forwards the response's "loyalty" flag. Whatever getBoolean yields for a missing key, null
 * included, is passed through unchanged.
 */
public final class LoyaltyCheckHandler extends Lambda implements Function1<z7.a, Unit> {
    public final Function1<Boolean, Unit> callback;

    public LoyaltyCheckHandler(Function1<? super Boolean, Unit> function1) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Unit invoke(z7.a apiResponse) {
        Intrinsics.f(apiResponse, "it");
        Function1<Boolean, Unit> function1 = this.callback;
        Boolean loyalty = ActiveDialogHolder.getBoolean(apiResponse.b(), "loyalty");
        function1.invoke(loyalty);
        return Unit.a;
    }
}
