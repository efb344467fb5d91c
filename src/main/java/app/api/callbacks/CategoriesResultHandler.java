/*
 * Routes the outcome of a category-list request to a single list-or-error callback. A successful
 * result goes to CategoryListParser and a failed one goes to FetchCategoriesErrorHandler, and both
 * handlers get the same callback. The Result success and failure helpers each run their function
 * only for the matching case, so one handler runs per response.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.products.model.Category;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoriesResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends List<? extends Category>, ? extends FuelError>, Unit> {
    /**
     * Shared by both handlers. It receives either the categories or an error message.
     */
    public final Function2<List<Category>, String, Unit> $callback;

    public CategoriesResultHandler(CategoriesCallback categoriesCallback) {
        super(3);
        // The cast requires categoriesCallback to implement Function2 at runtime; otherwise
        // construction throws ClassCastException here.
        this.$callback = (Function2<List<Category>, String, Unit>) (Function2) categoriesCallback;
    }

    /** The same dispatch for a plain list-or-error function, as the subcategories caller passes. */
    public CategoriesResultHandler(Function2 callback) {
        super(3);
        this.$callback = (Function2<List<Category>, String, Unit>) callback;
    }

    @Override
    public final Unit invoke(Request request, Response response, Result<? extends List<? extends Category>, ? extends FuelError> result) {
        // Request and response are only null-checked; the result alone decides which handler runs.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        ResultKt.success(result, new CategoryListParser(this.$callback));
        ResultKt.failure(result, new FetchCategoriesErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
