/*
 * Handles failure for a product list load. It converts a FuelError into a callback call with a
 * null list and the error's localized message.
 */
package app.api.callbacks2;

import kotlin.Unit;
import com.caltanor.core.products.model.Product;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ProductsErrorHandler extends Lambda implements Function1 {
    public final Function2<List<Product>, String, Unit> callback;

    public ProductsErrorHandler(Function2<? super List<Product>, ? super String, Unit> callback) {
        super(1);
        // The unchecked double cast lets the wildcard-typed callback be stored and called with a
        // concrete list and string.
        this.callback = (Function2<List<Product>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiException = (FuelError) obj;

        Intrinsics.checkNotNullParameter(apiException, "it");
        // getLocalizedMessage may return null, which the callback then receives as the message.
        String str2 = apiException.getLocalizedMessage();
        this.callback.invoke(null, str2);
        return Unit.INSTANCE;
    }
}
