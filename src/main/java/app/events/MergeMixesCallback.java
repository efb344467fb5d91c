/*
 * Loads a category's mixes page by page, creating a new instance for each next page until an empty
 * page arrives. depth is the page just requested, and previousMixes holds everything gathered so
 * far. The final callback gets the whole list, or the list gathered so far with the error text if
 * a page fails.
 */
package app.events;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.caltanor.core.products.model.Mix;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import services.ServiceLocator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class MergeMixesCallback extends Lambda implements Function2 {
    public final Function2<List<Mix>, String, Unit> callback;
    public final List<Mix> previousMixes;
    public final String categoryId;
    public final int depth;

    public MergeMixesCallback(int i, String str, List list, Function2 function2) {
        super(2);
        this.callback = function2;
        this.previousMixes = list;
        this.categoryId = str;
        this.depth = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        List plus;
        String str2 = this.categoryId;
        int i = this.depth;
        List<Mix> list2 = this.previousMixes;
        Function2<List<Mix>, String, Unit> function2 = this.callback;
        if (str != null) {
            function2.invoke(list2, str);
        } else if (list != null) {
            if (list.isEmpty()) {
                // An empty page ends the paging; the accumulated list is passed on with no error.
                function2.invoke(CollectionsKt.plus((Iterable) list, (Collection) list2), null);
                return Unit.INSTANCE;
            }
            LinkedHashMap mixesByCategory = CategoryColors.mixesByCategory;
            int i2 = i + 1;
            // New pages go in front. Example: previous [A, B] and page [C] give [C, A, B].
            plus = CollectionsKt.plus((Iterable) list, (Collection) list2);
            // Requests the next page, accumulating the mixes loaded so far
            ServiceLocator.instance.responseHandler().onPage(Integer.parseInt(str2), i2, new MergeMixesCallback(i2, str2, plus, function2));
        }
        return Unit.INSTANCE;
    }
}
