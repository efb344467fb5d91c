/*
 * Declares the app's backend calls as asynchronous methods that hand each answer to a callback;
 * many of these callbacks are Kotlin functions taking the result and an error string. The abstract
 * methods carry the implementation's names. The default methods after them are aliases, each
 * forwarding to one abstract call either unchanged or with a small adaptation, such as null
 * becoming 0, a single product wrapped as a list, or a fixed argument. DefaultImpls rebuilds
 * Kotlin's default-argument helpers: a bit mask chooses which arguments fall back to their
 * defaults before the abstract call runs. IgnoredErrorCallback and ProductAsListCallback adapt
 * callbacks for two of the aliases.
 */
package app.remote;

import app.orders.ui.OrderItemsUpdateHandler;
import app.orders.ui.OperatingTimeCheckHandler;
import app.orders.ui.MixesUpdateHandler;
import app.category.ui.FlipbookSelectionHandler;

import kotlin.Unit;
import com.caltanor.core.activities.CardDeleteCallback;
import com.caltanor.core.api.responses.BrandAcceptancesResponse;
import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.enums.AntifraudStatus;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.Review;
import com.caltanor.core.model.SimplifiedMarket;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.customreviews.CustomReview;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import app.chat.ChatIdUpdateListener;
import app.chat.SendMessageResultCallback;
import app.chat.ChatIdUpdateHandler;

import app.banners.BannersCallback;


import app.events.MixProductFilter;

import app.crm.NoticesDisplayer;
import app.crm.UiDispatcher;

import app.checkout.BannerProductsCallback;
import app.checkout.SurveyResultHandler;
import app.checkout.ResultDialogHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import app.callbacks.ProductListErrorHandler;
import app.callbacks.MissingItemsLoadedAction;
import app.callbacks.ListLeaveDialogCallback;
import app.callbacks.ProductListRenameCallback;
import app.callbacks.InviteResultCallback;
import app.callbacks.ShareListUsersCallback;
import app.callbacks.InviteUserResultHandler;
import app.callbacks.InfoLoadResultHandler;
import app.callbacks.ReminderPeriodUpdater;
import app.callbacks.ProductSearchResultsCallback;
import app.callbacks.BrandMarketsLoadedCallback;
import app.callbacks.EmailSentResultHandler;
import app.callbacks.CustomBagListLoader;

import app.crm3.LoginNoticeCallback;

import app.checkout2.CheckoutViewModel;
import app.checkout2.CreateOrderResultHandler;
import app.checkout2.FriendCampaignResultHandler;
import app.checkout2.PaymentTypeSelectionHandler;

import app.orders.callbacks.CancelOrderResultHandler;

import customer.dialog.CustomerResolver;
import customer.dialog.SaveErrorHandler;

import app.brands.BrandAcceptancesCallback;
import flipbooks.FlipbooksCallback;

import java.util.List;
import com.caltanor.core.model.ProductList;
import java.util.Map;

public interface MarketApi {
    void fetchProducts(int cartId, int marketId, Function2<? super List<Product>, ? super String, Unit> function2);

    void fetchOrderStatus(String str, CustomBagListLoader customBagListLoader);

    /**
     * FriendCampaignInit sends the market id, the customer id and the cart total here. The
     * three-argument submitOrder further down is a separate overload, which Java tells apart by
     * its arity.
     */
    void submitOrder(String str, int marketId, Double tableNumber, FriendCampaignResultHandler callback);

    void fetchMarketDetails(int marketId, String matchSession, InviteResultCallback callback);

    void registerCustomer(String name, String email, String phone, String avatarUrl);

    void fetchReviews(String customerId, Function2<? super List<Review>, ? super String, Unit> callback);

    /**
     * CouponsInit sends the stored customer's id, the market id and the customer's document here,
     * in that order.
     */
    void fetchCoupons(int tableId, String marketId, String friendCode, Function2<? super List<Coupon>, ? super String, Unit> callback);

    void fetchNearbyMarkets(Integer page, Integer limit, String slug, Function2 callback);

