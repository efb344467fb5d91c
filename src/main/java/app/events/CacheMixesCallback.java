/*
 * Wraps a mixes callback so that an error-free, non-null result is cached in
 * CategoryColors.mixesByCategory under the fixed key -10 and then forwarded to the wrapped
 * callback.
 */
package app.events;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.caltanor.core.products.model.Mix;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class CacheMixesCallback extends Lambda implements Function2 {
    public final Function2<List<Mix>, String, Unit> callback;

    public CacheMixesCallback(MixesCallback mixesCallback) {
        super(2);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) mixesCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List mixes = (List) obj;
        String str = (String) obj2;
        List list;
        if (str == null && mixes != null) {
            // getCachedMixes returns this entry only while currentCategoryId is -10.
            CategoryColors.mixesByCategory.put(-10, mixes);
        }
        Function2<List<Mix>, String, Unit> function2 = this.callback;
        if (mixes != null) {
            list = mixes;
        } else {
            // A null list is passed on as an empty list, together with the error text.
            list = CollectionsKt.emptyList();
        }
        function2.invoke(list, str);
        return Unit.INSTANCE;
    }
}
