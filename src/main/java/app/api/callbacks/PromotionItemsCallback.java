/*
 * Success handler for promotion items already deserialized into a PromotionItemsResponse; it
 * passes the response's item list to the callback with a null message.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.PromotionItemsResponse;
import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class PromotionItemsCallback extends Lambda<Unit> implements Function1<PromotionItemsResponse, Unit> {
    public final Function2<List<Product>, String, Unit> callback;

    public PromotionItemsCallback(@NotNull Function2<? super List<Product>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Product>, String, Unit>) callback;
    }

    @Override
    public Unit invoke(PromotionItemsResponse promotionItemsResponse) {
        Function2<List<Product>, String, Unit> localCallback = this.callback;
        PromotionItemsResponse it = promotionItemsResponse;
        // Throws before the callback runs if no response object is supplied.
        Intrinsics.checkNotNullParameter(it, "it");
        // Passed on as returned by getItems; no copy or null substitution happens here.
        List items = it.getItems();
        localCallback.invoke(items, null);
        return Unit.INSTANCE;
    }
}
