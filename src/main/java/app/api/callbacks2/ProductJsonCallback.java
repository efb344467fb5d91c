/*
 * Builds a Product from the top-level object of a FuelJson response through
 * Product.Companion.fromJsonObject and passes it to onResult with a null String.
 */
package app.api.callbacks2;

import com.caltanor.core.products.model.Product;

import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProductJsonCallback extends Lambda implements Function1 {
    public final Function2<Product, String, Unit> onResult;

    @Override
    public final Object invoke(Object o) {
        FuelJson response = (FuelJson) o;
        JSONObject object = response.obj();
        // This invoke has no catch, unlike the other JSON callbacks in this package. Exceptions
        // from obj or fromJsonObject propagate out of invoke, and onResult is not called.
        Product product = Product.Companion.fromJsonObject(object);
        onResult.invoke(product, null);
        return Unit.INSTANCE;
    }

    public ProductJsonCallback(Function2<? super Product, ? super String, Unit> onResult) {
        super(1);
        this.onResult = (Function2<Product, String, Unit>) onResult;
    }
}
