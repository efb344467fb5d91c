/*
 * Fuel response handler of arity three for a list of Product values. After checking request,
 * response and result for null, it sends a success to PromotionProductsHandler and a failure to
 * ProductsErrorHandler, both sharing the one (list, error) callback.
 */
package app.api.callbacks2;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class ProductListFetcher extends Lambda implements Function3 {
    public final Function2<List<Product>, String, Unit> callback;

    public ProductListFetcher(Function2<? super List<Product>, ? super String, Unit> function2) {
        super(3);
        // The cast goes through raw Function2 to drop the wildcard bounds. It is unchecked, so a
        // mismatch in the list's element type is not caught here.
        this.callback = (Function2<List<Product>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object requestObject, Object responseObject, Object resultObject) {
        Request request = (Request) requestObject;
        Response response = (Response) responseObject;
        Result result = (Result) resultObject;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function2<List<Product>, String, Unit> function2 = this.callback;
        // ResultKt.success runs only for a successful result and failure only for a failed one, so
        // exactly one of these handlers fires for each response.
        ResultKt.success(result, new PromotionProductsHandler(function2));
        ResultKt.failure(result, new ProductsErrorHandler(function2));
        return Unit.INSTANCE;
    }
}
