/*
 * Parses the "categories" array from a successful JSON response and passes the result to the
 * callback with a null message. A missing or malformed field raises JSONException, which is logged
 * and reported as a null list with a null message.
 */
package app.api.callbacks;

import android.util.Log;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.products.model.Category;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

public final class CategoriesParseCallback extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<Category>, String, Unit> callback;

    public CategoriesParseCallback(@NotNull Function2<? super List<Category>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Category>, String, Unit>) callback;
    }

    @Override
    public Unit invoke(FuelJson apiResponse) {
        Function2<List<Category>, String, Unit> localCallback = this.callback;
        FuelJson it = apiResponse;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            // getJSONArray throws JSONException when the key is absent or not an array, for
            // example {"categories": {}}.
            JSONArray categoriesJson = it.obj().getJSONArray("categories");
            Category.Companion companion = Category.Companion;
            Intrinsics.checkNotNullExpressionValue(categoriesJson, "categoriesJson");
            List categories = companion.parseCategories(categoriesJson);
            localCallback.invoke(categories, null);
        } catch (JSONException jsonException) {
            // getMessage can return null; the empty-string fallback keeps the log call supplied
            // with text.
            String message = jsonException.getMessage();
            if (message == null) {
                message = "";
            }
            Log.e("JSONException", message);
            // No message is passed here, so the caller receives neither data nor error text.
            localCallback.invoke(null, null);
        }
        return Unit.INSTANCE;
    }
}