    /**
     * reportError, logCheckoutError and reportPaymentError all end here with an order id and a
     * message.
     */
    void sendErrorReport(int level, String message);

    void captureOrderPayment(String str, Function2<? super CaptureUpResponse, ? super String, Unit> function2);

    /**
     * fetchOperatingDays$default always passes null for storeId; only the first two Integers can
     * come from the caller.
     */
    void fetchOperatingDays(Integer tagId, Integer tableId, Integer storeId, String slug,
            Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> function3);

    /**
     * PaymentTypeGroupsInit sends the delivery method id and the market id here, in that order.
     */
    void fetchCustomerAddresses(Integer quantity, String clientDocument, PaymentTypeSelectionHandler callback);

    void fetchOrderHistory(int status, String slug, Function2 function2);

    /**
     * Three-argument form; the four-argument cancelOrder default further down is a separate
     * overload that goes to fetchPaymentStatus.
     */
    void cancelOrder(int discountType, String reason, Function2 callback);

    void fetchProductsByIds(String slug, int[] productIds, MixProductFilter callback);

    void fetchMixes(String marketId, int[] productIds, Function2<? super List<Mix>, ? super String, Unit> callback);

    void fetchFriendCampaign(Integer count, Function2 callback);

    void updateOrder(int discountCode, String group, String reason, ProductSearchResultsCallback callback);

    void fetchOrderTracking(int orderId, int count, String slug, Function1 function1);

    void submitReview(int amount, int rate, BrandAcceptancesCallback callback);

    void updateOrderItems(int count, OrderItemsUpdateHandler callback);

    void login(String email, String password, Function0<Unit> callback);

    void createAddress(String str, String str2, Integer page, String str3, String str4, int isActive,
            Function3<? super Double, ? super Double, ? super String, Unit> function3);

    void fetchBrandAcceptances(int total, int startPosition, BrandAcceptancesResponse index,
            Function1<? super String, Unit> function1);

    void logout(MixesUpdateHandler callback);

    void fetchAntifraudStatus(int isActive, Function3<? super AntifraudStatus, ? super String, ? super String, Unit> function3);

    void recoverPassword(String email, String token, String tags, NoticesDisplayer callback);

    void fetchBrand(int count, Function2<? super Brand, ? super String, Unit> function2);

    void fetchMarketReviews(Integer page, Integer storeId, String slug, LoginNoticeCallback callback);

    void fetchCustomer(int count, Function1<? super String, Unit> function1);

    void updateCustomer(int count, ShareListUsersCallback callback);

    void saveOperatingTime(int count, OperatingTime data, OperatingTimeCheckHandler callback);

    void fetchToken(String slug, CreateOrderResultHandler callback);

    void searchProducts(String query, Integer page, Integer sortId, List numNewProfiles,
            Integer page2, Function1 callback);

    void saveCustomer(Customer customer, SaveErrorHandler callback);

    void removeFavorite(int storeId, Function4 callback);

    void fetchSimplifiedMarkets(int page, Function2<? super List<SimplifiedMarket>, ? super String, Unit> function2);

    /**
     * loadMarketWithId forwards here with an unchecked raw Function2.
     */
    void fetchMarket(int page, Function2<? super Market, ? super String, Unit> function2);

    void fetchPaymentTypes(Integer customQuery, String tokenD,
            Function2<? super List<PaymentType>, ? super String, Unit> function2);

    void registerDevice(InfoLoadResultHandler callback);

    void fetchDeliveryFee(int sortId, Integer page, Function2 callback);

    /**
     * requestDiscount is the shown caller. In order, it passes: market id, friend code,
     * neighborhood id, cart total, tax, and the delivery method id or null.
     */
    void createOrder(String customerId, String sortId, Integer statusImportant, double currentIndex, double numNewProfiles,
            Integer requestCode, CheckoutViewModel.DiscountResultCallback callback);

    void validateCart(String type, int[] me, int ids, Function2 callback);

    void fetchOrderByStatus(int page, String limit, SendMessageResultCallback callback);

    void fetchAddress(int totalTime, String factory, ListLeaveDialogCallback callback);

