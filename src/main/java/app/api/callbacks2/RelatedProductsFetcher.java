/*
 * Fuel response handler of arity three for a product and its related products. After checking
 * request, response and result for null, it sends a success to RelatedProductsHandler and a
 * failure to RelatedProductsErrorHandler. Both handlers wrap the one (product, related list,
 * error) callback.
 */
package app.api.callbacks2;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class RelatedProductsFetcher extends Lambda implements Function3 {
    public final Function3<Product, List<Product>, String, Unit> callback;

    public RelatedProductsFetcher(Function3<? super Product, ? super List<Product>, ? super String, Unit> function3) {
        super(3);
        // The cast goes through raw Function3 to drop the wildcard bounds. It is unchecked, so
        // mismatched type arguments are not detected at construction.
        this.callback = (Function3<Product, List<Product>, String, Unit>) (Function3) function3;
    }

    @Override
    public final Object invoke(Object requestObject, Object responseObject, Object resultObject) {
        Request request = (Request) requestObject;
        Response response = (Response) responseObject;
        Result result = (Result) resultObject;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function3<Product, List<Product>, String, Unit> function3 = this.callback;
        // ResultKt.success acts only on a successful result and failure only on a failed one, so
        // the callback is reached through just one of the two handlers.
        ResultKt.success(result, new RelatedProductsHandler(function3));
        ResultKt.failure(result, new RelatedProductsErrorHandler(function3));
        return Unit.INSTANCE;
    }
}
