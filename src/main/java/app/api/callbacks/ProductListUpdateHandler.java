/*
 * Parses a product-list update reply into its items, shared flag and last-update time. It passes
 * all three, with a null error, to a four-argument callback. Every field is required: a reply
 * missing last_update, its time, list_items or is_shared throws JSONException. That exception
 * escapes undeclared, and the callback is skipped.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.model.ProductListItem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListUpdateHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    /**
     * The arguments are, in order: the items, the shared flag, the update time, and an error text
     * that is null on success.
     */
    public final Function4<List<ProductListItem>, Boolean, String, String, Unit> onListUpdate;
    
    @Override
    public Unit invoke(FuelJson it) {
        try {
            Intrinsics.checkNotNullParameter((Object)it, "it");
            final JSONObject jsonObject = it.obj();
            // last_update is read before list_items, so when both are absent the error names
            // last_update.
            final JSONObject lastUpdate = jsonObject.getJSONObject("last_update");
            JSONArray listItemsJson = jsonObject.getJSONArray("list_items");
            // org.json's getBoolean also accepts the strings "true" and "false", ignoring case;
            // any other value throws.
            final boolean isShared = jsonObject.getBoolean("is_shared");
            final String updatedAt = lastUpdate.getString("time");
            final ProductListItem.Companion companion = ProductListItem.Companion;
            Intrinsics.checkNotNullExpressionValue((Object)listItemsJson, "listItemsJson");
            final List<ProductListItem> listItems = companion.fromJsonArray(listItemsJson);
            final Boolean value = isShared;
            Intrinsics.checkNotNullExpressionValue((Object)updatedAt, "updatedAt");
            // The time is passed on as the raw string from the reply, unparsed.
            this.onListUpdate.invoke(listItems, value, updatedAt, null);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Any throwable, including JSONException, leaves unwrapped, so the caller catches the
            // original type.
            throw sneakyThrow(undeclared);
        }
    }
    
    public ProductListUpdateHandler(final Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> onListUpdate) {
        super(1);
        this.onListUpdate = (Function4<List<ProductListItem>, Boolean, String, String, Unit>) (Function4) onListUpdate;
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