    void fetchDeliveryMethods(String customerId, DeliveryType displayName, Integer token, String imageHeight,
            Function2<? super List<DeliveryMethod>, ? super String, Unit> function2);

    void openMarketPage(int count, String slug, String request, CardDeleteCallback callback);

    void fetchProductsFiltered(int brandId, int[] categoryId, int[] marketId, String databaseName, int transactionId,
            Function3<? super Product, ? super List<Product>, ? super String, Unit> function3);

    void fetchProductDetails(int amount, EmailSentResultHandler callback);

    /**
     * MarketDetailsInit sends the market id here, as an empty string when none is known.
     */
    void fetchMarketAppInfo(String diff, Function2<? super List<MarketAppInfo>, ? super String, Unit> function2);

    void fetchUserProfile(int amount, BrandMarketsLoadedCallback callback);

    void fetchOrderSummary(Integer delta, Integer storeId, String slug, Function2 callback);

    void updateCustomerProfile(Customer customer, Function2<? super Customer, ? super String, Unit> function2);

    void fetchBrandProducts(int marketId, String customerId, FlipbookSelectionHandler callback);

    void removeCard(int customerId, int status, Function2 callback);

    void fetchCards(int page, Function4 callback);

    void fetchCoupon(Integer page, String marketId, BannersCallback callback);

    void fetchPaymentStatus(int page, int limit, String slug, CancelOrderResultHandler callback);

    void fetchShipping(String body, InviteUserResultHandler callback);

    void rateOrder(int amount, String limit, BannerProductsCallback callback);

    void fetchCustomReviews(String housingName, Function2<? super CustomReview, ? super String, Unit> function2);

    void fetchImage(int headerId, ChatIdUpdateListener callback);

    void fetchSettings(int count, ResultDialogHandler callback);

    void fetchVersion(int sectionId, ReminderPeriodUpdater callback);

    void fetchTracking(Integer page, String customerId, UiDispatcher callback);

    void searchMarkets(String customQuery, String name, Function2<? super Product, ? super String, Unit> function2);

    void fetchPromotions(int totalTime, String customerId, String slug, String sessionId, ChatIdUpdateHandler callback);

    void fetchMarketCoupons(String state, String customQuery, Integer page, Function2<? super List<Coupon>, ? super String, Unit> function2);

    void fetchDeliveryPrice(int brandId, String token, String customerId, ProductListRenameCallback callback);

    /**
     * The sixth argument is null from both saveList and placeOrder$default, so those routes only
     * ever fill the first product list.
     */
    void placeOrder(String customerId, Integer productId, String numNewProfiles, int longitude,
            List<? extends Map<String, ? extends Object>> functionCode, List<? extends Map<String, ? extends Object>> uQ, boolean original,
            Function1<? super String, Unit> function1);

    void fetchPagarMeCards(int headerId, String statusRaw, Function2<? super List<PagarMeCard>, ? super String, Unit> function2);

    void sendFeedback(String startTimestamp, app.api.callbacks.CategoriesCallback callback);

    void fetchCategories(int page, String offset, Function2 function2);

    void subscribeNotifications(CustomerResolver callback);

    void updatePassword(String replace, String email, String address, Function1 callback);

    void fetchAddresses(String customerId, MissingItemsLoadedAction callback);

    void fetchNeighborhoods(int count, String address, ProductListErrorHandler callback);

    void fetchConfig(Function3<Boolean, Boolean, String, Unit> callback);

    void fetchNearbyProducts(int page, Integer storeId, Integer limit, String body, Function1 callback);

    void sendEmail(String context, FlipbooksCallback callback);

    void saveCard(String slug, String languageName, String limit, int username, int extraType, int orderId, SurveyResultHandler callback);

    // The client's calls under CaltanorApi's own names.

    void saveLastCart(int customerId, Function1<? super String, Unit> callBack);

    void fetchOrderItems(int orderId, OrderItemsUpdateHandler handler);

    void unregisterDevice(int listId, String invitedPhoneNumber, InviteResultCallback callback);

    void fetchMarketsByBrand(int brandId, BrandMarketsLoadedCallback callback);

