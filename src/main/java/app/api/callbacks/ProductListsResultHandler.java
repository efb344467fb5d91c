/*
 * Splits a Fuel (request, response, result) callback for product lists. Success goes to
 * ProductListsJsonHandler, which parses market_lists, and failure goes to ProductListErrorHandler,
 * which sends an empty list and the error text.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.ProductList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.result.ResultKt;

public final class ProductListsResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result<?, ?>, Unit> {

    public final Function2<List<ProductList>, String, Unit> handler;

    public ProductListsResultHandler(Function2<? super List<ProductList>, ? super String, Unit> handler) {
        super(3);
        this.handler = (Function2<List<ProductList>, String, Unit>) (Function2) handler;
    }

    @Override
    public final Unit invoke(Request request, Response response, Result<?, ?> result) {
        Function2<List<ProductList>, String, Unit> localHandler = handler;
        // The raw Result casts drop the wildcard types so the library's success and failure
        // helpers accept the result; only the branch matching the outcome runs.
        ResultKt.success((Result) result, new ProductListsJsonHandler(localHandler));
        ResultKt.failure((Result) result, new ProductListErrorHandler(localHandler));
        return Unit.INSTANCE;
    }
}
