/*
 * Routes a Fuel result for the categories request. ListUtils.onSuccess receives a
 * CategoriesParseCallback and ListUtils.onFailure receives a CategoriesFailureCallback, both
 * wrapping the same list-and-message callback. The request and response are only null-checked.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Category;

import java.util.List;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import app.utils.ListUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class CategoriesResultCallback extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {

    public final Function2<List<Category>, String, Unit> callback;

    /**
     * The cast to Function2 is checked when this object is built, but its type arguments are not,
     * so a mismatch shows only when the callback is invoked.
     */
    public CategoriesResultCallback(@NotNull CategoriesCallback callback) {
        super(3);
        this.callback = (Function2<List<Category>, String, Unit>) callback;
    }

    @Override
    public Unit invoke(Request apiRequest, Response httpResponse, Result apiResult) {
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        Function2<List<Category>, String, Unit> localCallback = this.callback;

        // New handlers are created on every invocation and hold only the callback, so no state
        // carries over between results.
        ListUtils.onSuccess(apiResult, new CategoriesParseCallback(localCallback));
        ListUtils.onFailure(apiResult, new CategoriesFailureCallback(localCallback));
        return Unit.INSTANCE;
    }
}