    void fetchMarketLists(int customerId, String marketId, Function2 callback);

    void fetchFriendCredit(String marketId, int customerId, Double orderSubtotal, FriendCampaignResultHandler callback);

    void searchItems(int page, String marketId, String query, ProductSearchResultsCallback callback);

    void fetchNotificationAcceptances(int brandId, int customerId, BrandAcceptancesCallback callback);

    void sendProductSuggestion(String marketId, String message, Function0<Unit> callback);

    void updateDeliverySchedule(int orderId, OperatingTime newOperatingTime, OperatingTimeCheckHandler handler);


    // The same calls under the names their callers use.

    /** LastCartManager's name for saveLastCart. */
    default void sendLastCart(int customerId, Function1<? super String, Unit> callBack) {
        // Passes its arguments through unchanged.
        saveLastCart(customerId, callBack);
    }

    /** OrderViewModel's name for fetchOrderItems. */
    default void getOrderItems(int orderId, OrderItemsUpdateHandler handler) {
        fetchOrderItems(orderId, handler);
    }

    /** BannerClickHandler's name for the flipbook call. */
    default void fetchFlipbook(int flipbookId, String marketId, FlipbookSelectionHandler callback) {
        // The arguments pass in order; fetchBrandProducts declares the same two values as marketId
        // and customerId.
        fetchBrandProducts(flipbookId, marketId, callback);
    }

    /** PrivacyActivity's name for the send_data_mail call. */
    default void requestDataExport(int customerId, EmailSentResultHandler callback) {
        // customerId goes into fetchProductDetails' amount position.
        fetchProductDetails(customerId, callback);
    }

    /** OrderFinalizationActivity's name for the order_logs call. */
    default void reportPaymentError(int orderId, String message) {
        // orderId goes into sendErrorReport's level position.
        sendErrorReport(orderId, message);
    }

    /** SendMessageCoroutine's name for the chat push notification call. */
    default void notifyNewMessage(String chatId, String text, String third, String playerIds) {
        // The four strings pass in order into registerCustomer's name, email, phone and avatarUrl
        // positions.
        registerCustomer(chatId, text, third, playerIds);
    }

    /** LegacyChatViewModel's name for the chat send_message call. */
    default void sendMessage(int chatId, String messageText, SendMessageResultCallback callback) {
        // chatId and messageText fill fetchOrderByStatus' page and limit positions.
        fetchOrderByStatus(chatId, messageText, callback);
    }

    /** MixesViewModel's name for the customer's order list call. */
    default void getMixesProduct(MixesUpdateHandler handler) {
        logout(handler);
    }

    /** LegacyChatViewModel's name for opening the chat of an order (chats/create_order_chat). */
    default void loadChat(Integer orderId, ChatIdUpdateListener callback) {
        // The Integer unboxes into fetchImage's int, so a null orderId throws NullPointerException
        // before any request goes out.
        fetchImage(orderId, callback);
    }

    /** LegacyChatViewModel's name for the chat creation call. */
    default void createChat(int customerId, String name, String playerId, String marketId, ChatIdUpdateHandler handler) {
        fetchPromotions(customerId, name, playerId, marketId, handler);
    }

    /** CartUtils' name for the orders/check call. */
    default void checkCart(Integer deliveryMethodId, String marketId, UiDispatcher callback) {
        // Integer passes to Integer here, so a null deliveryMethodId reaches fetchTracking as
        // null.
        fetchTracking(deliveryMethodId, marketId, callback);
    }

    /** OrderFinalizationActivity's name for the order status call. */
    default void checkOrderStatus(int orderId, Function3 callback) {
        // The raw Function3 goes to a typed parameter unchecked; the callback must take an
        // AntifraudStatus and two strings.
        fetchAntifraudStatus(orderId, callback);
    }

    /** AddressDialog's name for the markets by neighbourhood call. */
    default void buscarMercados(Integer neighborhoodId, Integer brandId, String cep, Function2 callback) {
        // All three values pass through as they are; null Integers stay null.
        fetchNearbyMarkets(neighborhoodId, brandId, cep, callback);
    }

