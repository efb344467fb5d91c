/*
 * Holds static state shared across the process: the category list, the mixes cached per category
 * id, and the recommendation lists. Callback classes write loaded mixes into mixesByCategory.
 * getCachedMixes and getMixes read the entry for currentCategoryId and fall back to key 0 when it
 * is null. fetchMixes asks the market API to validate the cart and stores the reply through
 * FetchMixesCallback. removeProduct rewrites cached entries after a product is taken out. reset
 * and clear replace the map and empty the categories, so later reads start from an empty cache.
 */
package app.events;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import services.ServiceLocator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class CategoryColors {
    /**
     * Selects which mixesByCategory entry the readers use; null is treated as 0.
     */
    public static Integer currentCategoryId;
    /**
     * Maps a boxed int category id to its list of Mix. Not final because reset assigns a new map,
     * so code holding an older reference keeps seeing the old entries.
     */
    public static LinkedHashMap mixesByCategory = new LinkedHashMap<>();
    public static final ArrayList recommendedProducts = new ArrayList<>();
    public static final ArrayList pendingItems = new ArrayList<>();
    /**
     * Searched by findCategoryColor; it starts empty and is emptied again by reset.
     */
    public static List<Category> categories = CollectionsKt.emptyList();
    /** The impulse list of the latest recommendation response, read for category -5 (the same list as pendingItems). */
    public static final List<ImpulseRecommendation> impulseRecommendations = pendingItems;
    /** The highlight list read for category 0 (the same list as recommendedProducts). */
    public static final List<ImpulseRecommendation> highlightRecommendations = recommendedProducts;

    /**
     * Scans categories in order and returns the color of the first category whose id equals i.
     * Returns null when none matches, which includes the case where the list is empty.
     */
    public static String findCategoryColor(int i) {
        Object obj;
        Iterator iterator = categories.iterator();
        while (true) {
            if (iterator.hasNext()) {
                obj = iterator.next();
                if (((Category) obj).getId() == i) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Category category = (Category) obj;
        if (category != null) {
            return category.getColor();
        }
        return null;
    }

    /** The name the category screens and the exit use for reset. */
    public static void clear() {
        reset();
    }

    /**
     * Creates a new map instead of clearing the old one, so lists already handed out are
     * unaffected. currentCategoryId and the recommendation lists are left as they are.
     */
    public static void reset() {
        mixesByCategory = new LinkedHashMap<>();
        categories = CollectionsKt.emptyList();
    }

    /**
     * Reads the entry for currentCategoryId, or key 0 when that is null. Returns an empty list
     * when the entry is missing or when any exception is thrown during the lookup or the cast.
     */
    public static List getCachedMixes() {
        List list = CollectionsKt.emptyList();
        try {
            LinkedHashMap linkedHashMap = mixesByCategory;
            Integer num = currentCategoryId;
            List cached = (List) linkedHashMap.get(num != null ? num.intValue() : 0);
            if (cached != null) {
                list = cached;
            }
        } catch (Exception unused) {
        }
        return list;
    }

    /** The cached mixes of the current category, typed for the callers that read their products. */
    @SuppressWarnings("unchecked")
    public static List<Mix> getMixes() {
        return (List<Mix>) getCachedMixes();
    }

    /**
     * Sends str, the ids in iArr and category i to the market API's validateCart.
     * FetchMixesCallback caches the reply under i and then calls function2.
     */
    public static void fetchMixes(String str, int[] iArr, int i, Function2 function2) {
        ServiceLocator.instance.marketApi().validateCart(str, iArr, i, new FetchMixesCallback(function2, i));
    }

    public static void removeProduct(Product product) {
        Intrinsics.checkNotNullParameter(product, "productToRemove");
        // Looks first in the product's own section entry and then in entry 0. When the section id
        // is 0, that entry is visited twice, so up to two of its mixes can lose the product.
        int[] iArr = {product.getSectionId(), 0};
        for (int i = 0; i < 2; i++) {
            int i2 = iArr[i];
            List list = (List) mixesByCategory.get(i2);
            if (list != null) {
                Object found;
                Iterator it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        // Matches by equals on Product; only the first mix holding the product is
                        // changed in each pass.
                        if (((Mix) next).getProducts().contains(product)) {
                            found = next;
                            break;
                        }
                    } else {
                        found = null;
                        break;
                    }
                }
                Mix mix = (Mix) found;
                if (mix != null) {
                    Iterable<Product> products = mix.getProducts();
                    ArrayList arrayList = new ArrayList();
                    for (Object t : products) {
                        if (!Intrinsics.areEqual((Product) t, product)) {
                            arrayList.add(t);
                        }
                    }
                    // Mutates the found Mix object itself, so every list that already holds it
                    // sees the shorter product list.
                    mix.setProducts(arrayList);
                    Object updated = CollectionsKt.emptyList();
                    if (mix.getProducts().isEmpty()) {
                        // Drops the mix that has no products left
                        List current = (List) mixesByCategory.get(i2);
                        if (current != null) {
                            ArrayList arrayList2 = new ArrayList();
                            updated = arrayList2;
                            for (Object t2 : current) {
                                if (((Mix) t2).getId() != mix.getId()) {
                                    arrayList2.add(t2);
                                }
                            }
                        }
                    } else {
                        // Replaces the mix that held the product with its updated copy
                        List current = (List) mixesByCategory.get(i2);
                        if (current != null) {
                            // Keeps the order and swaps in the edited mix by id. Example: mixes
                            // with ids 1, 2, 3, where 2 held the product, give a new list of 1,
                            // the edited 2, and 3.
                            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(current, 10));
                            updated = arrayList3;
                            Iterator it2 = current.iterator();
                            while (it2.hasNext()) {
                                Mix mix2 = (Mix) it2.next();
                                if (mix2.getId() == mix.getId()) {
                                    mix2 = mix;
                                }
                                arrayList3.add(mix2);
                            }
                        }
                    }
                    // Writes a new list object under the same key rather than editing the cached
                    // list in place.
                    mixesByCategory.put(i2, updated);
                }
            }
        }
    }

    /**
     * Receives the validateCart reply. On success it caches the mixes under categoryId and replies
     * with getCachedMixes, which is that same list only when categoryId equals currentCategoryId
     * (or 0 when none is set). On error it replies with an empty list and the error text.
     */
    private static final class FetchMixesCallback extends Lambda implements Function2 {
        final Function2 callback;
        final int categoryId;

        FetchMixesCallback(Function2 function2, int i) {
            super(2);
            this.callback = function2;
            this.categoryId = i;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            List list = (List) obj;
            String str = (String) obj2;
            Intrinsics.checkNotNullParameter(list, "mixes");
            List list2;
            String str2 = null;
            if (str == null) {
                mixesByCategory.put(this.categoryId, list);
                list2 = getCachedMixes();
            } else {
                list2 = CollectionsKt.emptyList();
                str2 = str;
            }
            this.callback.invoke(list2, str2);
            return Unit.INSTANCE;
        }
    }
}
