/*
 * Reports a failed product-list request to the callback as a null list plus the error's localized
 * message.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Product;

import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductListErrorHandler2 extends Lambda<Unit> implements Function1<FuelError, Unit> {

    public final Function2<List<Product>, String, Unit> callback;

    @Override
    public Unit invoke(FuelError apiException) {
        Intrinsics.checkNotNullParameter(apiException, "it");

        String errorMessage = apiException.getLocalizedMessage();
        // A null list marks failure for this callback. Since getLocalizedMessage may return null,
        // a receiver cannot rely on the message alone.
        callback.invoke(null, errorMessage);
        return Unit.INSTANCE;
    }

    public ProductListErrorHandler2(Function2<? super List<Product>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Product>, String, Unit>) callback;
    }

}
