/*
 * Keeps the shopping cart as one process-wide Cart, plus a second in-memory Cart that is used
 * while an existing order is edited, and stores the normal cart and the edited order as JSON in
 * the app's key-value store. Items live in a map from product id to (product, amount), with
 * separate maps for per-product preference text and for the origin that first added each product.
 * Additions go through addProduct, which checks the delivery method, the item limits, the stock
 * and the preference choice before updateCartAmount stores the amount, sends tracking and
 * analytics, and may offer a promotion sheet. Prices are refreshed by refetching the cart's
 * products as mixes, and the cart is exported as JSON arrays and as lists of maps for order,
 * discount and analytics requests. Mutators such as removeProduct and setProductAmount end with
 * saveCart, which writes only the static singleton field.
 */
package com.caltanor.core.singletons;

import app.crm.AnalyticsTracker;
import app.crm.CartUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.remote.MarketApi;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import com.github.kittinunf.fuel.FuelKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.enums.KindForPromotionCalculation;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.ItemPreferenceOptions;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;
import com.caltanor.core.orders.model.OrderTypeToken;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Offer;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.products.model.PromotionTableRow;

import androidx.viewbinding.ViewBindings;
import app.tutorial.AppConfig;

import app.events.BrandMarketCache;
import data.CartUpdatedEvent;
import app.events.PrefsStore;

import app.checkout.AddressDialog;
import app.checkout.ClientAddressFragment;

import helpers.KotlinExtensions;

import app.network.RequestHandlersKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import lists.ListUtils;

import caltanor.fgl.com.diretodocampo.R;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import org.json.JSONArray;

import com.github.kittinunf.result.Result;
import services.ServiceLocator;

import ui.ToastHolder;

/**
 * Gson reads and writes instances field by field, so renaming or retyping a non-transient field
 * changes the stored CURRENT_CART_V201 JSON that restoreCart parses.
 */
public final class Cart {
    public static final Companion Companion = new Companion();

    /** The cart singleton, as Kotlin callers reach it. */
    public static Cart getInstance() {
        return Companion.getInstance();
    }

    /**
     * The normal cart. getInstance restores it lazily through restoreCart, and it is the only
     * instance that saveCart writes.
     */
    private static Cart singleton;
    /**
     * The cart returned while editingOrder is set. It is created empty and is never read from or
     * written to storage. Nothing here sets it back to null, so it stays in memory after editing
     * ends.
     */
    private static Cart editingInstance;
    /**
     * getInstance chooses between the two carts by this field. Assigning it directly skips the
     * storage write that setEditingOrderAndSave performs.
     */
    public static Order editingOrder;

    /**
     * The raw flag behind isWholeSale. Gson stores it with the cart, so it survives restarts, but
     * one brand id overrides it.
     */
    private boolean wholeSaleMode;

    /**
     * Maps product id to (product, amount). It is created as a LinkedHashMap, so the JSON arrays
     * and request lists follow insertion order. replaceWithMixes swaps in a new map built in fetch
     * order.
     */
    private Map<Integer, Pair<Product, Integer>> cart = new LinkedHashMap<>();

    /**
     * Maps product id to (option chosen in the dialog, free text typed by the user). Either part
     * may be null. getPreference reads the first part and getPreferenceText the second.
     */
    private Map<Integer, Pair<String, String>> preferences = new LinkedHashMap<>();

    /**
     * Records the origin of a product's first addition; later additions from another origin keep
     * the first one. Entries are removed per item on removal, and all of them by reset and
     * refresh, but clearCart leaves them.
     */
    private Map<Integer, OrderItemOrigin> origins = new LinkedHashMap<>();

    /**
     * Copied onto the promotion sheet that updateCartAmount may open.
     */
    private OrderItemOrigin origin;

    /** Set while the cart is being refilled from an order; not stored with the cart. */
    private transient boolean updating;

    /** The order being edited, or null when the normal cart is in use. */
    public static Order getEditingOrder() {
        return editingOrder;
    }

    /** Starts editing the given order (null ends editing) and stores that choice. */
    public static void setEditingOrderAndSave(Order order) {
        Companion.setEditingOrderAndSave(order);
    }

    /** Lowers the product's amount by one, removing it at zero. */
    public static void decrementProduct(Cart cart, Product product) {
        decreaseProductAmount(cart, product);
    }

    /**
     * Adds one unit of the product (or the dialog's choice), under the name of the Kotlin
     * default-argument helper: the bits of defaults mark the arguments left at their defaults.
     */
    public static void addProduct$default(Cart cart, Product product, Context context, OrderItemOrigin origin,
            List<ImpulseRecommendation> impulseRecommendations, List<ImpulseRecommendation> impulseAdsRecommendations,
            Function0<Unit> addedCallback, int defaults) {
        addProduct(cart, product, context, origin, impulseRecommendations, impulseAdsRecommendations, addedCallback,
                defaults);
    }

    /** The live map of product id to (product, amount). */
    public final Map<Integer, Pair<Product, Integer>> getItems() {
        return this.cart;
    }

    /** The items sorted by description, as (product, amount) pairs. */
    public final List<Pair<Product, Integer>> getSortedCartItems() {
        return getSortedItems();
    }

    /** The price of everything in the cart. */
    public final double total() {
        return getTotalPrice();
    }

    /**
     * Delegates to removeProduct(Product), which drops the item together with its origin and
     * preference, then saves.
     */
    public final void remove(Product product) {
        removeProduct(product);
    }

    /** The cart screens' removal of a row: the product leaves the cart, then onRemoved redraws. */
    public final void removeProduct(Context context, Product product, Function0<Unit> onRemoved) {
        removeProduct(product);
        if (onRemoved != null) {
            onRemoved.invoke();
        }
    }

    /** The free-text preference the cart's preferences field is prefilled with. */
    public final String getProductPreferences(Product product) {
        return getPreferenceText(product);
    }

    /** The second cart screen's name for getProductPreferences. */
    public final String getPreferences(Product product) {
        return getPreferenceText(product);
    }

    /**
     * The cart screens' typed amount: set with the limits checked when asked. No context is given,
     * so a refused amount is dropped silently; the bits of defaults are not read.
     */
    public static void updateProductAmount(Cart cart, Product product, int amount, boolean checkLimits,
            Function0<Unit> onChanged, int defaults) {
        cart.changeProductAmountAndPreferences(product, amount, checkLimits, null, null, onChanged);
    }

    /** The second cart screen's name for updateProductAmount. */
    public static void updateQuantity$default(Cart cart, Product product, int amount, boolean checkLimits,
            Function0<Unit> onChanged, int defaults) {
        updateProductAmount(cart, product, amount, checkLimits, onChanged, defaults);
    }

    /** Sets the product's amount, checking the limits and stock first when checkLimits is on. */
    public final void setAmount(Product product, int amount, boolean checkLimits, Context activity,
            OrderItemOrigin origin, Function0<Unit> onChanged) {
        changeProductAmountAndPreferences(product, amount, checkLimits, activity, origin, onChanged);
    }

    /** A wholesale cart is bought by a company, so its orders need a CNPJ rather than a CPF. */
    public final boolean isCompanyOrder() {
        return isWholeSale();
    }

    /** Empties the cart, as the empty-cart button does. */
    public final void clear() {
        clearCart();
    }

    /**
     * Empties the cart together with the origins kept for its items, so nothing of the previous
     * order or market survives.
     */
    public final void reset() {
        origins.clear();
        clearCart();
    }

    /**
     * Empties the cart's items, preferences and origins so it can be filled again, as is done when
     * an order starts being edited and its items are put into the editing cart.
     */
    public final void refresh() {
        cart.clear();
        preferences.clear();
        origins.clear();
        // Resets CartUtils.isMarketResolved, as removeProduct, decreaseProductAmount and
        // updateCartAmount also do whenever items change.
        CartUtils.isMarketResolved = false;
        // saveCart writes the singleton field. When this runs on the editing cart, the stored copy
        // of the normal cart is written again and the editing cart is not stored.
        saveCart();
    }

    /** The map of product id to (product, amount), under the name the order requests read. */
    public final Map<Integer, Pair<Product, Integer>> getItemsMap() {
        return this.cart;
    }

    /** Units in the cart (amounts summed), as the analytics item count. */
    public final int getItemCount() {
        return getTotalAmount();
    }

    /** Units in the cart as a double, so dividing by a bag's capacity keeps the fraction. */
    public final double getItemsCount() {
        return getTotalAmount();
    }

    /** The items as a JSON array of {id, quantity}, the analytics content description. */
    public final String getContentDescription() {
        return getCartJson();
    }

    /** Product ids as a JSON array, in the order of getPrices and getQuantities. */
    public final String getContentIds() {
        return getProductIdsJson();
    }

    /** Each item's total price as a JSON array. */
    public final String getPrices() {
        return getTotalPricesJson();
    }

    /** Each item's amount as a JSON array. */
    public final String getQuantities() {
        return getAmountsJson();
    }

