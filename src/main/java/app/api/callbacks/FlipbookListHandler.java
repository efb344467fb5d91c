/*
 * Dispatches a Fuel (request, response, result) callback for flipbooks. A successful result goes
 * to FlipbooksResponseHandler and a failed one to FlipbooksErrorHandler, each wrapping the same
 * (flipbook list, message) callback.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.flipbooks.models.Flipbook;

import flipbooks.FlipbooksCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.result.ResultKt;

public final class FlipbookListHandler extends Lambda<Unit> implements Function3<Request, Response, Result<?, ?>, Unit> {

    public final Function2<List<Flipbook>, String, Unit> handler;

    public FlipbookListHandler(FlipbooksCallback handler) {
        super(3);
        // FlipbooksCallback is stored through a raw Function2 cast, an unchecked conversion, so a
        // wrong argument type would surface only when the callback runs.
        this.handler = (Function2<List<Flipbook>, String, Unit>) (Function2) handler;
    }

    @Override
    public final Unit invoke(Request request, Response response, Result<?, ?> result) {
        Function2<List<Flipbook>, String, Unit> localHandler = handler;
        ResultKt.success(result, new FlipbooksResponseHandler(localHandler));
        ResultKt.failure(result, new FlipbooksErrorHandler(localHandler));
        return Unit.INSTANCE;
    }
}
