/*
 * Turns a list of impulse recommendations into product ids and asks CategoryColors.fetchMixes for
 * the matching mixes of the current category, reporting to the wrapped mixes callback. Only the
 * first of the three arguments is read.
 */
package app.events;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Mix;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FetchImpulseMixes extends Lambda implements Function3 {
    public final String pageName;
    public final Function2<List<Mix>, String, Unit> callback;

    public FetchImpulseMixes(String str, MixesCallback mixesCallback) {
        super(3);
        this.pageName = str;
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) mixesCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        int[] intArray;
        if (list != null) {
            int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(list, 10);
            ArrayList<Integer> arrayList = new ArrayList<>(collectionSizeOrDefault);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Each product id string must parse as an int; a non-numeric id throws
                // NumberFormatException and no fetch is made. Example: ids "12" and "40" give the
                // array [12, 40].
                arrayList.add(Integer.valueOf(Integer.parseInt(((ImpulseRecommendation) it.next()).getProductId())));
            }
            intArray = CollectionsKt.toIntArray(arrayList);
        } else {
            // A null list still sends a fetch, with an empty id array.
            intArray = new int[0];
        }
        Integer num = CategoryColors.currentCategoryId;
        // A null currentCategoryId is sent as category 0, the same fallback that getCachedMixes
        // uses.
        CategoryColors.fetchMixes(this.pageName, intArray, num != null ? num.intValue() : 0, this.callback);
        return Unit.INSTANCE;
    }
}
