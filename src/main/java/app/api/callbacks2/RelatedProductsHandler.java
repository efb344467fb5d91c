/*
 * Success handler that reads the related array and the item object from the top-level object of a
 * Fuel JSON body. It parses them into a related Product list and a main Product, then calls the
 * three-argument callback with both and a null error. Any exception from the lookups or the
 * parsing propagates through sneakyThrow to the caller instead of reaching the callback.
 */
package app.api.callbacks2;

import com.caltanor.core.products.model.Product;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class RelatedProductsHandler extends Lambda implements Function1 {
    public final Function3<Product, List<Product>, String, Unit> callback;

    public RelatedProductsHandler(Function3<? super Product, ? super List<Product>, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<Product, List<Product>, String, Unit>) (Function3) function3;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            FuelJson it = (FuelJson) value;
            Intrinsics.checkNotNullParameter(it, "it");
            JSONObject body = it.obj();
            // org.json throws JSONException if related is missing or is not an array, so a body
            // without it never reaches the callback.
            JSONArray relatedArray = body.getJSONArray("related");
            // Likewise, this throws if item is missing or is not an object. Both keys are looked
            // up before any parsing starts.
            JSONObject itemJson = body.getJSONObject("item");
            Product.Companion companion = Product.Companion;
            Intrinsics.checkNotNullExpressionValue(relatedArray, "relatedArray");
            List relatedProducts = companion.listFromJsonArray(relatedArray);
            Intrinsics.checkNotNullExpressionValue(itemJson, "itemJson");
            Product product = companion.fromJsonObject(itemJson);
            // The main product comes first in the callback even though the related list is parsed
            // first.
            this.callback.invoke(product, relatedProducts, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // passes checked JSON exceptions on unchanged
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Because the cast to T is erased at runtime, any Throwable can be thrown without a throws
     * clause. The RuntimeException return type only lets callers write throw, and the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
