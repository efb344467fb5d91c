/*
 * Reports a failed categories request by calling the list-and-message callback with a null list
 * and the FuelError's localized message.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Category;

import java.util.List;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class CategoriesFailureCallback extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<Category>, String, Unit> callback;

    /**
     * The cast narrows the wildcard type so the callback can be invoked; its type arguments are
     * not checked.
     */
    public CategoriesFailureCallback(@NotNull Function2<? super List<Category>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Category>, String, Unit>) callback;
    }

    @Override
    public Unit invoke(FuelError apiException) {
        Function2<List<Category>, String, Unit> localCallback = this.callback;
        FuelError it = apiException;
        // Throws before the callback runs if no error object is supplied.
        Intrinsics.checkNotNullParameter(it, "it");
        String errorMessage = it.getLocalizedMessage();
        // Unlike CategoriesParseCallback's parse-failure path, which passes null for both
        // arguments, this path supplies error text.
        localCallback.invoke(null, errorMessage);
        return Unit.INSTANCE;
    }
}
