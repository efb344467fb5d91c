package app.crm;

import ag.Unit;
import kb.ResultHandlers;
import lg.Function1;
import lg.Function3;
import mg.Intrinsics;
import mg.Lambda;
import app.callbacks.EditProfileUiCallback;

/**
 * Result handler for the customer sync: the success and failure paths both end in a string
 * callback.
 */
public final class CustomerSyncResultHandler extends Lambda implements Function3 {
    public final Function1<String, Unit> $callback;

    public CustomerSyncResultHandler(EditProfileUiCallback callback) {
        super(3);
        this.$callback = callback;
    }

    @Override // lg.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        v7.y_2 apiRequest = (v7.y_2) obj;
        v7.c0_2 httpResponse = (v7.c0_2) obj2;
        c8.a result = (c8.a) obj3;
        Intrinsics.f(apiRequest, "<anonymous parameter 0>");
        Intrinsics.f(httpResponse, "<anonymous parameter 1>");
        Intrinsics.f(result, "result");
        Function1<String, Unit> function1 = this.$callback;
        ResultHandlers.onSuccess(result, new StringErrorHandler2(function1));
        // Failure is parsed asynchronously, so the callback may fire after this method returns.
        ResultHandlers.onFailure(result, new IzioClientLauncher(function1));
        return Unit.INSTANCE;
    }
}
