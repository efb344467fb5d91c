package app.api.callbacks;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

import app.api.ApiRequest;
import app.api.HttpResponse;
import app.result.ApiResult;
import app.utils.ListUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * Routes a product list result: success goes to ProductListUpdateHandler, failure to
 * ProductListFailureCallback, and both share one callback.
 */
public final class ProductListResultCallback extends Lambda<Unit> implements Function3<ApiRequest, HttpResponse, ApiResult, Unit> {
    public final Function4<List<ProductListItem>, Boolean, String, String, Unit> callback;

    public ProductListResultCallback(@NotNull Function4 callback) {
        super(3);
        this.callback = (Function4<List<ProductListItem>, Boolean, String, String, Unit>) callback;
    }

    @Override
    public Unit invoke(ApiRequest apiRequest, HttpResponse httpResponse, ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        Function4<List<ProductListItem>, Boolean, String, String, Unit> localCallback = this.callback;
        // Registering both handlers is required; leaving one out means that outcome never reaches
        // the callback.
        ListUtils.onSuccess(apiResult, new ProductListUpdateHandler(localCallback));
        ListUtils.onFailure(apiResult, new ProductListFailureCallback(localCallback));
        return Unit.INSTANCE;
    }
}
