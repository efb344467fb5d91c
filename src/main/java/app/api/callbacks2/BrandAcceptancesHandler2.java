/*
 * Receives the three-argument completion of a request whose result carries a
 * BrandAcceptancesResponse and splits it into two paths. The stored callback is wrapped twice,
 * once in BrandAcceptancesHandler and once in BrandAcceptancesFailureHandler. ListUtils.onSuccess
 * gets the first wrapper and ListUtils.onError gets the second, so both outcomes reach the same
 * caller-supplied callback.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.api.responses.BrandAcceptancesResponse;
import com.caltanor.core.util.ListUtils;

import brands.BrandAcceptancesCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandAcceptancesHandler2 extends Lambda<Unit> implements Function3<Request<Object>, Response, Result<? extends BrandAcceptancesResponse, ? extends FuelError>, Unit> {

    /**
     * Typed as a one-argument function of the response, yet the constructor assigns a
     * BrandAcceptancesCallback to it without a cast, so that callback type must be assignable to
     * this function type.
     */
    public final Function1<BrandAcceptancesResponse, Unit> callback;

    public BrandAcceptancesHandler2(BrandAcceptancesCallback brandAcceptancesCallback) {
        super(3);
        this.callback = brandAcceptancesCallback;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(Request<Object> apiRequest, Response httpResponse, Result<? extends BrandAcceptancesResponse, ? extends FuelError> apiResult) {
        Request<Object> apiRequest2 = apiRequest;
        Response httpResponse2 = httpResponse;
        Result<? extends BrandAcceptancesResponse, ? extends FuelError> result = apiResult;
        // The request and raw response are only null-checked and are never read after this. A null
        // in any of the three arguments throws here, before either wrapper is built.
        Intrinsics.checkNotNullParameter(apiRequest2, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        // Both wrappers receive the same this.callback, so whichever path runs ends at one
        // receiver.
        ListUtils.onSuccess(result, new BrandAcceptancesHandler(this.callback));
        ListUtils.onError(result, new BrandAcceptancesFailureHandler(this.callback));
        return Unit.INSTANCE;
    }
}
