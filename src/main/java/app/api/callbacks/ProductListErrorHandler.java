/*
 * Reports a failed product-list request with an empty list and the error's localized message, the
 * failure branch used by ProductListsResultHandler.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.ProductList;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProductListErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {

    public final Function2<List<ProductList>, String, Unit> handler;

    public ProductListErrorHandler(Function2<? super List<ProductList>, ? super String, Unit> handler) {
        super(1);
        this.handler = (Function2<List<ProductList>, String, Unit>) (Function2) handler;
    }

    @Override
    public final Unit invoke(FuelError it) {
        // An empty list instead of null lets receivers iterate without a null check; Kotlin's
        // emptyList is read-only, so they cannot add to it.
        List<ProductList> list = (List) CollectionsKt.emptyList();
        String message = it.getLocalizedMessage();
        handler.invoke(list, message);
        return Unit.INSTANCE;
    }
}
