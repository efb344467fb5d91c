/*
 * Wraps a mixes callback so that a successful load of one category's mixes is also cached in
 * CategoryColors.mixesByCategory, under the category id given at construction, before the result
 * is passed on.
 */
package app.events;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.caltanor.core.products.model.Mix;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class CacheMixesByCategoryCallback extends Lambda implements Function2 {
    public final int categoryId;
    public final Function2<List<Mix>, String, Unit> callback;

    public CacheMixesByCategoryCallback(int i, MixesCallback mixesCallback) {
        super(2);
        this.categoryId = i;
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) mixesCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        List list2;
        // Caches only when there is no error and a list was given, so a failed reply or a null
        // list leaves any earlier entry for this category untouched.
        if (str == null && list != null) {
            CategoryColors.mixesByCategory.put(this.categoryId, list);
        }
        Function2<List<Mix>, String, Unit> function2 = this.callback;
        if (list != null) {
            list2 = list;
        } else {
            // A null list reaches the wrapped callback as an empty list, so that callback never
            // sees null.
            list2 = CollectionsKt.emptyList();
        }
        function2.invoke(list2, str);
        return Unit.INSTANCE;
    }
}
