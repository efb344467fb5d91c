/*
 * Failure handler for a product request. It calls the two-argument callback with a null product
 * and the error's localized message. There is no null check on the callback, so a null callback
 * throws NullPointerException.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ProductFailureHandler extends Lambda implements Function1 {
    public final Function2<Product, String, Unit> $callback;

    public ProductFailureHandler(Function2<? super Product, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<Product, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (FuelError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
