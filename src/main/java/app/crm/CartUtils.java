/*
 * Checks the cart with the server and applies the fixes the server reports. ensureMarketLoaded
 * does nothing more once isMarketResolved is set. Otherwise it resolves the current market from
 * BrandMarketCache or from the saved preference, reads the current order's delivery method, and
 * asks the service locator to check the cart. The answer goes to UiDispatcher along with a
 * CartFilterAction. resolveCartProblems walks a list of problems and edits both the Cart singleton
 * and CategoryColors.mixesByCategory. It returns one error message per problem.
 */
package app.crm;

import app.di.ServiceLocator;
import app.events.BrandMarketCache;
import app.events.CategoryColors;
import app.events.PrefsStore;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.CartCheckingActionType;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.GsonBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CartUtils {

    /**
     * While true, ensureMarketLoaded calls its callback with null at once and sends no cart check.
     */
    public static boolean isMarketResolved;

    /**
     * The callback and flag z go unchanged into the CartFilterAction. The market id sent is empty
     * when no market can be found. The delivery method id is null when the current order has no
     * delivery method.
     */
    public static void ensureMarketLoaded(AppCompatActivity activity, Function1 function1, boolean z) {
        Integer num = null;
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (isMarketResolved) {
            function1.invoke(null);
            return;
        }
        CartFilterAction cartFilterAction = new CartFilterAction(activity, function1, z);
        // The saved JSON is read only when the cache is empty. A successful parse is stored back
        // into the cache, so later calls skip the parse.
        Market market = BrandMarketCache.market;
        if (market == null) {
            try {
                String str = CoreApplication.logTag;
                PrefsStore prefs = CoreApplication.Companion.getPrefs();
                // An empty saved value means no market was stored, so parsing is skipped and the
                // id sent becomes "".
                if (prefs.readString("CURRENT_MARKET_V20").length() == 0) {
                    market = null;
                } else {
                    Market.Companion companion = Market.Companion;
                    String savedMarket = prefs.readString("CURRENT_MARKET_V20");
                    companion.getClass();
                    market = (Market) new GsonBuilder().create().fromJson(savedMarket, Market.class);
                    BrandMarketCache.market = market;
                }
            } catch (Exception unused) {
                // Any failure while reading or parsing clears the cache. The local market is still
                // null at that point, so the check goes ahead with an empty id.
                BrandMarketCache.market = null;
            }
        }
        String id = market != null ? market.getId() : null;
        if (id == null) {
            id = "";
        }
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        if (deliveryMethod != null) {
            num = Integer.valueOf(deliveryMethod.getId());
        }
        // UiDispatcher holds both the activity and the CartFilterAction built above, and receives
        // the check's result.
        ServiceLocator.Companion.getInstance().checkCart(num, id, new UiDispatcher(activity, cartFilterAction));
    }

    /** The messages of the cart problems, under the name the error dispatch uses. */
    public static List errorMessages(List list) {
        return resolveCartProblems(list);
    }

    /**
     * Applies each problem's action and collects its error message, one per problem and in input
     * order. Problems with any other action, or none, still add their message. A null list gives
     * an empty list. REMOVE takes the product out of the cart and calls
     * CategoryColors.removeProduct. REPLACE adjusts the fixed item to stock and swaps it into
     * matching mixes.
     */
    public static List resolveCartProblems(List list) {
        List emptyList = CollectionsKt.emptyList();
        if (list != null) {
            Iterable<CartCheckingProblem> list3 = (Iterable<CartCheckingProblem>) list;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
            for (CartCheckingProblem cartCheckingProblem : list3) {
                CartCheckingActionType action = cartCheckingProblem.getAction();
                int i2 = 0;
                // A missing item id looks up id 0. When no cart product matches, nothing is
                // removed, but the message is still collected.
                if (action == CartCheckingActionType.REMOVE) {
                    Cart companion = Cart.Companion.getInstance();
                    Integer itemIdToRemove = cartCheckingProblem.getItemIdToRemove();
                    Product productById = companion.getProductById(itemIdToRemove != null ? itemIdToRemove.intValue() : 0L);
                    if (productById != null) {
                        Cart.Companion.getInstance().removeProduct(productById);
                        CategoryColors.removeProduct(productById);
                    }
                } else if (action == CartCheckingActionType.REPLACE) {
                    LinkedHashMap linkedHashMap = CategoryColors.mixesByCategory;
                    Product productToChange = cartCheckingProblem.getFixedItem();
                    // getFixedItem must be non-null for a REPLACE problem. A null value throws
                    // here, which stops processing of the remaining problems.
                    Intrinsics.checkNotNullParameter(productToChange, "productToChange");
                    Cart.Companion.getInstance().adjustToStock(productToChange);
                    // Two mixesByCategory buckets are searched: the product's own section first,
                    // then key 0. For example, a product in section 7 is looked for under 7 and
                    // then under 0. A product in section 0 has the same bucket processed twice.
                    int[] elements = {productToChange.getSectionId(), 0};
                    while (i2 < 2) {
                        int i3 = elements[i2];
                        i2++;
                        List list4 = (List) CategoryColors.mixesByCategory.get(Integer.valueOf(i3));
                        if (list4 != null) {
                            Iterator it = list4.iterator();
                            Object found;
                            // Finds the first mix in the bucket whose product list contains the
                            // product, using Product.equals. If no mix matches, found is null and
                            // that bucket is left untouched.
                            while (true) {
                                if (it.hasNext()) {
                                    Object next = it.next();
                                    if (((Mix) next).getProducts().contains(productToChange)) {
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
                                List<Product> products = mix.getProducts();
                                ArrayList<Product> newProducts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
                                // Builds a new list in the same order. Each element equal to the
                                // fixed item is replaced by the fixed item object itself, and
                                // every other product is kept.
                                for (Product product : products) {
                                    if (Intrinsics.areEqual(product, productToChange)) {
                                        product = productToChange;
                                    }
                                    newProducts.add(product);
                                }
                                mix.setProducts(newProducts);
                                // Rebuilds the bucket so that every mix containing the product
                                // becomes the updated mix. Only the first match was edited, so any
                                // other matching mix is replaced by that same object.
                                LinkedHashMap linkedHashMap2 = CategoryColors.mixesByCategory;
                                Integer valueOf = Integer.valueOf(i3);
                                List sectionMixes = (List) CategoryColors.mixesByCategory.get(Integer.valueOf(i3));
                                Object updatedMixes;
                                if (sectionMixes != null) {
                                    Iterable<Mix> iterable2 = sectionMixes;
                                    ArrayList newMixes = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                                    updatedMixes = newMixes;
                                    for (Mix mix2 : iterable2) {
                                        if (mix2.getProducts().contains(productToChange)) {
                                            mix2 = mix;
                                        }
                                        newMixes.add(mix2);
                                    }
                                } else {
                                    updatedMixes = emptyList;
                                }
                                linkedHashMap2.put(valueOf, updatedMixes);
                            }
                        }
                    }
                }
                // Runs for every problem, whatever its action and whether or not a fix was
                // applied.
                arrayList.add(cartCheckingProblem.getErrorMessage());
            }
            emptyList = arrayList;
        }
        return emptyList;
    }
}
