/*
 * Routes a Fuel result for the product-list request. ListUtils.onSuccess receives a
 * ProductListUpdateHandler and ListUtils.onFailure receives a ProductListFailureCallback, both
 * wrapping the same four-argument callback. The request and response are only null-checked.
 */
package app.api.callbacks;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import app.utils.ListUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ProductListResultCallback extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function4<List<ProductListItem>, Boolean, String, String, Unit> callback;

    /**
     * Takes a raw Function4, and the cast fixes its type arguments without checking them, so a
     * mismatched callback fails only when invoked.
     */
    public ProductListResultCallback(@NotNull Function4 callback) {
        super(3);
        this.callback = (Function4<List<ProductListItem>, Boolean, String, String, Unit>) callback;
    }

    @Override
    public Unit invoke(Request apiRequest, Response httpResponse, Result apiResult) {
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        Function4<List<ProductListItem>, Boolean, String, String, Unit> localCallback = this.callback;
        // Both handlers are created on each call with the same callback, so the update and failure
        // paths report to the same receiver.
        ListUtils.onSuccess(apiResult, new ProductListUpdateHandler(localCallback));
        ListUtils.onFailure(apiResult, new ProductListFailureCallback(localCallback));
        return Unit.INSTANCE;
    }
}
