/*
 * Splits a Fuel (request, response, result) callback for mixes by outcome. Success is parsed by
 * MixesParsingHandler and failure goes to MixesErrorFallbackHandler, both reporting through the
 * same (mix list, message) callback.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.result.ResultKt;

public final class MixListHandler extends Lambda<Unit> implements Function3<Request, Response, Result<?, ?>, Unit> {

    public final Function2<List<Mix>, String, Unit> handler;

    public MixListHandler(Function2 handler) {
        super(3);
        // The raw Function2 parameter is cast without a check, so its real argument types are only
        // exercised when a wrapper invokes it.
        this.handler = (Function2<List<Mix>, String, Unit>) (Function2) handler;
    }

    @Override
    public final Unit invoke(Request request, Response response, Result<?, ?> result) {
        Function2<List<Mix>, String, Unit> localHandler = handler;
        ResultKt.success(result, new MixesParsingHandler(localHandler));
        ResultKt.failure(result, new MixesErrorFallbackHandler(localHandler));
        return Unit.INSTANCE;
    }
}
