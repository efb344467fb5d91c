/*
 * Failure handler for product-list requests. It fills the callback's four slots with placeholders
 * and puts the error's localized message in the last one.
 */
package app.api.callbacks2;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;

public final class ProductListErrorCallback extends Lambda implements Function1 {
    public final Function4<List<ProductListItem>, Boolean, String, String, Unit> $callback;

    public ProductListErrorCallback(Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> function4) {
        super(1);
        this.$callback = (Function4<List<ProductListItem>, Boolean, String, String, Unit>) (Function4) function4;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiException = (FuelError) obj;
        Intrinsics.checkNotNullParameter(apiException, "it");
        // For any FuelError the call is callback(empty list, false, "", message). Unlike the other
        // error callbacks here, the first three arguments are never null, so callers must read the
        // fourth argument to detect failure.
        this.$callback.invoke((List) CollectionsKt.emptyList(), Boolean.FALSE, "", apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
