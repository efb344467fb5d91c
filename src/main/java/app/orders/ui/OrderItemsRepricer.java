/*
 * Rebuilds the cart from an existing order once mix data arrives. When the call succeeds with a
 * non-empty list of mixes, each order item is matched by id against the products of all mixes.
 * Each item stores the match, or null, as its newly priced product, and its stock becomes that
 * product's stock plus the ordered amount. Whether or not that step ran, each order item is turned
 * into a Product and set in the cart with its amount and preferences. Finally, onDone is invoked.
 */
package app.orders.ui;

import kotlin.Unit;
import java.util.Collections;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import com.caltanor.core.ServiceLocator;
import com.caltanor.core.model.Market;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.events.BrandMarketCache;
import app.events.PrefsStore;
import com.google.gson.GsonBuilder;

public final class OrderItemsRepricer extends Lambda implements Function2 {
    public final OrderViewModel viewModel;
    public final Function0<Unit> onDone;

    // Reprices the order items with the products of the given mixes and puts them into the cart.
    @Override // lg.Function2
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        List emptyList = Collections.emptyList();
        OrderViewModel orderViewModel = this.viewModel;
        // Repricing needs no error and at least one mix; otherwise items keep their stock and
        // prices but are still put into the cart below.
        if (str == null && !list.isEmpty()) {
            ArrayList<Product> arrayList = new ArrayList<>();
            // Products of all mixes are flattened into one list, so a product found in several
            // mixes appears more than once.
            for (Mix mix : (List<Mix>) list) {
                CollectionsKt.addAll(arrayList, mix.getProducts());
            }
            Order order = orderViewModel.order;
            List<OrderItem> orderItems;
            Collection collection;
            if (order != null && (orderItems = order.getOrderItems()) != null) {
                List<OrderItem> list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderItems, 10));
                collection = list2;
                for (OrderItem orderItem : orderItems) {
                    Iterator<Product> iterator = arrayList.iterator();
                    Product product2;
                    // Linear search for the first product whose id equals the item id, leaving
                    // product2 null when none matches; this costs up to items times products
                    // comparisons.
                    while (true) {
                        if (!iterator.hasNext()) {
                            product2 = null;
                            break;
                        }
                        product2 = iterator.next();
                        if (product2.getId() == orderItem.getItemId()) {
                            break;
                        }
                    }
                    orderItem.setNewlyPricedProduct(product2);
                    Product newlyPricedProduct = orderItem.getNewlyPricedProduct();
                    // Example: matched stock 5 and amount 2 give stock 7; with no match the stock
                    // is just the amount, 2.
                    orderItem.setStock((newlyPricedProduct != null ? newlyPricedProduct.getStock() : 0L) + (long) orderItem.getAmount());
                    list2.add(orderItem);
                }
            } else {
                collection = null;
            }
            // list2 is a separate list holding the same item objects, so clearing the order's list
            // below does not lose them before they are added back.
            Order order2 = orderViewModel.order;
            if (order2 != null) {
                List<OrderItem> orderItems2 = order2.getOrderItems();
                if (orderItems2 != null) {
                    orderItems2.clear();
                }
            }
            Order order3 = orderViewModel.order;
            if (order3 != null) {
                List orderItems3 = order3.getOrderItems();
                if (orderItems3 != null) {
                    orderItems3.addAll(collection == null ? emptyList : collection);
                }
            }
        }
        Order order4 = orderViewModel.order;
        if (order4 != null) {
            List<OrderItem> orderItems4 = order4.getOrderItems();
            if (orderItems4 != null) {
                for (OrderItem orderItem2 : orderItems4) {
                    int itemId = orderItem2.getItemId();
                    String description = orderItem2.getDescription();
                    String image = orderItem2.getImage();
                    // Example for the truncation below: 3.7 gives 3 and -3.7 gives -3; NaN casts
                    // to 0 and infinities to the long limits.
                    double stock2 = orderItem2.getStock();
                    // Truncates the stock towards zero.
                    long amount = (long) (!Double.isNaN(stock2) && !Double.isInfinite(stock2) ? stock2 > 0.0 ? Math.floor(stock2) : Math.ceil(stock2) : stock2);
                    Double amountInKilo = !Intrinsics.areEqual(orderItem2.getUnit(), "unit") ? orderItem2.getAmountInKilo() : null;

                    // The current market is read from the preferences once and cached afterwards.
                    Market market;
                    // The lookup runs for each item, but an empty stored string leaves the cache
                    // null, so the next item reads the preferences again.
                    if (BrandMarketCache.market == null) {
                        try {
                            PrefsStore prefs = ServiceLocator.Companion.getDatabase();
                            if (prefs.getString("CURRENT_MARKET_V20").length() == 0) {
                                market = null;
                            } else {
                                String json = prefs.getString("CURRENT_MARKET_V20");
                                market = (Market) new GsonBuilder().create().fromJson(json, Market.class);
                                BrandMarketCache.market = market;
                            }
                        }
                        catch (Exception e) {
                            BrandMarketCache.market = null;
                            market = null;
                        }
                    } else {
                        market = BrandMarketCache.market;
                    }
                    String id;
                    // Without a market or id, the id defaults to 0; a non-numeric id makes
                    // parseInt throw.
                    if (market == null || (id = market.getId()) == null) {
                        id = "0";
                    }
                    int parseInt = Integer.parseInt(id);
                    double totalPrice = orderItem2.getTotalPrice();
                    // The item id, description, image, market id, truncated stock, kilo amount, an
                    // empty list and the total price fill their positions; the remaining arguments
                    // are fixed literals.
                    Product product3 = new Product(itemId, "", description, 0, 0, parseInt, 0, image, "", true, false, 0, false, null, null, null, null, null, amount, amountInKilo, null, emptyList, totalPrice, null, null, null, false, "");
                    product3.setPrice(orderItem2.getPrice());
                    Cart.Companion companion = Cart.Companion;
                    companion.getInstance().setAmount(product3, (int) orderItem2.getAmount(), false, null, null, null);
                    String preferences = orderItem2.getPreferences();
                    if (preferences != null) {
                        companion.getInstance().setPreference(product3, preferences);
                    }
                }
            }
        }
        // onDone runs on every path, including an error or an empty mix list, after the cart step.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }

    public OrderItemsRepricer(OrderViewModel orderViewModel, Function0<Unit> function0) {
        super(2);
        this.viewModel = orderViewModel;
        this.onDone = function0;
    }
}
