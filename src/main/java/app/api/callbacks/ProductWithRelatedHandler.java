/*
 * Parses a successful product response that holds one item and its related products, then reports
 * both with a null error. The body is read as a JSON object. Its related array goes through
 * Product.Companion.listFromJsonArray, and its item object goes through fromJsonObject.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Product;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductWithRelatedHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {

    public final Function3<Product, List<Product>, String, Unit> callback;

    @Override
    public Unit invoke(FuelJson apiResponse) {
        try {
            Intrinsics.checkNotNullParameter(apiResponse, "it");

            JSONObject success = apiResponse.obj();
            // Both keys are required. getJSONArray and getJSONObject throw JSONException if
            // related or item is missing or of the wrong type, and the callback is then never
            // reached.
            JSONArray relatedJson = success.getJSONArray("related");
            JSONObject itemJson = success.getJSONObject("item");

            Product.Companion companion = Product.Companion;
            List<Product> related = companion.listFromJsonArray(relatedJson);
            Product item = companion.fromJsonObject(itemJson);

            // Callback slots are (item, related, error), and the error stays null on this path.
            callback.invoke(item, related, null);

            return Unit.INSTANCE;
        } catch (JSONException e) {
            // Rethrown unchecked, so the JSONException keeps its type on its way to the invoker.
            throw sneakyThrow(e);
        }
    }

    public ProductWithRelatedHandler(Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<Product, List<Product>, String, Unit>) callback;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
