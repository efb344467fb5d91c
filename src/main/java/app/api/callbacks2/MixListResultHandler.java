/*
 * Dispatches a finished mix request for BannerProductsCallback: the result goes to one helper with
 * a MixListSuccessHandler and to another with a MixListErrorHandler, and both handlers wrap that
 * same callback.
 */
package app.api.callbacks2;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import app.checkout.BannerProductsCallback;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MixListResultHandler extends Lambda implements Function3 {
    public final Function2<List<Mix>, String, Unit> $callback;

    public MixListResultHandler(BannerProductsCallback bannerProductsCallback) {
        super(3);
        // BannerProductsCallback is stored as a two-argument function taking a Mix list and a
        // message string.
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) bannerProductsCallback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Request apiRequest = (Request) request;
        Response httpResponse = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // Both handlers share one callback, so the banner side learns of either outcome through a
        // single function; the request and response are checked but not used.
        Function2<List<Mix>, String, Unit> callback = this.$callback;
        kb.v0_2.G(apiResult, new MixListSuccessHandler(callback));
        kb.v0_2.m(apiResult, new MixListErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
