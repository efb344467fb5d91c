/*
 * A two-argument callback for a mixes fetch. On success it takes every mix held by CategoryColors
 * and removes from each the products whose ids are in productIds. It then stores under key 0 of
 * mixesByCategory the fetched mixes followed by the filtered ones, and reports that list. On error
 * it reports the mixes given at construction with a fixed error message.
 */
package app.events;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MixProductFilter extends Lambda implements Function2 {

    public final Function2<List<Mix>, String, Unit> callback;

    public final List<Mix> mixes;

    /**
     * Product ids to remove from the CategoryColors mixes.
     */
    public final int[] productIds;

    public MixProductFilter(Function2<? super List<Mix>, ? super String, Unit> function2, List<Mix> list, int[] iArr) {
        super(2);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
        this.mixes = list;
        this.productIds = iArr;
    }

    @Override
    public final Object invoke(Object mixesObj, Object error) {
        List<Mix> mixList = (List<Mix>) mixesObj;
        String errMsg = (String) error;
        Intrinsics.checkNotNullParameter((Object) mixList, "mixes");
        Function2<List<Mix>, String, Unit> cb = this.callback;
        int[] ids = this.productIds;
        if (errMsg == null) {
            Iterable allMixes = (Iterable) CategoryColors.getMixes();
            ArrayList<Mix> destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(allMixes, 10));
            for (Object next : allMixes) {
                Mix mix = Mix.class.cast(next);
                List<Product> products = mix.getProducts();
                ArrayList destination2 = new ArrayList();
                // Keep only the products whose id is not in the excluded ids
                for (Object next2 : products) {
                    Product product = (Product) next2;
                    int pid = product.getProductId();
                    Intrinsics.checkNotNullParameter(ids, "<this>");
                    // Linear search: idx ends at the match or -1. For example, with ids {5, 9},
                    // product 9 gives 1 and is removed, while product 7 gives -1 and is kept.
                    int idx = 0;
                    int length = ids.length;
                    while (true) {
                        if (idx >= length) {
                            idx = -1;
                            break;
                        } else if (pid == ids[idx]) {
                            break;
                        } else {
                            idx++;
                        }
                    }
                    // The XOR yields 1 only when idx is -1, so only products not found are kept.
                    if (((idx >= 0 ? 1 : 0) ^ 1) != 0) {
                        destination2.add(next2);
                    }
                }
                // Changes the Mix objects taken from CategoryColors in place, not copies.
                mix.setProducts(destination2);
                destination.add(mix);
            }
            ArrayList<Mix> filteredList = destination;
            int globalCache = 0;
            List<Mix> cachedList = (List<Mix>) CategoryColors.mixesByCategory.get(Integer.valueOf(globalCache));
            // Works on a copy of the key 0 list; the put below replaces the map entry with it.
            List<Mix> existingCache = cachedList != null ? (List<Mix>) CollectionsKt.toMutableList((Collection) cachedList) : null;
            if (existingCache != null) {
                // Clearing first makes the new content replace the old, with fetched mixes placed
                // before the filtered ones.
                existingCache.clear();
            }
            if (existingCache != null) {
                existingCache.addAll((Collection<? extends Mix>) mixList);
            }
            if (existingCache != null) {
                existingCache.addAll((Collection<? extends Mix>) filteredList);
            }
            if (existingCache == null) {
                existingCache = CollectionsKt.<Mix>emptyList();
            }
            CategoryColors.mixesByCategory.put(Integer.valueOf(0), existingCache);
            cb.invoke(existingCache, null);
        } else {
            // On error the filtered data is not used, and mixesByCategory is left as it was.
            cb.invoke(this.mixes, "Merconnect Error");
        }
        return Unit.INSTANCE;
    }
}