    /** CartActivity's and ProductListActivity's name for the customer's market lists call. */
    default void fetchProductLists(Integer customerId, String marketId, Function2 callback) {
        // fetchMarketLists takes an int, so a null customerId becomes 0; for example, null sends 0
        // and 42 sends 42.
        fetchMarketLists(customerId != null ? customerId : 0, marketId, callback);
    }

    /** CardsPaymentBottomSheet's name for the saved cards call. */
    default void getCards(int customerId, String marketId, Function2 callback) {
        // marketId fills fetchPagarMeCards' statusRaw position.
        fetchPagarMeCards(customerId, marketId, callback);
    }

    /** CancelReasonHandler's name for the order cancel call. */
    default void cancelOrder(int orderId, int customerId, String reason, CancelOrderResultHandler handler) {
        // Java tells this four-argument overload apart from the abstract three-argument
        // cancelOrder by its arity.
        fetchPaymentStatus(orderId, customerId, reason, handler);
    }

    /** ProductsSearchActivity's name for the product suggestion call. */
    default void submitOrder(String marketId, String message, Function0<Unit> callback) {
        // The Function0 callback and the second String select this overload over the four-argument
        // submitOrder.
        sendProductSuggestion(marketId, message, callback);
    }

    /** ProductListDetailActivity's name for the market list call. */
    default void fetchList(int listId, Function4 callback) {
        // The raw Function4 passes unchanged to removeFavorite along with listId.
        removeFavorite(listId, callback);
    }

    /** UnsectionedProductsFragment's name for the subcategories call. */
    default void loadSubcategories(int categoryId, String marketId, Function2 callback) {
        // categoryId and marketId fill fetchCategories' page and offset positions.
        fetchCategories(categoryId, marketId, callback);
    }

    /** ClickDispatcher's name for the product-with-related-items call. */
    /**
     * getRelatedProducts for the cart's recommendations handler, a Java lambda whose raw Function3
     * type Kotlin callers cannot pass as the typed callback.
     */
    default void getRelatedProducts(int productId, int[] adsProductIds, int[] productIds, String marketId, int relatedItemsQuantity,
            app.callbacks.CartRecommendationsHandler callback) {
        // The cast to raw Function3 makes Java pick the Function3 overload of getRelatedProducts.
        // Typed as the handler, the call would match this same overload again and recurse without
        // end.
        getRelatedProducts(productId, adsProductIds, productIds, marketId, relatedItemsQuantity, (Function3) callback);
    }

    /** fetchSimplifiedMarkets for the address dialog's market list callback (a raw Java Function2). */
    default void fetchSimplifiedMarkets(int brandId, app.checkout.MarketListLoadedCallback callback) {
        // The raw Function2 cast selects the abstract fetchSimplifiedMarkets instead of this
        // overload.
        fetchSimplifiedMarkets(brandId, (Function2) callback);
    }

    default void getRelatedProducts(int productId, int[] adsProductIds, int[] productIds, String marketId, int relatedItemsQuantity,
            Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        // The arguments pass in order; fetchProductsFiltered names them brandId, categoryId,
        // marketId, databaseName and transactionId.
        fetchProductsFiltered(productId, adsProductIds, productIds, marketId, relatedItemsQuantity, callback);
    }

    /** ProductDetailActivity's name for the same call when it shows recommendations. */
    default void getRecommendedProducts(int productId, int[] adsProductIds, int[] productIds, String marketId, int relatedItemsQuantity,
            Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        // Same call as getRelatedProducts, under the name the product screen uses.
        fetchProductsFiltered(productId, adsProductIds, productIds, marketId, relatedItemsQuantity, callback);
    }

    /**
     * ProductDetailActivity's deep link call: the product of the first id, handed on as a list of
     * one (or null with the error).
     */
    default void getProductsByIds(String marketId, int[] productIds, Function2<? super List<Product>, ? super String, Unit> callback) {
        // Only the first id is used: {7, 9} fetches product 7, and an empty array sends 0.
        int productId = productIds.length > 0 ? productIds[0] : 0;
        // The other id lists are sent empty with a quantity of 0. The wrapper turns the single
        // product into the list the caller expects.
        fetchProductsFiltered(productId, new int[0], new int[0], marketId, 0, new ProductAsListCallback(callback));
    }

