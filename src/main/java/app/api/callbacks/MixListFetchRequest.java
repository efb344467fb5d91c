/*
 * Completion handler for a mix list request whose callback is a BannerProductsCallback. A
 * successful Result goes to MixListCallback, and a failed one goes to MixListFailureHandler, which
 * reports an empty list with the error message. It does the same work as MixListRequestHandler and
 * differs only in the callback type it accepts.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import app.checkout.BannerProductsCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class MixListFetchRequest extends Lambda implements Function3 {
    public final Function2<List<Mix>, String, Unit> $callback;

    public MixListFetchRequest(BannerProductsCallback callback) {
        super(3);
        // The double cast requires the BannerProductsCallback to be a Function2 of mix list and
        // message. Otherwise construction fails with ClassCastException.
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object resultValue) {
        Request apiRequest = (Request) request;
        Response httpResponse = (Response) response;
        Result result = (Result) resultValue;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        ResultKt.success(result, new MixListCallback(this.$callback));
        ResultKt.failure(result, new MixListFailureHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
