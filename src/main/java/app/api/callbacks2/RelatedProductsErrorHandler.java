/*
 * Failure handler for the related products request. It reports a FuelError to the three-argument
 * callback as a null product, a null related list and the error's localized message.
 */
package app.api.callbacks2;

import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class RelatedProductsErrorHandler extends Lambda implements Function1 {
    public final Function3<Product, List<Product>, String, Unit> callback;

    public RelatedProductsErrorHandler(Function3<? super Product, ? super List<Product>, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<Product, List<Product>, String, Unit>) (Function3) function3;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable it = (FuelError) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // The message may be null, and then all three callback arguments are null.
        String localizedMessage = it.getLocalizedMessage();
        this.callback.invoke(null, null, localizedMessage);
        return Unit.INSTANCE;
    }
}
