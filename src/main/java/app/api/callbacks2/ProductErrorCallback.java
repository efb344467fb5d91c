/*
 * Reports a FuelError to a callback that takes a Product and a String, as a null Product plus the
 * error's localized message. ProductJsonCallback does the reverse and sends a Product with a null
 * String.
 */
package app.api.callbacks2;

import com.caltanor.core.products.model.Product;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProductErrorCallback extends Lambda implements Function1 {
    public final Function2<Product, String, Unit> onError;

    @Override
    public final Object invoke(Object o) {
        Throwable error = (FuelError) o;
        String localizedMessage = error.getLocalizedMessage();
        onError.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }

    public ProductErrorCallback(Function2<? super Product, ? super String, Unit> onError) {
        super(1);
        this.onError = (Function2<Product, String, Unit>) onError;
    }
}