    /** ProductDetailActivity's name for the product by barcode call. */
    default void getProductByBarcode(String marketId, String barcode, Function2<? super Product, ? super String, Unit> callback) {
        // marketId and barcode fill searchMarkets' customQuery and name positions.
        searchMarkets(marketId, barcode, callback);
    }

    /** ProductDetailActivity's name for the customer's market lists call. */
    default void getShoppingLists(int customerId, String marketId, Function2<? super List<ProductList>, ? super String, Unit> callback) {
        // The typed list callback widens to the raw Function2 that fetchMarketLists takes.
        fetchMarketLists(customerId, marketId, callback);
    }

    /** OrderDetailActivity's name for the items call that reprices an order. */
    default void fetchItems(String marketId, int[] itemIds, Function2<? super List<Mix>, ? super String, Unit> callback) {
        // The item ids go through as fetchMixes' productIds.
        fetchMixes(marketId, itemIds, callback);
    }

    /** ProductListDetailActivity's save of a list's items; its answer is not waited for. */
    default void saveList(String marketId, Integer listId, String listName, int customerId,
            List<? extends Map<String, ? extends Object>> productsToAdd, boolean shouldOverrideItems) {
        // The second product list is sent as null. IgnoredErrorCallback drops the error string, so
        // a failed save goes unnoticed here.
        placeOrder(marketId, listId, listName, customerId, productsToAdd, null, shouldOverrideItems, new IgnoredErrorCallback());
    }

    /** ProductSearchHandler's lookup of the invited customer by phone. */
    default void findUserByPhone(String phone, InviteUserResultHandler callback) {
        // The phone string fills fetchShipping's body position.
        fetchShipping(phone, callback);
    }

    /**
     * The cart screens' save of the cart as a shopping list: placeOrder with Kotlin's
     * default-argument mask, as DefaultImpls.placeOrder$default reads it.
     */
    static void saveCart(MarketApi api, String marketId, Integer listId, String listName, int customerId,
            List productsToAdd, boolean shouldOverrideItems, Function1 callback, int mask) {
        // The mask keeps its bit meanings unchanged; see placeOrder$default.
        DefaultImpls.placeOrder$default(api, marketId, listId, listName, customerId, productsToAdd, shouldOverrideItems, callback, mask);
    }

    /** The brand screen's name for fetchCoupon: the market's banners (v2/markets/{m}/banners). */
    default void loadBanners(Integer customerId, String marketId, BannersCallback callback) {
        // customerId fills fetchCoupon's Integer page position, and a null passes through as null.
        fetchCoupon(customerId, marketId, callback);
    }

    /**
     * The profile, terms and birth date screens' name for updateCustomerProfile; the callback is
     * raw so Java lambdas of the project pass as they are.
     */
    default void updateCustomer(Customer customer, Function2 callback) {
        // The Customer parameter tells this overload apart from the abstract updateCustomer(int,
        // ShareListUsersCallback).
        updateCustomerProfile(customer, callback);
    }

    /** Drops the error string of a call whose caller does not wait for its answer. */
    final class IgnoredErrorCallback extends kotlin.jvm.internal.Lambda<Unit> implements Function1<String, Unit> {
        IgnoredErrorCallback() {
            // Arity 1, to match the single String of Function1.
            super(1);
        }

        @Override
        public Unit invoke(String error) {
            // Returns Unit whatever it receives, including null.
            return Unit.INSTANCE;
        }
    }

