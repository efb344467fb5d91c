/*
 * Builds a Product from the top-level object of a successful Fuel JSON response via
 * Product.Companion.fromJsonObject. The product goes to the two-argument callback with a null
 * error message.
 */
package app.api.callbacks;

import kotlin.Unit;
import com.caltanor.core.products.model.Product;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;
import org.json.JSONObject;

public final class ProductCallback extends Lambda implements Function1 {
    public final Function2<Product, String, Unit> $callback;

    public ProductCallback(Function2<? super Product, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<Product, String, Unit>) function2;
    }

    @Override // lg.Function1
    public final Object invoke(Object o) {
        FuelJson apiResponse = (FuelJson) o;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        JSONObject responseJson = apiResponse.obj();
        Product.Companion companion = Product.Companion;
        String str = null;
        companion.getClass();
        // Nothing is caught, so a parse exception leaves invoke and the callback never sees this
        // response.
        Product product = Product.Companion.fromJsonObject(responseJson);
        this.$callback.invoke(product, str);
        return Unit.INSTANCE;
    }
}
