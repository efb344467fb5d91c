package app.api.callbacks;

import com.caltanor.core.products.model.Product;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success handler for a product with its related products: both "item" and "related" must be
 * present in the response object.
 */
public final class ProductWithRelatedHandler extends mg.k_2 implements lg.l_2<z7.a, ag.q_2> {

    public final lg.q_2<Product, List<Product>, String, ag.q_2> callback;

    @Override
    public ag.q_2 invoke(z7.a apiResponse) {
        try {
            mg.j_2.f(apiResponse, "it");

            JSONObject success = apiResponse.b();
            // Either key missing throws JSONException before any parsing, rethrown unchecked, and
            // the callback is not called.
            JSONArray relatedJson = success.getJSONArray("related");
            JSONObject itemJson = success.getJSONObject("item");

            Product.Companion companion = Product.Companion;
            List<Product> related = companion.listFromJsonArray(relatedJson);
            Product item = companion.fromJsonObject(itemJson);

            // Argument order is item, related list, error; error is null on success.
            callback.t(item, related, null);

            return ag.q_2.a;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public ProductWithRelatedHandler(lg.q_2<? super Product, ? super List<Product>, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.q_2<Product, List<Product>, String, ag.q_2>) callback;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