    /** Hands the product of a product-with-related answer on as a list of one. */
    final class ProductAsListCallback extends kotlin.jvm.internal.Lambda<Unit>
            implements Function3<Product, List<Product>, String, Unit> {
        /**
         * The caller's list callback, which receives each answer.
         */
        private final Function2<? super List<Product>, ? super String, Unit> callback;

        ProductAsListCallback(Function2<? super List<Product>, ? super String, Unit> callback) {
            super(3);
            this.callback = callback;
        }

        @Override
        public Unit invoke(Product product, List<Product> related, String error) {
            // The related list is dropped. A product P arrives as an immutable one-element list
            // [P]; a null product arrives as null. The error string passes through either way.
            callback.invoke(product != null ? java.util.Collections.singletonList(product) : null, error);
            return Unit.INSTANCE;
        }
    }

    /** BrandSpinnerListener's name for fetchMarket. */
    default void loadMarketWithId(int marketId, Function2 callback) {
        // The raw Function2 reaches the typed parameter unchecked; it must accept a Market and a
        // String.
        fetchMarket(marketId, callback);
    }

    /** The names some callers reach the default-argument helpers of DefaultImpls by. */
    DefaultImpls Companion = new DefaultImpls();
    DefaultImpls INSTANCE = Companion;
    DefaultImpls Defaults = Companion;

    public static final class DefaultImpls {
        /** The product screens' name for placeOrder$default: saves products into a shopping list. */
        public static void addProductToList(MarketApi marketApi, String marketId, Integer listId, String listName, int customerId,
                List productsToAdd, boolean shouldOverrideItems, Function1 callback, int mask) {
            // The mask passes through unchanged, so its bits follow placeOrder$default.
            placeOrder$default(marketApi, marketId, listId, listName, customerId, productsToAdd, shouldOverrideItems, callback, mask);
        }

        /** The cart and detail screens' name for placeOrder$default. */
        public static void saveProductsToList$default(MarketApi marketApi, String marketId, Integer listId, String listName, int customerId,
                List productsToAdd, boolean shouldOverrideItems, Function1 callback, int mask) {
            // Identical to addProductToList; it differs only in name.
            placeOrder$default(marketApi, marketId, listId, listName, customerId, productsToAdd, shouldOverrideItems, callback, mask);
        }

        /** The cart dialog's name for placeOrder$default. */
        public static void placeOrder(MarketApi marketApi, String marketId, Integer listId, String listName, int customerId,
                List productsToAdd, boolean shouldOverrideItems, Function1 callback, int mask) {
            // Identical to addProductToList; it differs only in name.
            placeOrder$default(marketApi, marketId, listId, listName, customerId, productsToAdd, shouldOverrideItems, callback, mask);
        }

        /** The brand screen's name for fetchOperatingDays$default: the brand's operating hours. */
        public static void fetchBrandInfo(MarketApi marketApi, Integer num, Integer num2, String slug, Function3 callback, int mask) {
            // Same mask rules as fetchOperatingDays$default: bit 1 clears num and bit 2 clears
            // num2.
            fetchOperatingDays$default(marketApi, num, num2, slug, callback, mask);
        }

        /**
         * Mask bits follow parameter positions: bit 1 nulls the first Integer and bit 2 the
         * second. For example, a mask of 3 sends both as null and 0 keeps both. The third Integer
         * is always null, and the slug and callback always pass through.
         */
        public static void fetchOperatingDays$default(MarketApi marketApi, Integer num, Integer num2, String str, Function3 function3, int i) {
            if ((i & 1) != 0) {
                num = null;
            }
            if ((i & 2) != 0) {
                num2 = null;
            }
            marketApi.fetchOperatingDays(num, num2, null, str, function3);
        }

        /**
         * Bit k stands for placeOrder's parameter k: 2 nulls the list id, 16 the products, 64 sets
         * the override flag to false and 128 nulls the callback. Other bits change nothing. For
         * example, a mask of 130 sends a null list id and a null callback but keeps the products.
         */
        public static void placeOrder$default(MarketApi marketApi, String str, Integer num, String str2, int i, List list, boolean z, Function1 function1, int i2) {
            if ((i2 & 2) != 0) {
                num = null;
            }
            if ((i2 & 16) != 0) {
                list = null;
            }
            if ((i2 & 64) != 0) {
                z = false;
            }
            marketApi.placeOrder(str, num, str2, i, list, null, z, (i2 & 128) != 0 ? null : function1);
        }
    }
}