    /** The cart's price before delivery, service and discounts. */
    public final double getSubtotal() {
        return getTotalPrice();
    }

    /** The items as the discount request sends them: item_id with total_price. */
    public final ArrayList getOrderItems() {
        return getCartItemsData();
    }

    public final Product getProductById(long id) {
        return getProduct(id);
    }

    public final boolean isWholesale() {
        return isWholeSale();
    }

    public final boolean isUpdating() {
        return updating;
    }

    public final void setUpdating(Boolean updating) {
        // A null Boolean counts as false.
        this.updating = updating != null && updating;
    }

    public static final class Companion {
        /**
         * Order matters here. The stored edited order is restored first, so after a restart an
         * unfinished edit still sends callers to the editing cart. The normal cart is read from
         * storage only on the first call that needs it.
         */
        public final synchronized Cart getInstance() {
            restoreEditingOrder();

            if (editingOrder != null) {
                // The editing cart starts empty and is not restored from storage.
                if (editingInstance == null) {
                    editingInstance = new Cart();
                }
                Cart cart = editingInstance;
                Intrinsics.checkNotNull(cart);
                return cart;
            }

            // singleton stays null until this first restore, and restoreCart always assigns a
            // Cart, so the checkNotNull below passes.
            if (singleton == null) {
                restoreCart();
            }
            Cart cart = singleton;
            Intrinsics.checkNotNull(cart);
            return cart;
        }

        /**
         * Runs on every getInstance but reads storage only while no order is in memory. An empty
         * stored string means no edit is in progress. Any read or parse failure is swallowed and
         * leaves editingOrder null, so callers get the normal cart.
         */
        public static void restoreEditingOrder() {
            if (editingOrder != null) {
                return;
            }

            try {
                String str2 = CoreApplication.Companion.getDatabase().readString("CURRENT_EDITING_ORDER_V20");
                int length = str2.length();
                boolean z3 = false;
                if (length > 0) {
                    z3 = true;
                }
                if (z3) {
                    Object order = new GsonBuilder().create().fromJson(str2, new OrderTypeToken().getType());
                    // Goes through setEditingOrderAndSave, so the same order is written back,
                    // serialized again with toJson.
                    setEditingOrderAndSave((Order) order);
                }
            } catch (Exception unused) {
            }
        }

        /**
         * Every failure, including JSON that no longer matches the fields, falls back to an empty
         * Cart instead of reaching the caller, so the previously stored items are lost in that
         * case.
         */
        public static void restoreCart() {
            Cart cart;
            try {
                PrefsStore prefsStore = CoreApplication.Companion.getDatabase();
                String string = prefsStore.readString("CURRENT_CART_V201");
                Log.d("CART JSON", string);
                String jsonString = string;
                boolean z3 = jsonString.length() > 0;
                if (z3) {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.serializeSpecialFloatingPointValues();
                    gsonBuilder.setPrettyPrinting();
                    cart = (Cart) gsonBuilder.create().fromJson(jsonString, Cart.class);

                    // Gson returns null for the JSON text null, which saveCart writes while
                    // singleton is still null. That case also becomes an empty cart.
                    if (cart == null) {
                        cart = new Cart();
                    }
                } else {
                    cart = new Cart();
                }
            } catch (Exception e) {
                Log.d("CART ERROR", KotlinExtensions.stackTraceToString(e));
                Log.d("CART ERROR", KotlinExtensions.stackTraceToString(e));
                cart = new Cart();
            }
            singleton = cart;
        }

        /**
         * Sets the order being edited. It is stored too, since an order only in memory would be
         * replaced by the stored one on the next getInstance.
         */
        public static void setEditingOrder(Order order) {
            setEditingOrderAndSave(order);
        }

        /**
         * A null order, or one whose toJson returns null, is stored as an empty string, which
         * restoreEditingOrder reads as no edit. The static field is set before the write, so
         * getInstance switches carts even if the write throws.
         */
        public static void setEditingOrderAndSave(Order order) {
            editingOrder = order;

            PrefsStore prefsStore = CoreApplication.Companion.getDatabase();
            Order order2 = editingOrder;
            String json;
            if (order2 == null || (json = order2.toJson()) == null) {
                json = "";
            }

            prefsStore.writeString("CURRENT_EDITING_ORDER_V20", json);
        }
    }

    /**
     * Traced cases: 3 units become 2, and the passed product replaces the stored one. 1 unit gives
     * 0, which is below 1, so the item, its origin and its preference are removed. An absent
     * product gives -1, so the removals do nothing but the market flag is still reset.
     */
    public static void decreaseProductAmount(Cart cart, Product product) {
        int id = product.getId();
        Pair<Product, Integer> pair = cart.cart.get(id);
        int amount = pair != null ? pair.getSecond().intValue() : 0;
        int newAmount = amount - 1;
        if (newAmount < 1) {
            cart.cart.remove(Integer.valueOf(id));
            cart.origins.remove(Integer.valueOf(id));
            cart.preferences.remove(Integer.valueOf(id));
            CartUtils.isMarketResolved = false;
        } else if (amount != 0) {
            CartUtils.isMarketResolved = false;
            cart.cart.put(id, new Pair<>(product, newAmount));
        }
        // Saves even when the product was absent and nothing changed.
        saveCart();
    }

    /** The preferences dialog's name for onPreferenceSelected. */
    public static void applyPreferenceOption(Product product, Cart cart, Function0<Unit> callback, int which) {
        onPreferenceSelected(product, cart, callback, which);
    }

    /**
     * Serializes the singleton field rather than the instance being changed, so changes to the
     * editing cart from getInstance stay in memory only. A null singleton is written as the text
     * null. Failures are logged and swallowed, so callers never see a save error.
     */
    public static void saveCart() {
        try {
            PrefsStore prefsStore = CoreApplication.Companion.getDatabase();
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeSpecialFloatingPointValues();
            gsonBuilder.setPrettyPrinting();
            Gson gson = gsonBuilder.create();
            prefsStore.writeString("CURRENT_CART_V201", gson.toJson(singleton));
            Log.d("CART JSON", gson.toJson(singleton));
        } catch (Exception e) {
            Log.d("CART ERROR", KotlinExtensions.stackTraceToString(e));
            e.printStackTrace();
        }
    }

    // Stores the option picked in the preferences dialog as "question: option".
    public static void onPreferenceSelected(Product product, Cart cart, Function0<Unit> callback, int which) {
        // which is the row index clicked in showPreferencesDialog, so it indexes the same options
        // list that the dialog was built from.
        ItemPreferenceOptions preferencesOptions = product.getPreferencesOptions();
        String question = preferencesOptions != null ? preferencesOptions.getQuestion() : null;
        ItemPreferenceOptions preferencesOptions1 = product.getPreferencesOptions();
        List<String> options;
        String option;
        if (preferencesOptions1 != null && (options = preferencesOptions1.getOptions()) != null) {
            option = options.get(which);
        } else {
            option = null;
        }
        // A missing question or option shows as the text null in its place, by Java string
        // concatenation. For example, question Size with option Large gives "Size: Large".
        String text = question + ": " + option;
        // Only the option part is replaced. The free text typed earlier is kept as the pair's
        // second part.
        Pair<String, String> previous = cart.preferences.get(product.getId());
        cart.preferences.put(product.getId(), new Pair<>(text, previous != null ? previous.getSecond() : null));
        saveCart();
        if (callback != null) {
            callback.invoke();
        }
    }

