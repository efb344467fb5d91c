/*
 * Splits the completion of a request that yields a MixesResponse into two paths, both built around
 * the same ProductSearchResultsCallback. The success path goes through MixesResponseHandler and
 * the failure path through MixesFailureHandler. ListUtils.onSuccess and ListUtils.onError each
 * receive one of the two wrappers. The raw request and response are null-checked and otherwise
 * ignored.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.api.responses.MixesResponse;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.util.ListUtils;

import app.callbacks.ProductSearchResultsCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MixesHandler extends Lambda<Unit> implements Function3<Request<Object>, Response, Result<? extends MixesResponse, ? extends FuelError>, Unit> {

    /**
     * Holds the caller's callback, not a response: it takes a list of mixes and an error text. The
     * constructor casts a ProductSearchResultsCallback to this type.
     */
    public final Function2<List<Mix>, String, Unit> mixesResponse;

    public MixesHandler(ProductSearchResultsCallback productSearchResultsCallback) {
        super(3);
        this.mixesResponse = (Function2<List<Mix>, String, Unit>) (Function2) productSearchResultsCallback;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(Request<Object> apiRequest, Response httpResponse, Result<? extends MixesResponse, ? extends FuelError> apiResult) {
        Request<Object> apiRequest2 = apiRequest;
        Response httpResponse2 = httpResponse;
        Result<? extends MixesResponse, ? extends FuelError> result = apiResult;
        // A null argument throws here, before either wrapper is registered.
        Intrinsics.checkNotNullParameter(apiRequest2, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        // Shared by both wrappers, so either outcome reaches one callback.
        Function2<List<Mix>, String, Unit> callback = this.mixesResponse;
        ListUtils.onSuccess(result, new MixesResponseHandler(callback));
        ListUtils.onError(result, new MixesFailureHandler(callback));
        return Unit.INSTANCE;
    }
}
