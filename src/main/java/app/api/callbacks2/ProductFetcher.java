/*
 * Fuel response handler of arity three for a single Product. After checking request, response and
 * result for null, it routes a success to ProductJsonCallback and a failure to
 * ProductErrorCallback, both sharing the one (product, error) callback.
 */
package app.api.callbacks2;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class ProductFetcher extends Lambda implements Function3 {
    public final Function2<Product, String, Unit> callback;

    public ProductFetcher(Function2<? super Product, ? super String, Unit> function2) {
        super(3);
        // The generic cast is unchecked, so mismatched type arguments are not detected at
        // construction.
        this.callback = (Function2<Product, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object requestObject, Object responseObject, Object resultObject) {
        Request request = (Request) requestObject;
        Response response = (Response) responseObject;
        Result result = (Result) resultObject;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function2<Product, String, Unit> function2 = this.callback;
        // ResultKt.success acts only when the result succeeded and failure only when it failed, so
        // each response reaches just one handler.
        ResultKt.success(result, new ProductJsonCallback(function2));
        ResultKt.failure(result, new ProductErrorCallback(function2));
        return Unit.INSTANCE;
    }
}
