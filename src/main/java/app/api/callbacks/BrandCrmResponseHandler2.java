/*
 * Splits a Fuel (request, response, result) callback by outcome. A successful result goes to
 * BrandCrmResponseHandler and a failure goes to BrandCrmErrorHandler, and both wrap the same
 * (BrandCRMResponse, message) callback.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.api.responses.BrandCRMResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.result.ResultKt;

public final class BrandCrmResponseHandler2 extends Lambda<Unit> implements Function3<Request, Response, Result<?, ?>, Unit> {

    public final Function2<BrandCRMResponse, String, Unit> handler;

    /**
     * The raw Function2 is assigned through an unchecked conversion, so its argument types are not
     * verified here.
     */
    public BrandCrmResponseHandler2(Function2 listener) {
        super(3);
        this.handler = listener;
    }

    @Override
    public final Unit invoke(Request request, Response response, Result<?, ?> result) {
        Function2<BrandCRMResponse, String, Unit> localHandler = this.handler;
        ResultKt.success(result, new BrandCrmResponseHandler(localHandler));
        ResultKt.failure(result, new BrandCrmErrorHandler(localHandler));
        return Unit.INSTANCE;
    }
}