    // Replaces the cart with the refreshed products, keeping the stored amounts.
    public static void replaceWithMixes(Cart cart, List<? extends Mix> mixes) {
        try {
            ArrayList<Product> products = new ArrayList<>();
            // Products from every mix are flattened in order. If a product id appears twice, the
            // later product replaces the earlier one when the map is built.
            for (Mix mix : mixes) {
                CollectionsKt.addAll(products, mix.getProducts());
            }
            ArrayList<Pair<Integer, Pair<Product, Integer>>> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
            // Every fetched product is kept, with amount 0 when it was not in the cart, and cart
            // items the fetch did not return are dropped. Example: a cart of {7: 2 units} with
            // fetched ids 7 and 9 gives {7: 2, 9: 0}, holding the new product objects.
            for (Product product : products) {
                Pair<Product, Integer> pair = cart.cart.get(product.getId());
                int amount = pair != null ? pair.getSecond().intValue() : 0;
                entries.add(new Pair<>(product.getId(), new Pair<>(product, amount)));
            }
            // Only the item map is replaced. Preferences and origins keep all their entries,
            // including those for dropped ids.
            cart.cart = MapsKt.toMap(entries, new LinkedHashMap<>());
            saveCart();
            Context context = CoreApplication.Companion.getAppContext();
            Log.d("A", "Seu carrinho está pronto, vamos às compras!");
            // The previous toast is cancelled before the new one is kept in ToastHolder, so
            // repeated messages replace each other instead of queuing. Every toast in this class
            // follows the same pattern.
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(context, "Seu carrinho está pronto, vamos às compras!", Toast.LENGTH_LONG);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        } catch (Exception e) {
            // On any failure the cart is emptied, nothing is saved here, and the same ready
            // message is shown.
            cart.cart.clear();
            Context context = CoreApplication.Companion.getAppContext();
            Log.d("A", "Seu carrinho está pronto, vamos às compras!");
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(context, "Seu carrinho está pronto, vamos às compras!", Toast.LENGTH_LONG);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
    }

    // The bits of defaults mark the parameters that were left at their default value.
    public static void addProduct(final Cart cart, final Product product, Context context, OrderItemOrigin origin,
            List<ImpulseRecommendation> impulseRecommendations, List<ImpulseRecommendation> impulseAdsRecommendations,
            Function0<Unit> addedCallback, int defaults) {
        // Bit 2 drops the context, bit 4 the origin, bits 0x10 and 0x20 the two recommendation
        // lists, and bit 0x40 the callback. Bit 8 makes amountToAdd 1; otherwise it is 0. Example:
        // defaults 0x7E gives a one-unit add with no context, no origin, no tracking and no
        // callback.
        final Context context1 = (defaults & 2) != 0 ? null : context;
        final OrderItemOrigin origin1 = (defaults & 4) != 0 ? null : origin;
        final int amountToAdd = (defaults & 8) != 0 ? 1 : 0;
        final List<ImpulseRecommendation> recommendations = (defaults & 0x10) != 0 ? null : impulseRecommendations;
        final List<ImpulseRecommendation> adsRecommendations = (defaults & 0x20) != 0 ? null : impulseAdsRecommendations;
        final Function0<Unit> callback = (defaults & 0x40) != 0 ? null : addedCallback;

        // The address dialog replaces the add only when a context is given. Without a context the
        // product is added through the else branch even when no delivery method is set.
        if (CurrentOrder.Companion.getInstance().getDeliveryMethod() == null && editingOrder == null && context1 != null) {
            // A finishing activity, or a context that is not an AppCompatActivity, shows nothing,
            // adds nothing and skips saveCart.
            if (context1 instanceof AppCompatActivity && !((AppCompatActivity) context1).isFinishing()) {
                new AddressDialog(context1, new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean confirmed) {
                        // On confirmation the product is not added here. Instead its detail screen
                        // opens for its barcode in the current market.
                        if (confirmed) {
                            // The market comes from BrandMarketCache, or else from the stored
                            // CURRENT_MARKET_V20 JSON, which is then cached. A parse failure
                            // clears the cache and leaves market null. updateCartAmount,
                            // renewPrices and addProductsList repeat this same lookup.
                            Market market = BrandMarketCache.market;
                            if (market == null) {
                                try {
                                    PrefsStore db = CoreApplication.Companion.getDatabase();
                                    String marketJson = db.readString("CURRENT_MARKET_V20");

                                    if (!(marketJson.length() == 0)) {
                                        market = (Market) new GsonBuilder().create().fromJson(marketJson, Market.class);
                                        BrandMarketCache.market = market;
                                    }
                                } catch (Exception e) {
                                    BrandMarketCache.market = null;
                                    market = BrandMarketCache.market;
                                }
                            }
                            String id;
                            // A missing market or market id is sent as an empty market id extra.
                            if (market == null || (id = market.getId()) == null) {
                                id = "";
                            }
                            AppConfig appConfig = AppConfigHolder.Companion.getInstance().config;
                            Intrinsics.checkNotNull(appConfig);
                            // Brand id 349 opens ProductDetailActivityV2; every other brand opens
                            // ProductDetailActivity.
                            Class<?> activityClass = appConfig.brandId == 349 ? ProductDetailActivityV2.class
                                    : ProductDetailActivity.class;
                            Intent intent = new Intent(context1, activityClass);
                            intent.putExtra("deeplink_market_id", id);
                            intent.putExtra("deeplink_barcode", product.getBarcode());
                            intent.addFlags(335544320);
                            intent.addFlags(32768);
                            ((AppCompatActivity) context1).startActivity(intent);
                        }
                        return Unit.INSTANCE;
                    }
                }).show();
            }
        } else {
            // A limit of 0 means no limit. getMaxItemsAmount and getMaxDistinctItemsAmount also
            // return 0 when neither the edited order nor the delivery method sets a limit.
            int maxItems = getMaxItemsAmount();
            int maxDistinctItems = getMaxDistinctItemsAmount();
            Toast toast;
            // The unit cap is checked before the add, so the cart may reach it exactly. With a cap
            // of 10, a cart of 9 units accepts one more unit and a cart of 10 is refused.
            if (cart.getTotalAmount() >= maxItems && maxItems != 0) {
                if (context1 != null) {
                    String message = context1.getString(R.string.cart_limit_reached, Integer.valueOf(maxItems));
                    Log.d("A", String.valueOf(message));
                    Toast previous = ToastHolder.toast;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.toast = null;
                    toast = Toast.makeText(context1, message, Toast.LENGTH_SHORT);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
            } else if (cart.cart.get(product.getId()) == null && cart.getDistinctProductsCount() >= maxDistinctItems
                    && maxDistinctItems != 0) {
                if (context1 != null) {
                    String message = context1.getString(R.string.cart_distinct_limit_reached,
                            Integer.valueOf(maxDistinctItems));
                    Log.d("A", String.valueOf(message));
                    Toast previous = ToastHolder.toast;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.toast = null;
                    toast = Toast.makeText(context1, message, Toast.LENGTH_SHORT);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
            } else {
                final int id = product.getId();
                // A new product with preference options needs a chosen option first. The add
                // happens in the dialog callback, and dismissing the dialog adds nothing.
                if (!cart.cart.keySet().contains(id) && product.getPreferencesOptions() != null && context1 != null) {
                    cart.showPreferencesDialog(context1, product, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // The current amount and the stock are read when the option is picked,
                            // not before the dialog opens.
                            Pair<Product, Integer> pair = cart.getCart().get(id);
                            int amount = pair != null ? pair.getSecond().intValue() : 0;
                            long stock = product.getStock();
                            if (stock < amount + amountToAdd) {
                                CharSequence text = context1.getText(R.string.maxStockReachedWarning);
                                Log.d("A", String.valueOf(text));
                                Toast previous = ToastHolder.toast;
                                if (previous != null) {
                                    previous.cancel();
                                }
                                ToastHolder.toast = null;
                                Toast stockToast = Toast.makeText(context1, text, Toast.LENGTH_SHORT);
                                ToastHolder.toast = stockToast;
                                if (stockToast != null) {
                                    stockToast.show();
                                }
                            } else {
                                // The passed product is stored here. saveCart follows because the
                                // outer saveCart already ran right after the dialog was shown,
                                // before anything changed.
                                cart.updateCartAmount(product, origin1, amount, amountToAdd, adsRecommendations,
                                        recommendations, context1, callback);
                                saveCart();
                            }
                            return Unit.INSTANCE;
                        }
                    });
                } else {
                    // For an item already in the cart, the stored product object is reused, so
                    // only the amount changes. A new item uses the passed product.
                    Pair<Product, Integer> pair = cart.cart.get(id);
                    int amount = pair != null ? pair.getSecond().intValue() : 0;
                    Pair<Product, Integer> pair1 = cart.cart.get(id);
                    Product cartProduct;
                    if (pair1 == null || (cartProduct = pair1.getFirst()) == null) {
                        cartProduct = product;
                    }
                    // Stock is read from the passed product. A stock of 0 or less refuses the add
                    // and returns before saveCart.
                    if (product.getStock() <= 0L) {
                        if (context1 != null) {
                            String message = context1.getString(R.string.unavailable_product, product.getDescription());
                            Log.d("A", String.valueOf(message));
                            Toast previous = ToastHolder.toast;
                            if (previous != null) {
                                previous.cancel();
                            }
                            ToastHolder.toast = null;
                            Toast unavailableToast = Toast.makeText(context1, message, Toast.LENGTH_LONG);
                            ToastHolder.toast = unavailableToast;
                            if (unavailableToast != null) {
                                unavailableToast.show();
                            }
                        }
                        return;
                    }
                    // Stock must cover the amount after the add. With stock 3, a cart holding 3
                    // refuses the add, and a cart holding 2 accepts the third unit.
                    if (product.getStock() >= amount + amountToAdd) {
                        cart.updateCartAmount(cartProduct, origin1, amount, amountToAdd, adsRecommendations,
                                recommendations, context1, callback);
                    } else if (context1 != null) {
                        CharSequence text = context1.getText(R.string.maxStockReachedWarning);
                        Log.d("A", String.valueOf(text));
                        Toast previous = ToastHolder.toast;
                        if (previous != null) {
                            previous.cancel();
                        }
                        ToastHolder.toast = null;
                        toast = Toast.makeText(context1, text, Toast.LENGTH_SHORT);
                        ToastHolder.toast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }
                }
            }
            // Runs after every branch except the unavailable-product return, including the limit
            // refusals and the dialog path, where nothing has changed yet.
            saveCart();
        }
    }

    /**
     * Stores the amount, reports the add and may offer a promotion. It does not save, so callers
     * follow it with saveCart, as addProduct does.
     */
    public final void updateCartAmount(final Product product, OrderItemOrigin orderItemOrigin, int amount, int amountToAdd,
            List<ImpulseRecommendation> impulseAdsRecommendations, List<ImpulseRecommendation> impulseRecommendations,
            final Context context, Function0<Unit> addedCallback) {
        CartUtils.isMarketResolved = false;

        int productId = product.getId();

        Map<Integer, Pair<Product, Integer>> cart = this.cart;
        // The stored amount is replaced, not added to. Callers pass the current amount, so amount
        // 2 with amountToAdd 1 stores 3, and amountToAdd 0 keeps 2.
        Pair<Product, Integer> pair = new Pair<>(product, amount + amountToAdd);
        cart.put(productId, pair);

        // The first origin recorded for a product is kept. A later add with another origin does
        // not overwrite it.
        if (origins.get(productId) == null && orderItemOrigin != null) {
            origins.put(productId, orderItemOrigin);
        }

        ArrayList<Product> products = getProducts();

        CartUpdatedEvent cartUpdatedEvent = new CartUpdatedEvent(products);

        // The event, which lists every product in the cart, is published only when the CRM module
        // is active.
        if (BrandMarketCache.hasModule(Module.CRM)) {
            cartUpdatedEvent.publish();
        }

        // Without a context, no tracking request or analytics event is sent, and the promotion
        // check further down is skipped too.
        if (context != null) {
            if (impulseRecommendations != null) {
                // For each recommendation, the tracking URL gets a GET with the device id header
                // and the plain URL gets a GET without headers. Null entries and null URLs are
                // skipped.
                for (ImpulseRecommendation recommendation : impulseRecommendations) {
                    if (recommendation != null) {
                        String trackingUrl = recommendation.getTrackingUrl();

                        if (trackingUrl != null) {
                            Request request = FuelKt.httpGet(trackingUrl, null);

                            // The tracking request identifies the user by the device id.
                            if (CoreApplication.uniqueDeviceId == null) {
                                // The id is loaded from storage only while the static field is
                                // null. An empty stored value gets a new random UUID, which is
                                // written back so that later runs reuse it.
                                CoreApplication.uniqueDeviceId = CoreApplication.Companion.getDatabase()
                                        .readString("UNIQUE_DEVICE_ID");
                                if (CoreApplication.uniqueDeviceId.length() == 0) {
                                    CoreApplication.uniqueDeviceId = UUID.randomUUID().toString();
                                    PrefsStore prefsStore = CoreApplication.Companion.getDatabase();
                                    String newDeviceId = CoreApplication.uniqueDeviceId;
                                    if (newDeviceId == null) {
                                        newDeviceId = "";
                                    }
                                    prefsStore.writeString("UNIQUE_DEVICE_ID", newDeviceId);
                                }
                            }
                            String deviceId = CoreApplication.uniqueDeviceId;
                            if (deviceId == null) {
                                deviceId = "";
                            }

                            // The device id goes in the x-user-id header.
                            Request requestWithHeader = request.header("x-user-id", deviceId);
                            if (requestWithHeader != null) {
                                RequestHandlersKt.handleRawRequest(requestWithHeader, new Function3<Request, Response, Result, Unit>() {
                                    // The handler ignores the response and the result, so a failed
                                    // tracking call has no effect on the cart.
                                    @Override
                                    public Unit invoke(Request request, Response httpResponse, Result result) {
                                        return Unit.INSTANCE;
                                    }
                                });
                            }
                        }
                    }

                    if (recommendation != null) {
                        String url = recommendation.getUrl();
                        if (url != null) {
                            RequestHandlersKt.handleRawRequest(FuelKt.httpGet(url, null), new Function3<Request, Response, Result, Unit>() {
                                @Override
                                public Unit invoke(Request request, Response httpResponse, Result result) {
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    }
                }
            }

            // Ad recommendations are reported in exactly the same way as the plain recommendations
            // above.
            if (impulseAdsRecommendations != null) {
                for (ImpulseRecommendation recommendation : impulseAdsRecommendations) {
                    if (recommendation != null) {
                        String trackingUrl = recommendation.getTrackingUrl();
                        if (trackingUrl != null) {
                            Request request = FuelKt.httpGet(trackingUrl, null);

                            if (CoreApplication.uniqueDeviceId == null) {
                                CoreApplication.uniqueDeviceId = CoreApplication.Companion.getDatabase()
                                        .readString("UNIQUE_DEVICE_ID");
                                if (CoreApplication.uniqueDeviceId.length() == 0) {
                                    CoreApplication.uniqueDeviceId = UUID.randomUUID().toString();
                                    PrefsStore prefsStore = CoreApplication.Companion.getDatabase();
                                    String newDeviceId = CoreApplication.uniqueDeviceId;
                                    if (newDeviceId == null) {
                                        newDeviceId = "";
                                    }
                                    prefsStore.writeString("UNIQUE_DEVICE_ID", newDeviceId);
                                }
                            }
                            String deviceId = CoreApplication.uniqueDeviceId;
                            if (deviceId == null) {
                                deviceId = "";
                            }

                            Request requestWithHeader = request.header("x-user-id", deviceId);
                            if (requestWithHeader != null) {
                                RequestHandlersKt.handleRawRequest(requestWithHeader, new Function3<Request, Response, Result, Unit>() {
                                    @Override
                                    public Unit invoke(Request request, Response httpResponse, Result result) {
                                        return Unit.INSTANCE;
                                    }
                                });
                            }
                        }
                    }

                    if (recommendation != null) {
                        String url = recommendation.getUrl();
                        if (url != null) {
                            RequestHandlersKt.handleRawRequest(FuelKt.httpGet(url, null), new Function3<Request, Response, Result, Unit>() {
                                @Override
                                public Unit invoke(Request request, Response httpResponse, Result result) {
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    }
                }
            }

            Integer productIdInt = product.getId();
            double price = product.getPrice();
            String description = product.getDescription();
            if (description == null) {
                description = "";
            }

            // Items added without an origin, or with an origin whose string value is null, are
            // reported with the content type sem_origem.
            String orderItemOriginStr = "sem_origem";
            if (orderItemOrigin != null) {
                String stringValue = orderItemOrigin.getStringValue();
                if (stringValue != null) {
                    orderItemOriginStr = stringValue;
                }
            }

            // The market name goes into each event under Mercado, and is empty when no market can
            // be resolved.
            Market market = BrandMarketCache.market;
            String name = "";
            if (market == null) {
                try {
                    PrefsStore db = CoreApplication.Companion.getDatabase();
                    String marketJson = db.readString("CURRENT_MARKET_V20");

                    if (!(marketJson.length() == 0)) {
                        market = (Market) new GsonBuilder().create().fromJson(marketJson, Market.class);
                        BrandMarketCache.market = market;
                    }
                } catch (Exception e) {
                    BrandMarketCache.market = null;
                    market = BrandMarketCache.market;
                }
            }
            if (market != null && market.getName() != null) {
                name = market.getName();
            }

            // The three maps carry the same facts under each tracker's own key names. Only the
            // logEvent map adds value, taken from the product's getTotalInCart.
            Map facebookParams = MapsKt.mapOf(
                    new Pair("Mercado", name),
                    new Pair("Plataforma", "android"),
                    new Pair("fb_content", description),
                    new Pair("fb_content_type", orderItemOriginStr),
                    new Pair("fb_currency", "BRL"),
                    new Pair("fb_content_id", productIdInt)
            );

            Map appsFlyerParams = MapsKt.mapOf(
                    new Pair("Mercado", name),
                    new Pair("Plataforma", "android"),
                    new Pair("af_content", description),
                    new Pair("af_currency", "BRL"),
                    new Pair("af_price", price),
                    new Pair("af_content_id", productIdInt),
                    new Pair("af_content_type", orderItemOriginStr)
            );

            Map firebaseParams = MapsKt.mapOf(
                    new Pair("Mercado", name),
                    new Pair("Plataforma", "android"),
                    new Pair("content_type", orderItemOriginStr),
                    new Pair("content", description),
                    new Pair("item_id", productIdInt),
                    new Pair("currency", "BRL"),
                    new Pair("price", price),
                    new Pair("value", product.getTotalInCart())
            );

            AnalyticsTracker.logFacebookEvent(context, "fb_mobile_add_to_cart", price, facebookParams);

            AnalyticsTracker.logEvent("add_to_cart", firebaseParams);

            AnalyticsTracker.logAppsFlyerEvent(context, "af_add_to_cart", appsFlyerParams);
        }

        // The promotion check needs a live AppCompatActivity, because the sheet is shown through
        // its support fragment manager.
        if (context instanceof AppCompatActivity && !((AppCompatActivity) context).isFinishing()) {
            // Offers the "take more" sheet when the promotion product is not in the cart yet.
            final Function1<Boolean, Unit> isInCartCallback = new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean isInCart) {
                    // amountNeeded is the first promotion row's amount, or 0 without a table. A 0
                    // skips the offer, so the modulo below never divides by zero.
                    List<PromotionTableRow> promotionTable = product.getPromotionTable();
                    PromotionTableRow row;
                    int amountNeeded;
                    if (promotionTable != null && (row = promotionTable.get(0)) != null) {
                        amountNeeded = row.getAmount();
                    } else {
                        amountNeeded = 0;
                    }

                    // The sheet is offered for a buy-x-take-y promotion on a full-price item whose
                    // amount in the cart is a whole multiple of the row amount, and only when the
                    // suggested product is not already in the cart. With a row amount of 3,
                    // amounts of 3 and 6 trigger it and 4 does not.
                    if (Intrinsics.areEqual(product.getPromotionKind(), "buying_x_product_take_y_product_per_z_price")
                            && product.getKindForPromotionCalculation() == KindForPromotionCalculation.FULL_PRICE
                            && amountNeeded != 0
                            && product.getAmountInCart() % amountNeeded == 0
                            && !isInCart) {
                        MarketApi marketApi = ServiceLocator.instance.getMarketApi();
                        Integer id = product.getPromotionId();
                        // Fetches the promotion's products again and shows the sheet with the
                        // first one as the suggestion. An error or an empty result shows nothing.
                        marketApi.fetchProducts((id != null ? id.intValue() : 0), product.getId(), new Function2<List<? extends Product>, String, Unit>() {
                            @Override
                            public Unit invoke(List<? extends Product> products, String errorMessage) {
                                Product suggested;
                                if (products != null) {
                                    suggested = (Product) CollectionsKt.firstOrNull(products);
                                } else {
                                    suggested = null;
                                }
                                if (errorMessage == null && suggested != null) {
                                    ClientAddressFragment sheet = new ClientAddressFragment();
                                    sheet.origin = Cart.this.origin;
                                    sheet.currentProduct = product;
                                    sheet.suggestedProduct = suggested;
                                    sheet.show(((AppCompatActivity) context).getSupportFragmentManager(), sheet.TAG);
                                }
                                return Unit.INSTANCE;
                            }
                        });
                    }
                    return Unit.INSTANCE;
                }
            };

            // This first fetch only decides whether the promotion's first product is already in
            // the cart. An error or an empty result counts as not in the cart.
            MarketApi marketApi = ServiceLocator.instance.getMarketApi();
            // A null promotion id is sent as 0, here and in the second fetch.
            Integer promotionId = product.getPromotionId();
            marketApi.fetchProducts((promotionId != null ? promotionId.intValue() : 0), product.getId(), new Function2<List<? extends Product>, String, Unit>() {
                @Override
                public Unit invoke(List<? extends Product> products, String errorMessage) {
                    Product promotionProduct;
                    if (products != null) {
                        promotionProduct = (Product) CollectionsKt.firstOrNull(products);
                    } else {
                        promotionProduct = null;
                    }
                    isInCartCallback.invoke(errorMessage == null && promotionProduct != null
                            ? getProducts().contains(promotionProduct) : false);
                    return Unit.INSTANCE;
                }
            });
        }
        // The LastCartManager timer restarts after every amount change made here, with or without
        // a context.
        LastCartManager.resetTimer();

        // The callback runs last, whether or not a promotion fetch was started.
        if (addedCallback != null) {
            addedCallback.invoke();
        }
    }

    /**
     * Amounts in cart iteration order, so index i matches index i of getProductIdsJson and
     * getTotalPricesJson. An empty cart gives [].
     */
    public final String getAmountsJson() {
        Map<Integer, Pair<Product, Integer>> map = this.cart;
        Collection arrayList = new ArrayList(map.size());
        Iterator<Map.Entry<Integer, Pair<Product, Integer>>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getValue().getSecond().intValue());
        }
        return new JSONArray(arrayList).toString();
    }

    /**
     * org.json turns each map into a JSON object, so 2 units of product 7 become an element with
     * id 7 and quantity 2.
     */
    public final String getCartJson() {
        Map<Integer, Pair<Product, Integer>> map = this.cart;
        Collection arrayList = new ArrayList(map.size());
        for (Map.Entry<Integer, Pair<Product, Integer>> entry : map.entrySet()) {
            arrayList.add(MapsKt.mapOf(
                            new Pair("id", entry.getValue().getFirst().getId()),
                            new Pair("quantity", entry.getValue().getSecond())
                    )
            );
        }
        return new JSONArray(arrayList).toString();
    }

    /**
     * The live map. Changes made through it, as addProductsList makes, are not saved until
     * saveCart runs.
     */
    public final Map<Integer, Pair<Product, Integer>> getCart() {
        return this.cart;
    }

    public final int getCartSize() {
        return this.cart.size();
    }

    /**
     * item_id is sent as a string, and total_price comes from the product's getTotalInCart rather
     * than being computed here from price and amount.
     */
    public final ArrayList getCartItemsData() {
        Collection<Pair<Product, Integer>> values = this.cart.values();

        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (Pair<Product, Integer> it : values) {
            items.add(MapsKt.mapOf(
                            new Pair("item_id", String.valueOf(it.getFirst().getId())),
                            new Pair("total_price", it.getFirst().getTotalInCart())
                    )
            );
        }
        return items;
    }

    /**
     * Equals the number of entries, because each product id is a key only once.
     */
    public final int getDistinctProductsCount() {
        return this.cart.values().size();
    }

    /**
     * Returns the option chosen in the dialog, or an empty string when there is none.
     */
    public final String getPreference(Product product) {
        Map<Integer, Pair<String, String>> map = this.preferences;
        Pair<String, String> pair = map.get(product.getId());

        String flatKeyValueJson = "";
        if (pair != null) {
            String first = pair.getFirst();
            if (first != null) {
                flatKeyValueJson = first;
            }
        }
        return flatKeyValueJson;
    }

    /**
     * Returns the typed text, or an empty string when the product has no entry or no text.
     */
    public final String getPreferenceText(Product product) {
        String flatKeyValueJson = "";
        Pair<String, String> pair = this.preferences.get(product.getId());
        if (pair != null) {
            String second = pair.getSecond();
            if (second != null) {
                flatKeyValueJson = second;
            }
        }
        return flatKeyValueJson;
    }

    /**
     * Keeps the chosen option and replaces only the free text. A product with no entry gets one
     * with a null option, even if it is not in the cart. Saves immediately.
     */
    public final void setPreferenceText(Product product, String preference) {
        Pair<String, String> pair = preferences.get(product.getId());
        preferences.put(product.getId(), new Pair<>(pair != null ? pair.getFirst() : null, preference));
        saveCart();
    }

    /**
     * Returns a new list on each call, in cart order. Adding to or removing from it does not
     * change the cart.
     */
    public final ArrayList<Product> getProducts() {
        Collection<Pair<Product, Integer>> values = this.cart.values();
        ArrayList<Product> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (Pair<Product, Integer> it : values) {
            arrayList.add(it.getFirst());
        }
        return arrayList;
    }

    /**
     * One map of product_id and amount for each item, in cart order.
     */
    public final ArrayList getProductIdAmountList() {
        Collection<Pair<Product, Integer>> values = this.cart.values();
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (Pair<Product, Integer> pair : values) {
            Product first = pair.getFirst();
            Integer second = pair.getSecond();
            Map item = MapsKt.mapOf(
                    new Pair("product_id", first.getId()),
                    new Pair("amount", Integer.valueOf(second.intValue()))
            );
            items.add(item);
        }
        return items;
    }

    public final String getProductIdsJson() {
        Map<Integer, Pair<Product, Integer>> map = this.cart;

        Collection ids = new ArrayList(map.size());
        for (Map.Entry<Integer, Pair<Product, Integer>> entry : map.entrySet()) {
            ids.add(entry.getKey().intValue());
        }
        return new JSONArray(ids).toString();
    }

    /**
     * Matches by id only, so a different Product object with the same id counts. Returns 0 when
     * the product is absent.
     */
    public final int getProductAmount(Product product) {
        int id = product.getId();
        Pair<Product, Integer> pair = cart.get(id);
        return pair != null ? pair.getSecond().intValue() : 0;
    }

    /** How many of the product are in the cart, under the name the Product model reads. */
    public final int getAmountInCart(Product product) {
        return getProductAmount(product);
    }

    /**
     * The id is narrowed with an int cast, so only ids within int range can match. Returns null
     * when the id is absent.
     */
    public final Product getProduct(long id) {
        Pair<Product, Integer> pair = cart.get((int) id);
        return pair != null ? pair.getFirst() : null;
    }

    public final List<Pair<Product, Integer>> getSortedItems() {
        // Sorted by description; a description that cannot be read counts as empty.
        return CollectionsKt.sortedWith(CollectionsKt.toList(cart.values()), new Comparator<Pair<Product, Integer>>() {
            @Override
            public int compare(Pair<Product, Integer> first, Pair<Product, Integer> second) {
                // Kotlin's compareValues puts a null description before any text, and compares
                // text case-sensitively with String.compareTo.
                String secondDescription = "";
                String firstDescription = "";
                try {
                    firstDescription = first.getFirst().getDescription();
                } catch (Exception e) {
                }
                try {
                    secondDescription = second.getFirst().getDescription();
                } catch (Exception e) {
                }
                return ComparisonsKt.compareValues(firstDescription, secondDescription);
            }
        });
    }

    /**
     * Sums the amounts of every item whose product has this promotion id; a null promotion id
     * never matches. Example: two items of the promotion with 2 and 3 units give 5, and no match
     * gives 0.
     */
    public final int getPromotionAmount(int promotionId) {
        LinkedHashMap<Integer, Pair<Product, Integer>> matching = new LinkedHashMap<>();
        for (Map.Entry<Integer, Pair<Product, Integer>> entry : cart.entrySet()) {
            Integer entryPromotionId = entry.getValue().getFirst().getPromotionId();
            if (entryPromotionId != null && entryPromotionId.intValue() == promotionId) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }
        Collection<Pair<Product, Integer>> values = matching.values();
        ArrayList<Integer> amounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (Pair<Product, Integer> pair : values) {
            amounts.add(Integer.valueOf(pair.getSecond().intValue()));
        }
        int total = 0;
        for (Integer amount : amounts) {
            total += amount.intValue();
        }
        return total;
    }

    /**
     * Takes the first item in cart order that has this promotion id and the FULL_PRICE calculation
     * kind, and returns its amount. Returns null when there is no such item, which differs from an
     * amount of 0.
     */
    public final Integer findFullPricePromotionAmount(int promotionId) {
        Map.Entry<Integer, Pair<Product, Integer>> fullPricePromotionEntry = null;
        for (Map.Entry<Integer, Pair<Product, Integer>> entry : cart.entrySet()) {
            Product product = entry.getValue().getFirst();
            Integer entryPromotionId = product.getPromotionId();
            if (entryPromotionId != null && entryPromotionId.intValue() == promotionId
                    && product.getKindForPromotionCalculation() == KindForPromotionCalculation.FULL_PRICE) {
                fullPricePromotionEntry = entry;
                break;
            }
        }

        if (fullPricePromotionEntry != null) {
            Pair<Product, Integer> pair = fullPricePromotionEntry.getValue();

            if (pair != null) {
                return pair.getSecond();
            }
        }

        return null;
    }

    /**
     * The limit comes from the edited order when it sets one, otherwise from the current delivery
     * method, otherwise 0, which callers treat as no limit.
     */
    public static int getMaxDistinctItemsAmount() {
        Integer maxDistinctItemsAmount;
        Order order = editingOrder;
        if (order == null || (maxDistinctItemsAmount = order.getMaxItemsAmount()) == null) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if (deliveryMethod != null) {
                maxDistinctItemsAmount = deliveryMethod.getMaxDistinctItemsAmount();
            } else {
                maxDistinctItemsAmount = null;
            }
            if (maxDistinctItemsAmount == null) {
                return 0;
            }
        }
        return maxDistinctItemsAmount.intValue();
    }

    /**
     * The unit cap is resolved the same way: edited order first, then delivery method, then 0.
     */
    public static int getMaxItemsAmount() {
        Integer maxItemsAmount;
        Order order = editingOrder;
        if (order == null || (maxItemsAmount = order.getMaxItemsAmount()) == null) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if (deliveryMethod != null) {
                maxItemsAmount = deliveryMethod.getMaxItemsAmount();
            } else {
                maxItemsAmount = null;
            }
            if (maxItemsAmount == null) {
                return 0;
            }
        }
        return maxItemsAmount.intValue();
    }

    /**
     * Builds the item list for saving an edited order. First comes one row for each item of
     * editingOrder, in the order's own sequence, with the cart's current amount and the item's
     * original_amount. Then comes one row for each cart item the order did not have, with
     * original_amount 0.
     */
    public final ArrayList merconnectEditingFormattedMap() {
        List<OrderItem> orderItems;
        ArrayList list;
        Order order = editingOrder;
        Integer zero = 0;
        if (order != null && (orderItems = order.getOrderItems()) != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderItems, 10));

            for (OrderItem orderItem : orderItems) {
                Pair<Product, Integer> pair = this.cart.get(orderItem.getItemId());

                // An order item that is no longer in the cart gets amount 0, the order item's own
                // price, a total of 0, no free delivery and no offer.
                Product product = pair != null ? pair.getFirst() : null;
                int amount = pair != null ? pair.getSecond().intValue() : 0;
                Number totalPrice = product != null ? (Number) Double.valueOf(product.getTotalInCart()) : zero;

                String preference = "";
                Pair<String, String> preferencePair = preferences.get(orderItem.getItemId());
                if (preferencePair != null) {
                    // The option and the free text are joined with a newline, and a null part
                    // becomes an empty string. An entry holding only free text x therefore gives a
                    // newline followed by x.
                    preference = CollectionsKt.joinToString(KotlinExtensions.toList(preferencePair), "\n", "", "", -1, "...", new Function1<String, CharSequence>() {
                        @Override
                        public CharSequence invoke(String it) {
                            String result = "";
                            if (it != null) {
                                result = it;
                            }
                            return result;
                        }
                    });
                }

                Double unitPrice = product != null ? product.getPrice() : orderItem.getPrice();

                Boolean hasFreeDelivery = product != null ? product.getHasFreeDelivery() : false;

                Integer offerId = null;
                if (product != null) {
                    Offer highestPriorityOffer = product.getHighestPriorityOffer();
                    if (highestPriorityOffer != null) {
                        offerId = highestPriorityOffer.getId();
                    }
                }

                arrayList.add(MapsKt.mapOf(
                                new Pair("item_id", orderItem.getItemId()),
                                new Pair("preferences", preference),
                                new Pair("price", unitPrice),
                                new Pair("amount", amount),
                                new Pair("total_price", totalPrice),
                                new Pair("original_amount", orderItem.getOriginalAmount()),
                                new Pair("has_free_delivery", hasFreeDelivery),
                                new Pair("offer_id", offerId)
                        )
                );
            }
            list = new ArrayList(arrayList);
        } else {
            // With no edited order, or one with no item list, the result starts with a single
            // empty map, and every cart item is then added as a new row.
            list = CollectionsKt.arrayListOf(MapsKt.emptyMap());
        }

        List itemIds;
        Order order2 = editingOrder;
        List<OrderItem> orderItems2;
        if (order2 != null && (orderItems2 = order2.getOrderItems()) != null) {
            ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderItems2, 10));
            itemIds = ids;
            for (OrderItem orderItem : orderItems2) {
                ids.add(Integer.valueOf(orderItem.getItemId()));
            }
        } else {
            itemIds = CollectionsKt.emptyList();
        }

        ArrayList<Pair<Product, Integer>> newItems = new ArrayList<>();
        for (Pair<Product, Integer> element : this.cart.values()) {
            // Membership is by product id, so only items the order never had get a new row.
            if (!itemIds.contains(element.getFirst().getId())) {
                newItems.add(element);
            }
        }

        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(newItems, 10));
        for (Pair<Product, Integer> item : newItems) {
            Product first = item.getFirst();
            int amount = item.getSecond().intValue();

            Pair<String, String> pair = preferences.get(first.getId());
            String preference = "";
            if (pair != null) {
                preference = CollectionsKt.joinToString(KotlinExtensions.toList(pair), "\n", "", "", -1, "...", new Function1<String, CharSequence>() {
                    @Override
                    public CharSequence invoke(String it) {
                        String result = "";
                        if (it != null) {
                            result = it;
                        }
                        return result;
                    }
                });
            }

            double total = first.getTotalInCart();
            Integer originalAmount = zero;
            Offer highestPriorityOffer = first.getHighestPriorityOffer();
            arrayList2.add(MapsKt.mapOf(
                            new Pair("item_id", first.getId()),
                            new Pair("preferences", preference),
                            new Pair("price", first.getPrice()),
                            new Pair("amount", amount),
                            new Pair("total_price", total),
                            new Pair("used_crm", first.getOfferCRM() != null),
                            new Pair("original_amount", originalAmount),
                            new Pair("has_free_delivery", first.getHasFreeDelivery()),
                            new Pair("offer_id", highestPriorityOffer != null ? Integer.valueOf(highestPriorityOffer.getId()) : null)
                    )
            );
        }
        list.addAll(arrayList2);
        return list;
    }

    /** The order request's name for merconnectFormattedMap. */
    public final ArrayList getFormattedItemsMap() {
        return merconnectFormattedMap();
    }

    /** The cart check's name for merconnectFormattedMap. */
    public final ArrayList getMerconnectFormattedMap() {
        return merconnectFormattedMap();
    }

    /**
     * One row per cart item for a new order, in cart order. Each row holds the stored origin
     * (empty when none), whether a CRM offer was used, the highest-priority offer id or null, and
     * the description.
     */
    public final ArrayList merconnectFormattedMap() {
        Collection<Pair<Product, Integer>> values = this.cart.values();

        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (Pair<Product, Integer> object : values) {
            Product first = object.getFirst();
            int amount = object.getSecond().intValue();
            Pair<String, String> preferencePair = this.preferences.get(first.getId());
            String preference = "";
            if (preferencePair != null) {
                preference = CollectionsKt.joinToString(KotlinExtensions.toList(preferencePair), "\n", "", "", -1, "...", new Function1<String, CharSequence>() {
                    @Override
                    public CharSequence invoke(String it) {
                        String result = "";
                        if (it != null) {
                            result = it;
                        }
                        return result;
                    }
                });
            }

            OrderItemOrigin itemOrigin = this.origins.get(first.getId());
            double total = first.getTotalInCart();
            String description = first.getDescription();
            String originValue = "";
            if (itemOrigin != null) {
                String stringValue = itemOrigin.getStringValue();
                if (stringValue != null) {
                    originValue = stringValue;
                }
            }
            Offer highestPriorityOffer = first.getHighestPriorityOffer();

            Map mapOf = MapsKt.mapOf(
                    new Pair("item_id", first.getId()),
                    new Pair("preferences", preference),
                    new Pair("price", first.getPrice()),
                    new Pair("amount", amount),
                    new Pair("total_price", total),
                    new Pair("used_crm", first.getOfferCRM() != null),
                    new Pair("origin", originValue),
                    new Pair("offer_id", highestPriorityOffer != null ? Integer.valueOf(highestPriorityOffer.getId()) : null),
                    new Pair("product_description", description)
            );

            items.add(mapOf);
        }
        return items;
    }

    /**
     * Each item's getTotalInCart, in cart order, aligned with getProductIdsJson.
     */
    public final String getTotalPricesJson() {
        Map<Integer, Pair<Product, Integer>> map = this.cart;

        Collection arrayList = new ArrayList(map.size());
        for (Map.Entry<Integer, Pair<Product, Integer>> entry : map.entrySet()) {
            arrayList.add(entry.getValue().getFirst().getTotalInCart());
        }
        return new JSONArray(arrayList).toString();
    }

    /**
     * Sums each product's getTotalInCart. An item whose total throws counts as 0, so one failing
     * product does not stop the sum. An empty cart gives 0.0.
     */
    public final double getTotalPrice() {
        Map<Integer, Pair<Product, Integer>> map = this.cart;
        Collection<Pair<Product, Integer>> values = map.values();
        double d = 0.0;
        Iterator<Pair<Product, Integer>> it = values.iterator();
        while (it.hasNext()) {
            Pair<Product, Integer> pair = it.next();
            double d2 = 0.0;
            try {
                d2 = pair.getFirst().getTotalInCart();
            } catch (Exception unused) {
            }
            d += d2;
        }
        return d;
    }

    /**
     * Counts units, not distinct items: 2 of one product and 3 of another give 5.
     */
    public final int getTotalAmount() {
        Map<Integer, Pair<Product, Integer>> map = this.cart;
        Collection<Pair<Product, Integer>> values = map.values();
        int iV = 0;
        Iterator<Pair<Product, Integer>> it = values.iterator();
        while (it.hasNext()) {
            iV += it.next().getSecond().intValue();
        }
        return iV;
    }

    /**
     * For brand id 169 the cart is never wholesale, whatever wholeSaleMode holds; any other brand
     * returns the flag. A missing app config fails checkNotNull with an exception.
     */
    public final boolean isWholeSale() {
        AppConfig appConfig = AppConfigHolder.Companion.getInstance().config;
        Intrinsics.checkNotNull(appConfig);

        int brandId = appConfig.brandId;
        if (brandId == 169) {
            return false;
        }
        return this.wholeSaleMode;
    }

    /** The wholesale flag as Kotlin callers read it (the wholeSaleMode property). */
    public final boolean getWholeSaleMode() {
        return isWholeSale();
    }

    /**
     * Stores the raw flag without saving, and isWholeSale can still report false.
     */
    public final void setWholeSaleMode(boolean z3) {
        this.wholeSaleMode = z3;
    }

    /**
     * Removes the item, its origin and its preference together, then saves. A product that is not
     * in the cart still resets the market flag and saves.
     */
    public final void removeProduct(Product product) {
        int id = product.getId();
        CartUtils.isMarketResolved = false;
        cart.remove(Integer.valueOf(id));
        origins.remove(Integer.valueOf(id));
        preferences.remove(Integer.valueOf(id));
        saveCart();
    }

    /**
     * Items and preferences are cleared, recorded origins stay, and CartUtils.isMarketResolved is
     * not touched.
     */
    public final void clearCart() {
        cart.clear();
        preferences.clear();
        LastCartManager.resetTimer();
        saveCart();
    }

    /**
     * An amount of zero or less removes the item with its origin and its preference. Otherwise the
     * amount is set outright and the passed product replaces the stored one. The callback runs
     * before saveCart, so it already sees the new amount in memory.
     */
    public final void setProductAmount(int amount, Product product, OrderItemOrigin orderItemOrigin, Function0<Unit> callback) {
        if (amount <= 0) {
            this.cart.remove(Integer.valueOf(product.getId()));
            origins.remove(Integer.valueOf(product.getId()));
            preferences.remove(Integer.valueOf(product.getId()));
        } else {
            if (origins.get(product.getId()) == null && orderItemOrigin != null) {
                origins.put(product.getId(), orderItemOrigin);
            }
            this.cart.put(product.getId(), new Pair<>(product, amount));
        }
        if (callback != null) {
            callback.invoke();
        }
        saveCart();
    }

    public final void changeProductAmountAndPreferences(final Product product, final int amount, boolean checkLimits,
            Context context, final OrderItemOrigin orderItemOrigin, final Function0<Unit> changedAmountCallback) {
        // The unit cap is checked on the cart total after the change, computed as total minus
        // current plus new. With a cap of 10 and a total of 8, of which this product has 2,
        // setting it to 4 gives 10 and is refused.
        if (checkLimits) {
            int maxItems = getMaxItemsAmount();
            int maxDistinctItems = getMaxDistinctItemsAmount();
            Toast toast;
            if (getTotalAmount() - product.getAmountInCart() + amount >= maxItems && maxItems != 0) {
                // Every limit refusal without a context returns silently and skips the callback.
                // With a context, the callback runs before the toast is built.
                if (context == null) {
                    return;
                }
                if (changedAmountCallback != null) {
                    changedAmountCallback.invoke();
                }
                String message = context.getString(R.string.cart_limit_reached, Integer.valueOf(maxItems));
                Log.d("A", String.valueOf(message));
                Toast previous = ToastHolder.toast;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.toast = null;
                toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                ToastHolder.toast = toast;
                if (toast == null) {
                    return;
                }
            } else if (cart.get(product.getId()) == null && getDistinctProductsCount() + 1 > maxDistinctItems
                    && maxDistinctItems != 0) {
                if (context == null) {
                    return;
                }
                if (changedAmountCallback != null) {
                    changedAmountCallback.invoke();
                }
                String message = context.getString(R.string.cart_distinct_limit_reached,
                        Integer.valueOf(maxDistinctItems));
                Log.d("A", String.valueOf(message));
                Toast previous = ToastHolder.toast;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.toast = null;
                toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                ToastHolder.toast = toast;
                if (toast == null) {
                    return;
                }
            } else {
                // Stock is compared with the new amount itself, not with an increase, so stock 4
                // allows setting the amount to 4.
                if (product.getStock() >= amount) {
                    // A new product with preference options waits for the dialog. An amount of 0
                    // skips the dialog, because setProductAmount would only remove the item.
                    if (!cart.keySet().contains(product.getId()) && product.getPreferencesOptions() != null
                            && context != null && amount != 0) {
                        showPreferencesDialog(context, product, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                setProductAmount(amount, product, orderItemOrigin, changedAmountCallback);
                                return Unit.INSTANCE;
                            }
                        });
                        return;
                    }
                    setProductAmount(amount, product, orderItemOrigin, changedAmountCallback);
                    return;
                }
                // Unlike the limit refusals, a stock refusal runs the callback even when there is
                // no context.
                if (changedAmountCallback != null) {
                    changedAmountCallback.invoke();
                }
                if (context == null) {
                    return;
                }
                CharSequence text = context.getText(R.string.maxStockReachedWarning);
                Log.d("A", String.valueOf(text));
                Toast previous = ToastHolder.toast;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.toast = null;
                toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                ToastHolder.toast = toast;
                if (toast == null) {
                    return;
                }
            }
            // Reached by each of the three refusal branches once its toast has been created.
            toast.show();
        } else {
            setProductAmount(amount, product, orderItemOrigin, changedAmountCallback);
        }
    }

    // The bits of defaults mark the parameters that were left at their default value.
    public static void changeProductAmount(Cart cart, Product product, int amount, boolean checkLimits,
            Activity activity, int defaults) {
        // Bit 4 turns checkLimits off and bit 8 drops the activity; no origin or callback is
        // passed. Example: defaults 12 sets the amount with no checks and no toasts.
        cart.changeProductAmountAndPreferences(product, amount, (defaults & 4) != 0 ? false : checkLimits,
                (defaults & 8) != 0 ? null : activity, null, null);
    }

    // Limits the stored amount to the product's stock, dropping it when nothing is left.
    public final void adjustToStock(Product product) {
        int id = product.getId();
        Pair<Product, Integer> pair = this.cart.get(id);
        // The kept amount is the smaller of the stored amount and the stock. An absent product
        // gives 0 and so is never added.
        long min = Math.min(pair != null ? pair.getSecond().intValue() : 0, product.getStock());
        // Removing before putting moves a kept item to the end of the cart order. Example: 5 in
        // the cart with stock 3 keeps 3, and stock 0 drops the item. Preferences and origins are
        // not touched.
        this.cart.remove(Integer.valueOf(id));
        if (min > 0L) {
            this.cart.put(id, new Pair<>(product, (int) min));
        }
        saveCart();
    }

    /**
     * Shows a list dialog titled with the product's question. A click passes the row index to
     * onPreferenceSelected, which stores the option, saves and runs the callback; dismissing the
     * dialog runs nothing.
     */
    public final void showPreferencesDialog(Context context, final Product product, final Function0<Unit> callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ItemPreferenceOptions preferencesOptions = product.getPreferencesOptions();
        String[] items = null;
        builder.setTitle(preferencesOptions != null ? preferencesOptions.getQuestion() : null);
        ItemPreferenceOptions preferencesOptions1 = product.getPreferencesOptions();
        if (preferencesOptions1 != null) {
            List<String> options = preferencesOptions1.getOptions();
            if (options != null) {
                items = options.toArray(new String[0]);
            }
        }
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onPreferenceSelected(product, Cart.this, callback, which);
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
    }

    public final void renewPrices(final Function0<Unit> function0) {
        try {
            Map<Integer, Pair<Product, Integer>> map = this.cart;
            // With an empty cart the callback runs at once and no fetch is made. function0 is
            // invoked directly on every path, so it must not be null.
            if (!(!map.isEmpty())) {
                function0.invoke();
                return;
            }
            Market market = BrandMarketCache.market;
            if (market == null) {
                try {
                    PrefsStore db = CoreApplication.Companion.getDatabase();
                    String marketJson = db.readString("CURRENT_MARKET_V20");

                    if (!(marketJson.length() == 0)) {
                        market = (Market) new GsonBuilder().create().fromJson(marketJson, Market.class);
                        BrandMarketCache.market = market;
                    }
                } catch (Exception e) {
                    BrandMarketCache.market = null;
                    market = BrandMarketCache.market;
                }
            }
            String id = "";

            if (market != null && market.getId() != null) {
                id = market.getId();
            }
            // The cart's ids in cart order. On success replaceWithMixes rebuilds the items, and
            // the callback runs after the answer, whether it was an error or not.
            int[] productIds = CollectionsKt.toIntArray(map.keySet());
            MarketApi marketApi = ServiceLocator.instance.getMarketApi();
            marketApi.fetchMixes(id, productIds, new Function2<List<? extends Mix>, String, Unit>() {
                @Override
                public Unit invoke(List<? extends Mix> mixes, String errorMessage) {
                    if (errorMessage == null) {
                        Cart.replaceWithMixes(Cart.this, mixes);
                    }
                    function0.invoke();
                    return Unit.INSTANCE;
                }
            });
        } catch (Exception unused2) {
            // A failure before the fetch empties the cart without saving, shows the ready message
            // and still runs the callback.
            this.cart.clear();

            Context c = CoreApplication.Companion.getAppContext();
            Log.d("A", "Seu carrinho está pronto, vamos às compras!");
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            ToastHolder.toast = Toast.makeText(c, "Seu carrinho está pronto, vamos às compras!", Toast.LENGTH_LONG);
            Toast toast2 = ToastHolder.toast;
            if (toast2 != null) {
                toast2.show();
            }
            function0.invoke();
        }
    }

    /**
     * Adds the given product-id-to-quantity entries to the cart after fetching current product
     * data for the current market. onDone runs whatever the outcome.
     */
    public final void addProductsList(final Map<Integer, Integer> productIds, final Function0<Unit> onDone) {
        Market market = BrandMarketCache.market;
        if (market == null) {
            try {
                PrefsStore db = CoreApplication.Companion.getDatabase();
                String marketJson = db.readString("CURRENT_MARKET_V20");

                boolean isEmpty = marketJson.length() == 0;
                if (!isEmpty) {
                    market = (Market) new GsonBuilder().create().fromJson(marketJson, Market.class);
                    BrandMarketCache.market = market;
                }
            } catch (Exception unused) {
                BrandMarketCache.market = null;
                market = BrandMarketCache.market;
            }
        }

        String brand = "";

        if (market != null && market.getId() != null) {
            brand = market.getId();
        }

        ArrayList<Integer> ids = new ArrayList<>(productIds.size());

        for (Map.Entry<Integer, Integer> element : productIds.entrySet()) {
            ids.add(Integer.valueOf(((Number) element.getKey()).intValue()));
        }

        int[] idArray = CollectionsKt.toIntArray(ids);

        MarketApi marketApi = ServiceLocator.instance.getMarketApi();

        marketApi.fetchMixes(brand, idArray, new Function2<List<? extends Mix>, String, Unit>() {
            @Override
            public Unit invoke(List<? extends Mix> mixes, String errorMessage) {
                if (errorMessage == null) {
                    ArrayList<Product> products = new ArrayList<>();

                    for (Mix mix : mixes) {
                        CollectionsKt.addAll(products, mix.getProducts());
                    }

                    ArrayList<Pair<Integer, Pair<Product, Integer>>> list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));

                    for (Product product : products) {

                        // A fetched product missing from the request gets quantity 0, so it enters
                        // the cart with 0 units when it was not already there.
                        Integer qty = productIds.get(product.getId());
                        int i2 = qty != null ? qty.intValue() : 0;

                        Integer num = product.getId();
                        Pair<Product, Integer> pair = new Pair<>(product, i2);
                        list2.add(new Pair<>(num, pair));
                    }

                    LinkedHashMap<Integer, Pair<Product, Integer>> fetched = MapsKt.toMap(list2, new LinkedHashMap<>());

                    Cart cartInstance = Cart.this;

                    // Adds the fetched amounts to what is already in the cart.
                    for (Map.Entry<Integer, Pair<Product, Integer>> entry : fetched.entrySet()) {
                        // Example: a cart with 2 of product 7 and a request of 3 of 7 and 1 of 9
                        // gives 5 of 7 and 1 of 9. The fetched product object replaces the stored
                        // one.
                        Pair<Product, Integer> cartPair = cartInstance.getCart().get(entry.getKey());
                        if (cartPair != null) {
                            Map<Integer, Pair<Product, Integer>> map = cartInstance.getCart();
                            Integer key2 = entry.getKey();

                            Product first = entry.getValue().getFirst();

                            int existingQty = cartPair.getSecond().intValue();

                            Integer merged = entry.getValue().getSecond().intValue() + existingQty;
                            Pair<Product, Integer> mergedPair = new Pair<>(first, merged);
                            map.put(key2, mergedPair);
                        }

                        if (cartPair == null) {
                            Map<Integer, Pair<Product, Integer>> map2 = cartInstance.getCart();
                            Integer key3 = entry.getKey();

                            Pair<Product, Integer> value = entry.getValue();
                            map2.put(key3, value);
                        }
                    }

                    // Saves once after all merges. No limit or stock check is made on this path,
                    // and preferences and origins are left unchanged.
                    Cart.saveCart();

                    Context c = CoreApplication.Companion.getAppContext();
                    Log.d("A", "Seu carrinho está pronto, vamos às compras!");
                    Toast toast = ToastHolder.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.toast = null;
                    ToastHolder.toast = Toast.makeText(c, "Seu carrinho está pronto, vamos às compras!", Toast.LENGTH_LONG);
                    Toast toast2 = ToastHolder.toast;
                    if (toast2 != null) {
                        toast2.show();
                    }
                }
                // onDone also runs when the fetch reports an error, in which case the cart is
                // unchanged.
                onDone.invoke();
                return Unit.INSTANCE;
            }
        });
    }

    /** setPreferenceText under the name the preference dialogs use. */
    public final void setPreference(Product product, String preference) {
        setPreferenceText(product, preference);
    }
}
