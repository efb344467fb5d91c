/*
 * Fuel response handler for a loyalty request. It registers ResultFalseCallback on the Result's
 * error branch and LoyaltyCheckHandler on its success branch, and both report to the same Boolean
 * callback. Unlike LoyaltyCustomerHandler, it makes no follow-up request and does not read the
 * headers.
 */
package app.crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import app.results.ListUtils;
import com.github.kittinunf.result.Result;

public final class LoyaltyResultHandler extends Lambda implements Function3 {
    public final Function1<Boolean, Unit> callback;

    public LoyaltyResultHandler(Function1<? super Boolean, Unit> function1) {
        super(3);
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Bridges the untyped Function3 call to the typed overload below; the casts fail if the
        // arguments have other types.
        invoke((Request) obj, (Response) obj2, (Result) obj3);
        return Unit.INSTANCE;
    }

    public final void invoke(Request apiRequest, Response httpResponse, Result apiResult) {
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        ListUtils.onError(apiResult, new ResultFalseCallback(this.callback));
        ListUtils.onSuccess(apiResult, new LoyaltyCheckHandler(this.callback));
    }
}
