/*
 * Reports a failed product request to a three-argument callback: no product, no related list, and
 * the error's localized message.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Product;

import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {

    public final Function3<Product, List<Product>, String, Unit> callback;

    @Override
    public Unit invoke(FuelError apiException) {
        Intrinsics.checkNotNullParameter(apiException, "it");
        String errorMessage = apiException.getLocalizedMessage();
        // Both data slots are null on failure, the mirror of the (item, related, null) that
        // ProductWithRelatedHandler passes on success. The message itself may also be null.
        callback.invoke(null, null, errorMessage);
        return Unit.INSTANCE;
    }

    public ProductErrorHandler(Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<Product, List<Product>, String, Unit>) callback;
    }

}
