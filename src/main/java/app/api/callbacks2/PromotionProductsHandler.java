/*
 * Handles success for a promotion load. It takes the items list out of a PromotionItemsResponse
 * and passes it to the product-list callback with a null error.
 */
package app.api.callbacks2;

import kotlin.Unit;
import com.caltanor.core.api.responses.PromotionItemsResponse;
import com.caltanor.core.products.model.Product;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PromotionProductsHandler extends Lambda implements Function1 {
    public final Function2<List<Product>, String, Unit> callback;

    public PromotionProductsHandler(Function2<? super List<Product>, ? super String, Unit> callback) {
        super(1);
        // The unchecked double cast drops the wildcard bounds so the callback can take a concrete
        // List of Product.
        this.callback = (Function2<List<Product>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        PromotionItemsResponse promotionItemsResponse = (PromotionItemsResponse) o;

        Intrinsics.checkNotNullParameter(promotionItemsResponse, "it");
        // Only the items list is forwarded, and any other content of the response is dropped.
        List<Product> list2 = promotionItemsResponse.getItems();
        // The null second argument marks the delivery as a success.
        this.callback.invoke(list2, null);
        return Unit.INSTANCE;
    }
}
