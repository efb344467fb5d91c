/*
 * Completion handler for a product-list request that ignores the request and response. It routes
 * the Result to ProductListParser on success or to ProductListErrorCallback on failure, and both
 * are given the same four-argument callback built from the ProductListCallback passed in.
 */
package app.api.callbacks2;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class ProductListResultHandler extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Request request = (Request) p1;
        Response response = (Response) p2;
        Result result = (Result) p3;

        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        // Only the helper matching the result's case runs, so each response reaches the callback
        // through just one of the two handlers.
        ResultKt.success(result, new ProductListParser(this.callback));
        ResultKt.failure(result, new ProductListErrorCallback(this.callback));

        return Unit.INSTANCE;
    }

    public ProductListResultHandler(ProductListCallback productListCallback) {
        super(3);
        this.callback = (Function4<List<ProductListItem>, Boolean, String, String, Unit>) (Function4) productListCallback;
    }

    /**
     * Takes a list of items, a Boolean and two strings; ProductListParser and
     * ProductListErrorCallback decide what each slot carries.
     */
    public final Function4<List<ProductListItem>, Boolean, String, String, Unit> callback;
}
