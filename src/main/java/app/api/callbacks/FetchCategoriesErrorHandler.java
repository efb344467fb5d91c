/*
 * Failure handler used by CategoriesResultHandler. It reports a failed category request as a null
 * list together with the error's localized message.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.products.model.Category;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FetchCategoriesErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<Category>, String, Unit> $callback;

    public FetchCategoriesErrorHandler(Function2<? super List<Category>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Category>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A null list, not an empty one, marks the failure for the callback.
        this.$callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
