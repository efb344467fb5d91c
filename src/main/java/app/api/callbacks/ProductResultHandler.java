/*
 * Hands a Fuel response for a single product to a Product-and-message callback. The Result goes
 * first to ListUtils.handleSuccess with a ProductCallback and then to ListUtils.handleError with a
 * ProductFailureHandler, both wrapping this callback.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.ListUtils;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class ProductResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function2<Product, String, Unit> callback;

    public ProductResultHandler(Function2<? super Product, ? super String, Unit> callback) {
        super(3);
        // An unchecked cast from the wildcard-typed parameter; a cast converts nothing, so the
        // same function object is stored.
        this.callback = (Function2<Product, String, Unit>) callback;
    }

    // Routes the request result to the success and failure handlers.
    @Override
    public Unit invoke(Request request, Response response, Result result) {
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        // A null result is rejected before either handler is built.
        Intrinsics.checkNotNullParameter(result, "result");

        ListUtils.handleSuccess(result, new ProductCallback(callback));

        ListUtils.handleError(result, new ProductFailureHandler(callback));
        return Unit.INSTANCE;
    }
}
