/*
 * Converts the product lookup result into a list for a (products, error) callback. On success the
 * raw body text decides the shape. Text starting with '[' is parsed as a top-level array, and
 * anything else as an object whose "items" array is read. The chosen array is serialised again and
 * read with Gson into the product model list.
 */
package app.crm;

import com.caltanor.core.model.ProductDetailsPropz;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import utils.JsonUtils;

/**
 * Reads the Propz SKU lookup (a bare array or one under "items") and hands the products, or the
 * error's message, to the (products, error) callback.
 */
public final class ProductListResultCallback extends Lambda<Unit> implements Function3<Request, Response, Result<FuelJson, FuelError>, Unit> {
    public final Function2<List<ProductDetailsPropz>, String, Unit> callback;

    public ProductListResultCallback(Function2 callback) {
        super(3);
        this.callback = (Function2<List<ProductDetailsPropz>, String, Unit>) callback;
    }

    @Override
    public final Unit invoke(Request request, Response response, Result<FuelJson, FuelError> result) {
        FuelJson json = result.component1();
        if (json == null) {
            FuelError error = result.component2();
            // On failure the list is null, and the message is the error's localized text, or null
            // if the result holds no error.
            this.callback.invoke(null, error != null ? error.getLocalizedMessage() : null);
            return Unit.INSTANCE;
        }
        // Leading whitespace is trimmed first, so "  [ ... ]" still counts as an array. An object
        // without "items" gives null here.
        JSONArray items = json.getContent().trim().startsWith("[") ? json.array() : json.obj().optJSONArray("items");
        // A null array is read as "[]", so a successful request always hands the callback a list,
        // empty rather than null.
        List<ProductDetailsPropz> products = JsonUtils.gson().fromJson(items != null ? items.toString() : "[]",
                new TypeToken<List<ProductDetailsPropz>>() { }.getType());
        this.callback.invoke(products, null);
        return Unit.INSTANCE;
    }
}
