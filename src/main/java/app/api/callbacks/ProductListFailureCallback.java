/*
 * Reports a failed product-list request through the four-argument callback with an empty list,
 * false, an empty string and the FuelError's localized message.
 */
package app.api.callbacks;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ProductListFailureCallback extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function4<List<ProductListItem>, Boolean, String, String, Unit> callback;

    public ProductListFailureCallback(@NotNull Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function4<List<ProductListItem>, Boolean, String, String, Unit>) callback;
    }

    @Override
    public Unit invoke(FuelError apiException) {
        Function4<List<ProductListItem>, Boolean, String, String, Unit> localCallback = this.callback;
        FuelError it = apiException;
        // Throws before the callback runs if no error object is supplied.
        Intrinsics.checkNotNullParameter(it, "it");
        // Non-null placeholders are used here, unlike CategoriesFailureCallback, which passes a
        // null list.
        List items = CollectionsKt.emptyList();
        Boolean valueOf = false;
        String categoryName = "";
        String localizedMessage = it.getLocalizedMessage();
        // Only the last argument carries the error; the first three are the fixed defaults above.
        localCallback.invoke(items, valueOf, categoryName, localizedMessage);
        return Unit.INSTANCE;
    }
}
