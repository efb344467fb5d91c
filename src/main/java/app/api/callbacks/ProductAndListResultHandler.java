/*
 * Hands a Fuel response to a three-argument callback that takes one Product, a list of Products
 * and a message. ListUtils.handleSuccess receives a ProductWithRelatedHandler and
 * ListUtils.handleError a ProductErrorHandler, both built on the same callback, so one function
 * serves both outcomes.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Product;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.ListUtils;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class ProductAndListResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function3<Product, List<Product>, String, Unit> callback;

    public ProductAndListResultHandler(Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        super(3);
        // An unchecked cast through raw Function3; erased generics mean none of the three
        // parameter types is verified here.
        this.callback = (Function3<Product, List<Product>, String, Unit>) (Function3) callback;
    }

    // Routes the request result to the success and failure handlers.
    @Override
    public Unit invoke(Request request, Response response, Result result) {
        // Only result carries data onward; request and response are checked non-null and then
        // dropped.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");

        ListUtils.handleSuccess(result, new ProductWithRelatedHandler(callback));

        ListUtils.handleError(result, new ProductErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
