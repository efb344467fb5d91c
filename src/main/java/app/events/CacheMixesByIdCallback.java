/*
 * Wraps a mixes callback so that each error-free result is cached in
 * CategoryColors.mixesByCategory under the constructor's category id, then forwarded unchanged
 * with its error text.
 */
package app.events;

import kotlin.Unit;
import com.caltanor.core.products.model.Mix;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class CacheMixesByIdCallback extends Lambda implements Function2 {
    public final int categoryId;
    public final Function2<List<Mix>, String, Unit> callback;

    public CacheMixesByIdCallback(int i, MixesCallback mixesCallback) {
        super(2);
        this.categoryId = i;
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) mixesCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List mixes = (List) obj;
        String str = (String) obj2;
        // The list must be non-null: a null list throws here, before anything is cached or
        // forwarded, even when an error is reported.
        Intrinsics.checkNotNullParameter(mixes, "mixes");
        if (str == null) {
            CategoryColors.mixesByCategory.put(this.categoryId, mixes);
        }
        this.callback.invoke(mixes, str);
        return Unit.INSTANCE;
    }
}
