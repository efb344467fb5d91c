/*
 * Success handler that reads a product-list response object. It takes the "list_items" array, the
 * "is_shared" flag and the "time" string inside "last_update", parses the items with
 * ProductListItem.Companion.fromJsonArray, and passes everything to the callback with a null
 * error.
 */
package app.api.callbacks2;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

import com.github.kittinunf.fuel.json.FuelJson;

public final class ProductListParser extends Lambda implements Function1 {
    public final Function4<List<ProductListItem>, Boolean, String, String, Unit> $callback;

    public ProductListParser(Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> function4) {
        super(1);
        this.$callback = (Function4<List<ProductListItem>, Boolean, String, String, Unit>) (Function4) function4;
    }

    @Override
    public final Object invoke(Object obj) {
        // The org.json getters throw the checked JSONException. The catch passes it on through
        // rethrow, because invoke cannot declare it.
        try {
            FuelJson apiResponse = (FuelJson) obj;
            Intrinsics.checkNotNullParameter(apiResponse, "it");
            JSONObject responseJson = apiResponse.obj();
            // A missing "last_update", "list_items" or "is_shared" key throws before the callback
            // is reached.
            JSONObject lastUpdateJson = responseJson.getJSONObject("last_update");
            JSONArray listItemsJson = responseJson.getJSONArray("list_items");
            boolean isShared = responseJson.getBoolean("is_shared");
            String updatedAt = lastUpdateJson.getString("time");
            List list = ProductListItem.Companion.fromJsonArray(listItemsJson);
            // The argument order is items, shared flag, update time, then null in the error slot,
            // the same order in which ProductListErrorCallback fills the slots on failure.
            this.$callback.invoke(list, isShared, updatedAt, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
