/*
 * Sends the app's HTTP calls. Each public method combines its arguments with values read from
 * shared singletons at call time, such as the current order's delivery method, the cart, the CRM
 * search term and stored preferences. It turns them into a path, a query list or a JSON body, then
 * passes the Fuel request to a RequestHandlersKt helper along with a handler object that wraps the
 * caller's callback. Paths start from two prefixes that the constructor takes from the loaded app
 * config, so that config must exist before an instance is made. The later methods forward under
 * second names, so a request is changed in the method that builds it.
 */
package app.api.callbacks;

import android.util.Log;

import app.callbacks.BrandMarketsLoadedCallback;
import app.callbacks.CustomBagListLoader;
import app.callbacks.EmailSentResultHandler;
import app.callbacks.InfoLoadResultHandler;
import app.callbacks.InviteUserResultHandler;
import app.callbacks.InviteResultCallback;
import app.callbacks.ListLeaveDialogCallback;
import app.callbacks.ProductListErrorHandler;
import app.callbacks.MissingItemsLoadedAction;
import app.callbacks.ProductListRenameCallback;
import app.callbacks.ProductSearchResultsCallback;
import app.callbacks.ReminderPeriodUpdater;
import app.callbacks.ShareListUsersCallback;
import app.orders.callbacks.CancelOrderResultHandler;
import app.category.ui.FlipbookSelectionHandler;
import app.chat.ChatIdUpdateHandler;
import app.chat.ChatIdUpdateListener;
import app.chat.SendMessageResultCallback;
import app.checkout.BannerProductsCallback;
import app.checkout.ResultDialogHandler;
import app.checkout.SurveyResultHandler;
import app.checkout2.CreateOrderResultHandler;
import app.checkout2.FriendCampaignResultHandler;
import app.checkout2.CheckoutViewModel;
import app.checkout2.PaymentTypeSelectionHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.google.gson.Gson;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.CardDeleteCallback;
import com.caltanor.core.api.responses.BrandAcceptancesResponse;
import com.caltanor.core.api.responses.BrandCRMResponse;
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
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;
import app.tutorial.AppConfig;
import app.crm.NoticesDisplayer;
import app.crm.UiDispatcher;
import customer.dialog.CustomerResolver;
import customer.dialog.SaveErrorHandler;
import app.events.MixProductFilter;
import app.events.BrandMarketCache;
import app.events.CrmOffers;
import app.events.PrefsStore;
import flipbooks.FlipbooksCallback;
import formatting.FormatUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import helpers.StringFormatter;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import network.RequestBuilder;
import app.network.RequestHandlersKt;
import app.crm3.LoginNoticeCallback;
import app.brands.BrandAcceptancesCallback;
import app.orders.ui.MixesUpdateHandler;
import app.orders.ui.OperatingTimeCheckHandler;
import app.orders.ui.OrderItemsUpdateHandler;

import org.json.JSONObject;

import app.remote.MarketApi;
import api.CoreApi;
import app.banners.BannersCallback;
import util.ListUtils;
import com.google.gson.GsonBuilder;

/**
 * Implements both MarketApi and CoreApi. Both fields are final, so the instance keeps no state
 * that changes. Each call reads the cart, order, customer and preferences singletons when it runs,
 * and an edit to the cart between two calls changes the second request.
 */
public final class CaltanorApi implements MarketApi, CoreApi {
    /**
     * Version 2 prefix, computed once in the constructor. A base URL changed in the config later
     * does not reach an instance that already exists.
     */
    public final String apiV2Url;
    public final String apiV3Url;

    /**
     * Reads the config from AppConfigHolder, and checkNotNull throws before either field is set if
     * no config is loaded. For a base URL B the prefixes become B/mapp/v2 and B/mapp/v3. No slash
     * is added or trimmed, so a base that ends in a slash gives a doubled slash.
     */
    public CaltanorApi() {
        AppConfig appConfig = AppConfigHolder.holder.get().config;
        Intrinsics.checkNotNull(appConfig);
        String baseUrl = appConfig.baseUrl;
        this.apiV2Url = baseUrl + "/mapp/v2";
        apiV3Url = baseUrl + "/mapp/v3";
    }

    /**
     * Asks for a promotion's items while leaving one item out. The market comes from
     * BrandMarketCache, or else from the market JSON stored in preferences; Gson parses it and it
     * is written back to the cache so later calls skip the parsing. An empty stored string leaves
     * the market null. Any exception while reading or parsing clears the cache. Both cases send
     * market id 0, so the path ends /markets/0/items/promotion_items.
     */
    @Override
    public final void fetchProducts(int promotionId, int exceptItemId, Function2<? super List<Product>, ? super String, Unit> callback) {
        // Falls back to the market saved in preferences when none is cached yet
        Market market = BrandMarketCache.market;
        if (market == null) {
            try {
                PrefsStore prefs = CoreApplication.Companion.getPreferences();
                // getString runs twice on the same key: once for the emptiness test and once for
                // the value that is parsed.
                if (prefs.getString("CURRENT_MARKET_V20").length() != 0) {
                    String marketJson = prefs.getString("CURRENT_MARKET_V20");
                    market = (Market) new GsonBuilder().create().fromJson(marketJson, Market.class);
                    BrandMarketCache.market = market;
                }
            } catch (Exception e) {
                // The cache is cleared as well as the local, so a market that failed to parse is
                // not left behind for the next caller.
                BrandMarketCache.market = null;
                market = null;
            }
        }
        // getId may also return null, so a market without an id falls back to 0 just like a
        // missing market.
        Object marketId = market != null ? market.getId() : null;
        if (marketId == null) {
            marketId = 0;
        }
        String str = apiV2Url + "/markets/" + marketId + "/items/promotion_items";
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair<>("promotion_id", String.valueOf(promotionId));
        pairArr[1] = new Pair<>("except_item_id", String.valueOf(exceptItemId));
        // A missing delivery method is sent as delivery_method_id 0. Every method here that reads
        // CurrentOrder's delivery method uses the same fallback.
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        pairArr[2] = new Pair<>("delivery_method_id", deliveryMethod != null ? deliveryMethod.getId() : 0);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleBodyAs(build, new GsonResponseParser(new Gson()), new ProductListResultHandler(callback));
    }

    /**
     * POSTs the cart to the brand's last_carts path. Each cart entry becomes one map holding its
     * key as item_id and its product's market id; the quantity in the pair's second value is not
     * sent. A cart with key 12, whose product has market id 5, gives
     * {"last_cart_items_attributes":[{"item_id":12,"market_id":5}],"customer_id":N}. An empty cart
     * sends an empty array.
     */
    @Override
    public final void saveLastCart(int customerId, Function1<? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        AppConfig appConfig = AppConfigHolder.holder.get().config;
        Intrinsics.checkNotNull(appConfig);
        String str = apiV2Url + "/brands/" + appConfig.brandId + "/last_carts";
        Map<Integer, Pair<Product, Integer>> cart = Cart.Companion.getInstance().getCart();
        // The list is sized to the cart up front. Its order follows the cart map's iteration
        // order.
        ArrayList arrayList = new ArrayList(cart.size());

        for (Map.Entry<Integer, Pair<Product, Integer>> entry : cart.entrySet()) {
            Pair[] pairArr = new Pair[2];
            pairArr[0] = new Pair<>("item_id", entry.getKey());
            // The market id is read per item from the Product in the pair, so each item in a cart
            // that mixes markets carries its own market.
            pairArr[1] = new Pair<>("market_id", entry.getValue().getFirst().getMarketId());
            arrayList.add(MapsKt.mapOf(pairArr));
        }

        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("last_cart_items_attributes", arrayList);
        pairArr[1] = new Pair<>("customer_id", customerId);
        String jsonObject = new JSONObject(MapsKt.mapOf(pairArr)).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(\n            \u2026   )\n        ).toString()");
        RequestHandlersKt.handleRawRequest(RequestBuilder.buildRequest(str, Method.POST, jsonObject, null, 4), new StringCallbackAdapter(callBack));
    }

    /**
     * A bare GET with no query pairs or body, so the answer does not depend on the customer or the
     * delivery method.
     */
    @Override
    public final void fetchCustomReviews(String marketId, Function2<? super CustomReview, ? super String, Unit> callback) {
        String str = apiV2Url + "/markets/" + marketId + "/custom_reviews";
        RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, null, null, null, 7), new CustomReviewHandler(callback));
    }

    /**
     * GETs one banner at /markets/{marketId}/banners/{bannerId}. It sends cpf from
     * CrmOffers.searchTerm, the customer id and the delivery method, and MixListFetchRequest hands
     * the answer to the BannerProductsCallback.
     */
    @Override
    public final void rateOrder(int bannerId, String marketId, BannerProductsCallback callback) {
        String str = apiV2Url + "/markets/" + marketId + "/banners/" + bannerId;
        String str2 = CrmOffers.searchTerm;
        Integer customerId = StringFormatter.customerId(Customer.Companion);
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair<>("cpf", str2);
        pairArr[1] = new Pair<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        pairArr[2] = new Pair<>("delivery_method_id", deliveryMethod != null ? deliveryMethod.getId() : 0);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new MixListFetchRequest(callback));
    }

    /**
     * Loads one item together with related items. The four fixed pairs are always sent.
     * product_ids and ads_product_ids are appended only when their arrays are non-empty, which is
     * why the list is mutable.
     */
    @Override
    public final void fetchProductsFiltered(int productId, int[] adsProductIds, int[] productIds, String marketId, int relatedItemsQuantity, Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        String str = apiV2Url + "/markets/" + marketId + "/items/" + productId;
        String str2 = CrmOffers.searchTerm;
        Integer customerId = StringFormatter.customerId(Customer.Companion);
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair<>("cpf", str2);
        pairArr[1] = new Pair<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        pairArr[2] = new Pair<>("delivery_method_id", deliveryMethod != null ? deliveryMethod.getId() : 0);
        pairArr[3] = new Pair<>("related_items_quantity", relatedItemsQuantity);
        List arrayList = ListUtils.mutableListOf(pairArr);
        if (!(productIds.length == 0)) {
            // Joined with commas and limit -1, so no truncation marker is added however long the
            // array is: [3, 7] becomes "3,7".
            String joinToString = ArraysKt.joinToString(productIds, ",", "", "", -1, "...", null);
            arrayList.add(new Pair("product_ids", joinToString));
        }
        if (!(adsProductIds.length == 0)) {
            String joinToString = ArraysKt.joinToString(adsProductIds, ",", "", "", -1, "...", null);
            arrayList.add(new Pair("ads_product_ids", joinToString));
        }
        Request build = RequestBuilder.buildRequest(str, null, null, arrayList, 3);
        RequestHandlersKt.handleRequestWithResult(build, new ProductAndListResultHandler(callback));
    }

    /**
     * GETs one flipbook of the market by id, with no query pairs. FlipbookResultHandler passes the
     * result to the FlipbookSelectionHandler.
     */
    @Override
    public final void fetchBrandProducts(int flipbookId, String marketId, FlipbookSelectionHandler callback) {
        String str = apiV2Url + "/markets/" + marketId + "/flipbooks/" + flipbookId;
        RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, null, null, null, 7), new FlipbookResultHandler(callback));
    }

    /**
     * Looks a customer up by phone: a GET on /customers/by_phone with q set to the phone and the
     * configured brand id. CustomerResultHandler2 passes the answer to an InviteUserResultHandler.
     * If no config is loaded, checkNotNull throws before the request is built.
     */
    @Override
    public final void fetchShipping(String phone, InviteUserResultHandler callback) {
        String str = apiV2Url + "/customers/by_phone";
        AppConfig appConfig = AppConfigHolder.holder.get().config;
        Intrinsics.checkNotNull(appConfig);
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("q", phone);
        pairArr[1] = new Pair<>("brand_id", appConfig.brandId);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new CustomerResultHandler2(callback));
    }

    /**
     * Creates a customer on the v3 API. The body nests customer.toMap() under "customer", next to
     * brand_id. The brand id is sent as a string, so brand 7 goes out as "7".
     * CustomerResponseConverter parses the reply with Gson before CustomerResultCallback gets it.
     */
    @Override
    public final void saveCustomer(Customer customer, SaveErrorHandler callback) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        String str = apiV3Url + "/customers";
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("customer", customer.toMap());
        AppConfig appConfig = AppConfigHolder.holder.get().config;
        Intrinsics.checkNotNull(appConfig);
        pairArr[1] = new Pair<>("brand_id", String.valueOf(appConfig.brandId));
        String jsonObject = new JSONObject(MapsKt.mapOf(pairArr)).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(mapOf(\n      \u2026d}\"\n        )).toString()");
        RequestHandlersKt.handleBodyAs(RequestBuilder.buildRequest(str, Method.POST, jsonObject, null, 4), new CustomerResponseConverter(new Gson()), new CustomerResultCallback(callback));
    }

    /**
     * PUTs to the same v3 /customers path as saveCustomer. The body is only {"customer": map};
     * this method adds no brand id and no id in the path. CustomerGsonParser parses the reply and
     * CustomerUpdateResultHandler passes it to the callback.
     */
    @Override
    public final void updateCustomerProfile(Customer customer, Function2<? super Customer, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        String str = apiV3Url + "/customers";
        String jsonObject = new JSONObject(MapsKt.mapOf(new Pair<>("customer", customer.toMap()))).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(\n            \u2026   )\n        ).toString()");
        Request build = RequestBuilder.buildRequest(str, Method.PUT, jsonObject, null, 4);
        RequestHandlersKt.handleBodyAs(build, new CustomerGsonParser(new Gson()), new CustomerUpdateResultHandler(callback));
    }

    /**
     * A PUT to the acceptances save path. customer_id is written straight into the URL string, and
     * response.toJson() is the body. The reply goes to callback as a string through
     * StringCallbackAdapter.
     */
    @Override
    public final void fetchBrandAcceptances(int brandId, int customerId, BrandAcceptancesResponse response, Function1<? super String, Unit> callback) {
        String str = apiV2Url + "/brands/" + brandId + "/brand_notification_acceptances/save?customer_id=" + customerId;
        String json = response.toJson();
        RequestHandlersKt.handleRawRequest(RequestBuilder.buildRequest(str, Method.PUT, json, null, 4), new StringCallbackAdapter(callback));
    }

    /**
     * GETs the items of one order on the v3 API. updateOrderItems forwards here.
     */
    @Override
    public final void fetchOrderItems(int orderId, OrderItemsUpdateHandler handler) {
        String str = apiV3Url + "/orders/" + orderId + "/order_items";
        RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, null, null, null, 7), new OrderItemsResultHandler(handler));
    }

    /**
     * Lists discount coupons for a customer at a market. Here cpf comes from the caller, not from
     * CrmOffers.searchTerm as in the item queries.
     */
    @Override
    public final void fetchCoupons(int customerId, String marketId, String cpf, Function2<? super List<Coupon>, ? super String, Unit> callback) {
        String str = apiV2Url + "/discount_coupons";
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair<>("customer_id", customerId);
        pairArr[1] = new Pair<>("cpf", cpf);
        pairArr[2] = new Pair<>("market_id", marketId);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new CouponListResultHandler(callback));
    }

    @Override
    public final void fetchMixes(String marketId, int[] itemIds, Function2<? super List<Mix>, ? super String, Unit> callback) {
        String str = apiV2Url + "/markets/" + marketId + "/items";
        String str2 = CrmOffers.searchTerm;
        Integer customerId = StringFormatter.customerId(Customer.Companion);
        Pair[] pairArr = new Pair[4];
        // The ids are joined under the key items_ids with no truncation, so [1, 2, 3] becomes
        // "1,2,3". An empty array sends an empty string.
        pairArr[0] = new Pair<>("items_ids", ArraysKt.joinToString(itemIds, ",", "", "", -1, "...", null));
        pairArr[1] = new Pair<>("cpf", str2);
        pairArr[2] = new Pair<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        pairArr[3] = new Pair<>("delivery_method_id", deliveryMethod != null ? deliveryMethod.getId() : 0);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new MixListResultHandler(callback));
    }

    /**
     * mode must be non-null and is sent by its codename. neighborhood_id and cep are passed as
     * given, null included.
     */
    @Override
    public final void fetchDeliveryMethods(String marketId, DeliveryType mode, Integer neighborhoodId, String postalCode, Function2<? super List<DeliveryMethod>, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        String str = apiV2Url + "/markets/" + marketId + "/delivery_methods";
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair<>("mode", mode.getCodename());
        pairArr[1] = new Pair<>("neighborhood_id", neighborhoodId);
        pairArr[2] = new Pair<>("cep", postalCode);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new DeliveryMethodListHandler(callback));
    }

    /**
     * GETs one market by numeric id. MarketGsonParser parses the body with Gson, and
     * MarketResultHandler passes it to a callback that takes a Market and a String.
     */
    @Override
    public final void fetchMarket(int marketId, Function2<? super Market, ? super String, Unit> callback) {
        String str = apiV2Url + "/markets/" + marketId;
        RequestHandlersKt.handleBodyAs(RequestBuilder.buildRequest(str, null, null, null, 7), new MarketGsonParser(new Gson()), new MarketResultHandler(callback));
    }

    /**
     * Lists the subcategories of one brand category for the current delivery method. callback is a
     * raw Function2, so its argument types are whatever CategoriesResultHandler supplies.
     */
    @Override
    public final void fetchCategories(int categoryId, String marketId, Function2 callback) {
        String str = apiV2Url + "/markets/" + marketId + "/brand_categories/" + categoryId + "/subcategories";
        Pair[] pairArr = new Pair[1];
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        pairArr[0] = new Pair<>("delivery_method_id", deliveryMethod != null ? deliveryMethod.getId() : 0);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.mutableListOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new CategoriesResultHandler(callback));
    }

    /**
     * A GET on /customers/{id}/send_data_mail with no parameters. ErrorMessageResultHandler
     * reports the outcome to an EmailSentResultHandler.
     */
    @Override
    public final void fetchProductDetails(int customerId, EmailSentResultHandler callback) {
        String str = apiV3Url + "/customers/" + customerId + "/send_data_mail";
        RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, null, null, null, 7), new ErrorMessageResultHandler(callback));
    }

    /**
     * PATCHes {"status": status} to one extra-value request of an order. StringResultHandler2
     * carries the reply to callback.
     */
    @Override
    public final void fetchOrderTracking(int orderId, int requestId, String status, Function1 callback) {
        String str = apiV2Url + "/orders/" + orderId + "/customer_extra_value_requests/" + requestId;
        String jsonObject = new JSONObject(MapsKt.mapOf(new Pair<>("status", status))).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(parameters).toString()");
        Request build = RequestBuilder.buildRequest(str, Method.PATCH, jsonObject, null, 4);
        RequestHandlersKt.handleRequestWithResult(build, new StringResultHandler2(callback));
    }

    /**
     * GETs one v3 order. orderId is an Integer joined into the path, so null gives /orders/null.
     * GsonResponseConverter4 parses the body for OrderShowResultDispatcher.
     */
    @Override
    public final void fetchFriendCampaign(Integer orderId, Function2 callback) {
        Request build = RequestBuilder.buildRequest(apiV3Url + "/orders/" + orderId, null, null, null, 7);
        RequestHandlersKt.handleBodyAs(build, new GsonResponseConverter4(new Gson()), new OrderShowResultDispatcher(callback));
    }

    /**
     * Lists a brand's drive-thru markets. brand_id is written into the URL itself, not passed as a
     * query pair.
     */
    @Override
    public final void fetchSimplifiedMarkets(int brandId, Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback) {
        String str = apiV2Url + "/markets/drivethru_markets?brand_id=" + brandId;
        RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, null, null, null, 7), new SimplifiedMarketListHandler(callback));
    }

    /**
     * Looks an item up by barcode within one market. It sends the same cpf, customer and delivery
     * method pairs as the other item queries, and one Product comes back through
     * ProductResultHandler.
     */
    @Override
    public final void searchMarkets(String marketId, String barcode, Function2<? super Product, ? super String, Unit> callback) {
        String str = apiV2Url + "/markets/" + marketId + "/items/by_barcode";
        String str2 = CrmOffers.searchTerm;
        Integer customerId = StringFormatter.customerId(Customer.Companion);
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair<>("barcode", barcode);
        pairArr[1] = new Pair<>("cpf", str2);
        pairArr[2] = new Pair<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        pairArr[3] = new Pair<>("delivery_method_id", deliveryMethod != null ? deliveryMethod.getId() : 0);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new ProductResultHandler(callback));
    }

    /**
     * GETs the market's custom bags for a CustomBagListLoader, with no query parameters.
     */
    @Override
    public final void fetchOrderStatus(String marketId, CustomBagListLoader loader) {
        String str = apiV2Url + "/markets/" + marketId + "/custom_bags";
        RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, null, null, null, 7), new CustomBagsCallback(loader));
    }

    /**
     * Lists payment types. The delivery method id is the argument, not CurrentOrder's, and null is
     * passed on as it is.
     */
    @Override
    public final void fetchPaymentTypes(Integer deliveryMethodId, String marketId, Function2<? super List<PaymentType>, ? super String, Unit> callback) {
        String str = apiV2Url + "/markets/" + marketId + "/payment_types";
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.singletonList(new Pair<>("delivery_method_id", deliveryMethodId)), 3);
        RequestHandlersKt.handleRequestWithResult(build, new PaymentTypeListHandler(callback));
    }

    /**
     * Cancels an order: a v3 POST to /orders/{orderId}/cancel with the reason under
     * cancellation_reason. BooleanResultCallback reports the outcome to the cancel handler.
     */
    @Override
    public final void fetchPaymentStatus(int orderId, int customerId, String reason, CancelOrderResultHandler handler) {
        String str = apiV3Url + "/orders/" + orderId + "/cancel";
        String jsonObject = new JSONObject(MapsKt.mapOf(new Pair<>("cancellation_reason", reason))).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(parameters).toString()");
        Request build = RequestBuilder.buildRequest(str, Method.POST, jsonObject, null, 4);
        RequestHandlersKt.handleRequestWithResult(build, new BooleanResultCallback(handler));
    }

    /**
     * Posts {"text": messageText} to /chats/{chatId}/send_message. GenericResultDispatcher passes
     * the answer to SendMessageResultCallback.
     */
    @Override
    public final void fetchOrderByStatus(int chatId, String messageText, SendMessageResultCallback callback) {
        String str = apiV2Url + "/chats/" + chatId + "/send_message";
        String jsonObject = new JSONObject(MapsKt.mapOf(new Pair<>("text", messageText))).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(parameters).toString()");
        Request build = RequestBuilder.buildRequest(str, Method.POST, jsonObject, null, 4);
        RequestHandlersKt.handleRequestWithResult(build, new GenericResultDispatcher(callback));
    }

    /**
     * Lists delivery days for the current cart. The key of every cart entry is collected as an
     * item id, so keys 4 and 9 give item_ids "4,9" and an empty cart gives "". The callback takes
     * the days and two strings.
     */
    @Override
    public final void fetchOperatingDays(Integer deliveryMethodId, Integer neighborhoodId, Integer orderIdForReschedule, String marketId, Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback) {
        String str = apiV2Url + "/markets/" + marketId + "/times";
        Map<Integer, Pair<Product, Integer>> cart = Cart.Companion.getInstance().getCart();
        ArrayList arrayList = new ArrayList(cart.size());
        for (Map.Entry<Integer, Pair<Product, Integer>> entry : cart.entrySet()) {
            arrayList.add(Integer.valueOf(entry.getKey().intValue()));
        }
        // limit -1 means no truncation, so a large cart still lists every id.
        String joinToString = CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null);
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair<>("item_ids", joinToString);
        pairArr[1] = new Pair<>("delivery_method_id", deliveryMethodId);
        pairArr[2] = new Pair<>("neighborhood_id", neighborhoodId);
        pairArr[3] = new Pair<>("order_id_for_reschedule", orderIdForReschedule);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new OperatingDayListHandler(callback));
    }

    /**
     * GETs /app_infos with no parameters. MarketInfoResultDispatcher passes the result to the
     * InfoLoadResultHandler.
     */
    @Override
    public final void registerDevice(InfoLoadResultHandler handler) {
        String str = apiV2Url + "/app_infos";
        RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, null, null, null, 7), new MarketInfoResultDispatcher(handler));
    }

    /**
     * Loads a market's item offers, or one category's items when categoryId is non-zero. The
     * callback is a raw Function2 fed by MixListStateHandler.
     */
    @Override
    public final void validateCart(String marketId, int[] adsProductIds, int categoryId, Function2 callback) {
        String str = apiV2Url + "/markets/" + marketId + "/items/offers";
        if (categoryId != 0) {
            // The category goes into the URL itself: categoryId 12 gives
            // /markets/{id}/items?category_id=12, while the seven pairs are still passed to
            // RequestBuilder as the query list.
            str = apiV2Url + "/markets/" + marketId + "/items?category_id=" + categoryId;
        }
        String str2 = CrmOffers.searchTerm;
        Integer customerId = StringFormatter.customerId(Customer.Companion);
        // The neighborhood comes from the ClientAddresss singleton, where other methods take it as
        // an argument.
        int neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        // The device id is loaded from preferences once and generated when none was stored yet
        if (CoreApplication.deviceId == null) {
            // The value is kept in the static CoreApplication.deviceId, so later calls reuse it.
            // An empty stored string counts as no id and leads to a random UUID, which is written
            // back under UNIQUE_DEVICE_ID.
            CoreApplication.deviceId = CoreApplication.Companion.getPreferences().getString("UNIQUE_DEVICE_ID");
            if (CoreApplication.deviceId.length() == 0) {
                CoreApplication.deviceId = UUID.randomUUID().toString();
                PrefsStore prefs = CoreApplication.Companion.getPreferences();
                String deviceId = CoreApplication.deviceId;
                prefs.putString("UNIQUE_DEVICE_ID", deviceId == null ? "" : deviceId);
            }
        }
        String deviceId = CoreApplication.deviceId;
        // visitor_identifier becomes an empty string if deviceId is still null at this point.
        String visitorIdentifier = deviceId != null ? deviceId : "";
        Pair[] pairArr = new Pair[7];
        pairArr[0] = new Pair<>("cpf", str2);
        pairArr[1] = new Pair<>("customer_id", customerId);
        pairArr[2] = new Pair<>("neighborhood_id", neighborhoodId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        pairArr[3] = new Pair<>("delivery_method_id", deliveryMethod != null ? deliveryMethod.getId() : 0);
        // originator is always the constant 3. ads_product_ids is null when the array is null and
        // otherwise comma-joined without truncation.
        pairArr[4] = new Pair<>("originator", 3);
        pairArr[5] = new Pair<>("visitor_identifier", visitorIdentifier);
        pairArr[6] = new Pair<>("ads_product_ids", adsProductIds != null ? ArraysKt.joinToString(adsProductIds, ",", "", "", -1, "...", null) : null);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new MixListStateHandler(callback));
    }

    /**
     * Leaves a shared list: a POST to the lists' leave path with the list id and phone_number in
     * the JSON body. leaveSharedList forwards here.
     */
    @Override
    public final void fetchAddress(int listId, String phone, ListLeaveDialogCallback callback) {
        String str = apiV2Url + "/caltanor_market_lists/leave";
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("id", listId);
        pairArr[1] = new Pair<>("phone_number", phone);
        String jsonObject = new JSONObject(MapsKt.mapOf(pairArr)).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(parameters).toString()");
        Request build = RequestBuilder.buildRequest(str, Method.POST, jsonObject, null, 4);
        RequestHandlersKt.handleRequestWithResult(build, new StringResultHandler(callback));
    }

    /**
     * A v3 GET on /orders with no query pairs; this method adds no customer id.
     * OrderListResultDispatcher hands the list to MixesUpdateHandler.
     */
    @Override
    public final void logout(MixesUpdateHandler handler) {
        String str = apiV3Url + "/orders";
        Request build = RequestBuilder.buildRequest(str, null, null, null, 7);
        RequestHandlersKt.handleRequestWithResult(build, new OrderListResultDispatcher(handler));
    }

    /**
     * A POST with no body to the order's notify_that_customer_arrived_at_market path.
     * ResultErrorHandler reports the outcome to ResultDialogHandler.
     */
    @Override
    public final void fetchSettings(int orderId, ResultDialogHandler handler) {
        String str = apiV3Url + "/orders/" + orderId + "/notify_that_customer_arrived_at_market";
        RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, Method.POST, null, null, 6), new ResultErrorHandler(handler));
    }

    /**
     * Posts an order rating nested under "rating". The "review" key is given twice; mapOf keeps
     * the later value, so review carries comment while order_number carries orderNumber. The three
     * scores go under r_delivery_time, r_items_quality and r_items_variety. marketId and
     * orderNumber must be non-null.
     */
    @Override
    public final void saveCard(String marketId, String orderNumber, String comment, int deliveryTimeRating, int varietyRating, int qualityRating, SurveyResultHandler handler) {
        Intrinsics.checkNotNullParameter(marketId, "marketId");
        Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        String str = apiV2Url + "/markets/" + marketId + "/ratings";
        Pair[] pairArr = new Pair[6];
        pairArr[0] = new Pair<>("order_number", orderNumber);
        pairArr[1] = new Pair<>("review", orderNumber);
        pairArr[2] = new Pair<>("r_delivery_time", deliveryTimeRating);
        pairArr[3] = new Pair<>("r_items_quality", qualityRating);
        pairArr[4] = new Pair<>("r_items_variety", varietyRating);
        pairArr[5] = new Pair<>("review", comment);
        Map rating = MapsKt.mapOf(pairArr);
        String jsonObject = new JSONObject(MapsKt.mapOf(new Pair<>("rating", rating))).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(parameters).toString()");
        Request build = RequestBuilder.buildRequest(str, Method.POST, jsonObject, null, 4);
        RequestHandlersKt.handleRequestWithResult(build, new StringPairResultHandler(handler));
    }

    /** Sends a survey's ratings and comment for an order: the rating form's name for saveCard. */
    public final void sendSurveyAnswer(String marketId, String orderNumber, String comment, int deliveryTimeRating, int varietyRating, int qualityRating, SurveyResultHandler handler) {
        saveCard(marketId, orderNumber, comment, deliveryTimeRating, varietyRating, qualityRating, handler);
    }

    /**
     * Records a message against an order as {"order_log":{"order_id":..,"message":..}}. The method
     * takes no callback, so the caller never sees the outcome.
     */
    @Override
    public final void sendErrorReport(int orderId, String message) {
        String str = apiV2Url + "/order_logs";
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("order_id", orderId);
        pairArr[1] = new Pair<>("message", message);
        String jsonObject = new JSONObject(MapsKt.mapOf(new Pair<>("order_log", MapsKt.mapOf(pairArr)))).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(parameters).toString()");
        Request build = RequestBuilder.buildRequest(str, Method.POST, jsonObject, null, 4);
        RequestHandlersKt.handleRawRequest(build, IgnoredResponseHandler.instance);
    }

    /**
     * GETs the market's payment type groups for one delivery method. PaymentTypesResponseConverter
     * parses the reply with Gson, and PaymentGroupResultHandler passes the groups to a
     * PaymentTypeSelectionHandler.
     */
    @Override
    public final void fetchCustomerAddresses(Integer deliveryMethodId, String marketId, PaymentTypeSelectionHandler handler) {
        String str = apiV2Url + "/markets/" + marketId + "/payment_type_groups";
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.singletonList(new Pair<>("delivery_method_id", deliveryMethodId)), 3);
        RequestHandlersKt.handleBodyAs(build, new PaymentTypesResponseConverter(new Gson()), new PaymentGroupResultHandler(handler));
    }

    /**
     * Lists only the visible ratings of a market, through the /ratings/visible path.
     */
    @Override
    public final void fetchReviews(String marketId, Function2<? super List<Review>, ? super String, Unit> callback) {
        String str = apiV2Url + "/markets/" + marketId + "/ratings/visible";
        RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, null, null, null, 7), new ReviewListResultHandler(callback));
    }

    /**
     * Sends the edited items of an existing order: a v3 POST to /orders/{id}/update_order_items.
     * The body holds cpf and an order map whose order_items_attributes is Cart's editing list.
     */
    @Override
    public final void fetchCards(int orderId, Function4 callback) {
        String str = apiV3Url + "/orders/" + orderId + "/update_order_items";
        String str2 = CrmOffers.searchTerm;
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("cpf", str2);
        ArrayList merconnectEditingMap = Cart.Companion.getInstance().merconnectEditingFormattedMap();
        pairArr[1] = new Pair<>("order", MapsKt.mapOf(new Pair<>("order_items_attributes", merconnectEditingMap)));
        Map parameters = MapsKt.mapOf(pairArr);
        if (!parameters.isEmpty()) {
            String jsonObj;
            try {
                // If building the JSON throws, the message is logged under the tag JSONException
                // and the method returns without invoking callback.
                jsonObj = new JSONObject(parameters).toString();
            } catch (Exception e2) {
                String message = e2.getMessage();
                Log.e("JSONException", message == null ? "" : message);
                jsonObj = null;
            }
            if (jsonObj == null) {
                return;
            }
            RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, Method.POST, jsonObj, null, 4), new CartCheckingResultDispatcher(callback));
        } else {
            // When the map is empty, the callback gets status 406, two nulls and a fixed message,
            // and no request is sent.
            callback.invoke(406, null, null, "Algo inesperado aconteceu!");
        }
    }

    /**
     * Asks for the next available times for a delivery method and a neighborhood, either of which
     * may be null. OperatingDayResultCallback delivers them to a raw Function2.
     */
    @Override
    public final void fetchOrderSummary(Integer deliveryMethodId, Integer neighborhoodId, String marketId, Function2 callback) {
        String str = apiV2Url + "/markets/" + marketId + "/next_available_times";
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("delivery_method_id", deliveryMethodId);
        pairArr[1] = new Pair<>("neighborhood_id", neighborhoodId);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new OperatingDayResultCallback(callback));
    }

    /**
     * Invites a phone number to a shared list: a POST to the lists' invite path with id and
     * phone_number in the body. fetchMarketDetails forwards here.
     */
    @Override
    public final void unregisterDevice(int listId, String invitedPhoneNumber, InviteResultCallback callback) {
        String str = apiV2Url + "/caltanor_market_lists/invite";
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("id", listId);
        pairArr[1] = new Pair<>("phone_number", invitedPhoneNumber);
        String jsonObject = new JSONObject(MapsKt.mapOf(pairArr)).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(parameters).toString()");
        Request build = RequestBuilder.buildRequest(str, Method.POST, jsonObject, null, 4);
        RequestHandlersKt.handleRequestWithResult(build, new StringResultRequestHandler(callback));
    }

    /**
     * Lists a brand's markets, with brand_id written into the URL. fetchUserProfile forwards here.
     */
    @Override
    public final void fetchMarketsByBrand(int brandId, BrandMarketsLoadedCallback callback) {
        String str = apiV2Url + "/markets?brand_id=" + brandId;
        RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, null, null, null, 7), new SimplifiedMarketsResultHandler(callback));
    }

    /**
     * A GET on the delivery method's full_address_tax path with the neighborhood, street, cep and
     * number as query pairs. CoordinatesResultHandler passes two Doubles and a String to callback.
     */
    @Override
    public final void createAddress(String street, String number, Integer neighborhoodId, String cep, String marketId, int deliveryMethodId, Function3<? super Double, ? super Double, ? super String, Unit> callback) {
        String str = apiV2Url + "/markets/" + marketId + "/delivery_methods/" + deliveryMethodId + "/full_address_tax";
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair<>("neighborhood_id", neighborhoodId);
        pairArr[1] = new Pair<>("street", street);
        pairArr[2] = new Pair<>("cep", cep);
        pairArr[3] = new Pair<>("number", number);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new CoordinatesResultHandler(callback));
    }

    /**
     * POSTs {"product_suggestion":{market_id, player_id, message}} using the player id from the
     * caller. sendProductSuggestion builds the same body but reads the player id from preferences
     * and sends a raw request.
     */
    @Override
    public final void updatePassword(String marketId, String playerId, String message, Function1 callback) {
        String str = apiV2Url + "/product_suggestions";
        Map suggestion = MapsKt.mapOf(new Pair<>("market_id", marketId), new Pair<>("player_id", playerId), new Pair<>("message", message));
        String jsonObject = new JSONObject(MapsKt.mapOf(new Pair<>("product_suggestion", suggestion))).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(parameters).toString()");
        Request build = RequestBuilder.buildRequest(str, Method.POST, jsonObject, null, 4);
        RequestHandlersKt.handleRequestWithResult(build, new StringResultDispatcher(callback));
    }

    /**
     * GETs the members of a shared list. listSharedUsers forwards here.
     */
    @Override
    public final void updateCustomer(int listId, ShareListUsersCallback callback) {
        String str = apiV2Url + "/caltanor_market_lists/" + listId + "/users";
        RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, null, null, null, 7), new StringListCallback(callback));
    }

    /**
     * GETs one shared list by id. ProductListResultCallback passes the result to a raw Function4.
     */
    @Override
    public final void removeFavorite(int listId, Function4 callback) {
        String str = apiV2Url + "/caltanor_market_lists/" + listId;
        RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, null, null, null, 7), new ProductListResultCallback(callback));
    }

    /**
     * GETs the market's missing_items_options for a MissingItemsLoadedAction.
     */
    @Override
    public final void fetchAddresses(String marketId, MissingItemsLoadedAction callback) {
        String str = apiV2Url + "/markets/" + marketId + "/missing_items_options";
        RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, null, null, null, 7), new MissingItemOptionsCallback(callback));
    }

    /**
     * GETs all flipbooks of a market, where fetchBrandProducts asks for a single one by id.
     */
    @Override
    public final void sendEmail(String marketId, FlipbooksCallback callback) {
        String str = apiV2Url + "/markets/" + marketId + "/flipbooks";
        RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, null, null, null, 7), new FlipbookListHandler(callback));
    }

    /**
     * Saves a shared list: a POST to the lists' save path. The body holds market id, list id,
     * name, customer id, the should_override_items flag, and the two lists of item maps to add and
     * to remove, each passed in by the caller.
     */
    @Override
    public final void placeOrder(String marketId, Integer listId, String listName, int customerId, List<? extends Map<String, ? extends Object>> productsToAdd, List<? extends Map<String, ? extends Object>> productsToRemove, boolean shouldOverrideItems, Function1<? super String, Unit> callback) {
        String str = apiV2Url + "/caltanor_market_lists/save";
        Pair[] pairArr = new Pair[7];
        pairArr[0] = new Pair<>("market_id", marketId);
        pairArr[1] = new Pair<>("id", listId);
        pairArr[2] = new Pair<>("name", listName);
        pairArr[3] = new Pair<>("customer_id", customerId);
        pairArr[4] = new Pair<>("should_override_items", shouldOverrideItems);
        pairArr[5] = new Pair<>("products_to_add", productsToAdd);
        pairArr[6] = new Pair<>("products_to_remove", productsToRemove);
        String jsonObject = new JSONObject(MapsKt.mapOf(pairArr)).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(parameters).toString()");
        Request build = RequestBuilder.buildRequest(str, Method.POST, jsonObject, null, 4);
        RequestHandlersKt.handleRequestWithResult(build, new StringResultDispatcher(callback));
    }

    /**
     * Finds markets by neighborhood, brand and cep; any of these may be null. MarketsResultHandler
     * feeds a raw Function2.
     */
    @Override
    public final void fetchNearbyMarkets(Integer neighborhoodId, Integer brandId, String cep, Function2 callback) {
        String str = apiV2Url + "/markets/by_neighborhood";
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair<>("neighborhood_id", neighborhoodId);
        pairArr[1] = new Pair<>("brand_id", brandId);
        pairArr[2] = new Pair<>("cep", cep);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new MarketsResultHandler(callback));
    }

    /**
     * GETs one page of a market's club offers for the current delivery method. onPage forwards
     * here after turning its int market id into a string.
     */
    @Override
    public final void fetchOrderHistory(int page, String marketId, Function2 callback) {
        String str = apiV2Url + "/markets/" + marketId + "/items/club_offers";
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("page", page);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        pairArr[1] = new Pair<>("delivery_method_id", deliveryMethod != null ? deliveryMethod.getId() : 0);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new MixListHandler(callback));
    }

    /**
     * PATCHes the list's path with the new name and the caller's phone_number.
     * StringResultHandler4 reports the reply to the rename callback.
     */
    @Override
    public final void fetchDeliveryPrice(int listId, String phoneNumber, String name, ProductListRenameCallback callback) {
        String str = apiV2Url + "/caltanor_market_lists/" + listId;
        String jsonObject = new JSONObject(MapsKt.mapOf(new Pair<>("phone_number", phoneNumber), new Pair<>("name", name))).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(parameters).toString()");
        Request build = RequestBuilder.buildRequest(str, Method.PATCH, jsonObject, null, 4);
        RequestHandlersKt.handleRequestWithResult(build, new StringResultHandler4(callback));
    }

    /**
     * GETs an order's extra-value requests; orderId is a String here. GsonParser parses the body,
     * and CaptureUpResultHandler passes it on as a CaptureUpResponse.
     */
    @Override
    public final void captureOrderPayment(String orderId, Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        String str = apiV2Url + "/orders/" + orderId + "/customer_extra_value_requests";
        RequestHandlersKt.handleBodyAs(RequestBuilder.buildRequest(str, null, null, null, 7), new GsonParser(new Gson()), new CaptureUpResultHandler(callback));
    }

    /**
     * GETs the market's app info entries for a callback that takes a list of MarketAppInfo and a
     * String.
     */
    @Override
    public final void fetchMarketAppInfo(String marketId, Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        String str = apiV2Url + "/markets/" + marketId + "/market_app_infos";
        RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, null, null, null, 7), new MarketAppInfoListHandler(callback));
    }

    /**
     * Posts answers to a custom review, nested as {"custom_review_answer_set": {...}}. market_id
     * is sent both in the path and in the body. The answers must be kotlin Pairs of question id
     * and answer, and any other element type fails the cast in the loop.
     */
    @Override
    public final void searchProducts(String marketId, Integer orderId, Integer customerId, List answers, Integer customReviewId, Function1 callback) {
        String str = apiV2Url + "/markets/" + marketId + "/custom_review_answer_sets";
        Pair[] pairArr = new Pair[5];
        pairArr[0] = new Pair<>("order_id", orderId);
        pairArr[1] = new Pair<>("customer_id", customerId);
        pairArr[2] = new Pair<>("market_id", marketId);
        pairArr[3] = new Pair<>("custom_review_id", customReviewId);
        Iterable iterable = (Iterable) answers;
        // collectionSizeOrDefault gives the collection's size as capacity, or 10 when answers is
        // only an Iterable.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Each pair becomes one map, so [(3, "yes")] gives
        // [{"custom_review_question_id":3,"answer":"yes"}].
        for (Pair pair : (Iterable<Pair>) iterable) {
            Pair[] answerPairs = new Pair[2];
            answerPairs[0] = new Pair<>("custom_review_question_id", pair.getFirst());
            answerPairs[1] = new Pair<>("answer", pair.getSecond());
            arrayList.add(MapsKt.mapOf(answerPairs));
        }
        pairArr[4] = new Pair<>("custom_review_answers_attributes", arrayList);
        Map answerSet = MapsKt.mapOf(pairArr);
        String jsonObject = new JSONObject(MapsKt.mapOf(new Pair<>("custom_review_answer_set", answerSet))).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(parameters).toString()");
        RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, Method.POST, jsonObject, null, 4), new StringResultHandler3(callback));
    }

    /**
     * DELETEs a shared list by id, with the phone number as a query pair on the DELETE.
     * TextResultHandler reports the result to ProductListErrorHandler.
     */
    @Override
    public final void fetchNeighborhoods(int listId, String phoneNumber, ProductListErrorHandler callback) {
        String str = apiV2Url + "/caltanor_market_lists/" + listId;
        List listMutableListOf = ListUtils.singletonList(new Pair<>("phone_number", phoneNumber));
        Request build = RequestBuilder.buildRequest(str, Method.DELETE, null, listMutableListOf, 2);
        RequestHandlersKt.handleRequestWithResult(build, new TextResultHandler(callback));
    }

    /**
     * GETs the active app notices on the v3 API for a brand, a market and a screen name sent as
     * app_screen.
     */
    @Override
    public final void recoverPassword(String brandId, String marketId, String appScreen, NoticesDisplayer callback) {
        String str = apiV3Url + "/app_notices/active";
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair<>("brand_id", brandId);
        pairArr[1] = new Pair<>("market_id", marketId);
        pairArr[2] = new Pair<>("app_screen", appScreen);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new AppNoticesResultHandler(callback));
    }

    /**
     * DELETEs /cards/{cardId}, with market_id and customer_id as query pairs. cardId and marketId
     * must be non-null, or checkNotNullParameter throws before any request.
     */
    @Override
    public final void openMarketPage(int customerId, String cardId, String marketId, CardDeleteCallback callback) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(marketId, "marketId");
        String str = apiV2Url + "/cards/" + cardId;
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("market_id", marketId);
        pairArr[1] = new Pair<>("customer_id", customerId);
        Request build = RequestBuilder.buildRequest(str, Method.DELETE, null, ListUtils.listOf(pairArr), 2);
        RequestHandlersKt.handleRequestWithResult(build, new ActivityCallbackHandler(callback));
    }

    /**
     * GETs app notices, parsed with Gson by SimpleGsonParser. customer_id is added to market_id
     * and brand_id only when customerId is non-null. With no customer, two pairs are sent; for
     * customer 8, three are sent and the last is customer_id 8.
     */
    @Override
    public final void fetchMarketReviews(Integer brandId, Integer customerId, String marketId, LoginNoticeCallback callback) {
        String str = apiV2Url + "/app_notices";
        List pairsToList;
        if (customerId != null) {
            int intValue = customerId.intValue();
            Pair[] pairArr = new Pair[3];
            pairArr[0] = new Pair<>("market_id", marketId);
            pairArr[1] = new Pair<>("brand_id", brandId);
            pairArr[2] = new Pair<>("customer_id", intValue);
            pairsToList = ListUtils.listOf(pairArr);
        } else {
            pairsToList = ListUtils.listOf(new Pair[]{new Pair<>("market_id", marketId), new Pair<>("brand_id", brandId)});
        }
        Request build = RequestBuilder.buildRequest(str, null, null, pairsToList, 3);
        RequestHandlersKt.handleBodyAs(build, new SimpleGsonParser(new Gson()), new AppNoticeResultHandler(callback));
    }

    /**
     * Creates a chat: a POST to /chats with player id, customer id, name and market id.
     * ChatIdResultDispatcher hands the result to ChatIdUpdateHandler.
     */
    @Override
    public final void fetchPromotions(int customerId, String name, String playerId, String marketId, ChatIdUpdateHandler handler) {
        String str = apiV2Url + "/chats";
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair<>("player_id", playerId);
        pairArr[1] = new Pair<>("customer_id", customerId);
        pairArr[2] = new Pair<>("name", name);
        pairArr[3] = new Pair<>("market_id", marketId);
        String jsonObject = new JSONObject(MapsKt.mapOf(pairArr)).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(parameters).toString()");
        Request build = RequestBuilder.buildRequest(str, Method.POST, jsonObject, null, 4);
        RequestHandlersKt.handleRequestWithResult(build, new ChatIdResultDispatcher(handler));
    }

    /**
     * PUTs notification_central_warning_seen true on the brand_customers path. customer_id and
     * brand_id are written into the URL string. OnResult uses the same BrandCrmResponseHandler2.
     */
    @Override
    public final void removeCard(int brandId, int customerId, Function2 callback) {
        String str = apiV2Url + "/brand_customers?customer_id=" + customerId + "&brand_id=" + brandId;
        String jsonObject = new JSONObject(MapsKt.mapOf(new Pair<>("notification_central_warning_seen", Boolean.TRUE))).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(\n            \u2026   )\n        ).toString()");
        Request build = RequestBuilder.buildRequest(str, Method.PUT, jsonObject, null, 4);
        // Its handler reads the answer as JSON (the brand CRM handler's success branch).
        RequestHandlersKt.handleRequestWithResult(build, new BrandCrmResponseHandler2(callback));
    }

    /**
     * Lists automatic coupons. marketId, cpf and callBack must be non-null, while customerId may
     * be null and is passed as it is.
     */
    @Override
    public final void fetchMarketCoupons(String marketId, String cpf, Integer customerId, Function2<? super List<Coupon>, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(marketId, "marketId");
        Intrinsics.checkNotNullParameter(cpf, "cpf");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        String str = apiV2Url + "/discount_coupons/automatic";
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair<>("customer_id", customerId);
        pairArr[1] = new Pair<>("cpf", cpf);
        pairArr[2] = new Pair<>("market_id", marketId);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new CouponListHandler(callBack));
    }

    /**
     * Creates an order on the v3 create path from CurrentOrder's JSON. Before posting, it adds
     * accepts_higher_value_capturing true and a fixed higher_value_limit of 1000. The full order
     * JSON is also written to the info log under the tag "json order".
     */
    @Override
    public final void fetchToken(String marketId, CreateOrderResultHandler handler) {
        // JSONObject.put declares the checked JSONException, so the body is wrapped. sneakyThrow
        // rethrows whatever is caught without wrapping it, and the caller sees the original
        // exception type.
        try {
            String str = apiV3Url + "/markets/" + marketId + "/orders/create";
            // The JSON is built from the CurrentOrder singleton when the call runs, so the order
            // has to be filled in first.
            JSONObject json = CurrentOrder.Companion.getInstance().toJson();
            json.put("accepts_higher_value_capturing", true);
            json.put("higher_value_limit", 1000);
            Log.i("json order", json.toString());
            String jSONObject = json.toString();
            RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, Method.POST, jSONObject, null, 4), new CartCheckingHandler(handler));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * GETs app_version/get with the configured app name under app and the platform under
     * plataform. A config must be loaded, as in the constructor. DiscountResultHandler2 passes two
     * Booleans and a String to callback, and onLoginResult forwards here.
     */
    @Override
    public final void fetchConfig(Function3<Boolean, Boolean, String, Unit> callback) {
        AppConfig appConfig = AppConfigHolder.holder.get().config;
        Intrinsics.checkNotNull(appConfig);
        String str = apiV2Url + "/app_version/get";
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("app", appConfig.appName);
        pairArr[1] = new Pair<>("plataform", "android");
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new DiscountResultHandler2(callback));
    }

    /**
     * SplashActivity's version check under the name it calls: GET app_version/get, answered
     * (forceUpdate, updateRecommended, errorMessage).
     */
    public final void onLoginResult(Function3<Boolean, Boolean, String, Unit> callback) {
        fetchConfig(callback);
    }

    /**
     * Saves a list reminder: a POST to the list's reminder save path with weekday, time_interval
     * and send_time, any of which may be null.
     */
    @Override
    public final void fetchNearbyProducts(int listId, Integer weekday, Integer timeInterval, String sendTime, Function1 callback) {
        String str = apiV2Url + "/caltanor_market_lists/" + listId + "/market_list_reminders/save";
        String jsonObject = new JSONObject(MapsKt.mapOf(new Pair<>("weekday", weekday), new Pair<>("time_interval", timeInterval), new Pair<>("send_time", sendTime))).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(params).toString()");
        Request build = RequestBuilder.buildRequest(str, Method.POST, jsonObject, null, 4);
        RequestHandlersKt.handleRequestWithResult(build, new StringCallbackHandler(callback));
    }

    /**
     * GETs a v3 order's status path. AntifraudStatusHandler turns the reply into an
     * AntifraudStatus and two strings for callback.
     */
    @Override
    public final void fetchAntifraudStatus(int orderId, Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback) {
        String str = apiV3Url + "/orders/" + orderId + "/status";
        RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, null, null, null, 7), new AntifraudStatusHandler(callback));
    }

    /**
     * Lists the market's brand categories for the current delivery method, while fetchCategories
     * asks for one category's subcategories.
     */
    @Override
    public final void sendFeedback(String marketId, CategoriesCallback callback) {
        String str = apiV2Url + "/markets/" + marketId + "/brand_categories";
        Pair[] pairArr = new Pair[1];
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        pairArr[0] = new Pair<>("delivery_method_id", deliveryMethod != null ? deliveryMethod.getId() : 0);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.mutableListOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new CategoriesResultCallback(callback));
    }

    /**
     * GETs the v3 /customers/me record. GsonResponseConverter3 parses it, and it goes to a
     * CustomerResolver through CustomerResultCallback, the same handler class saveCustomer uses.
     */
    @Override
    public final void subscribeNotifications(CustomerResolver callback) {
        String str = apiV3Url + "/customers/me";
        RequestHandlersKt.handleBodyAs(RequestBuilder.buildRequest(str, null, null, null, 7), new GsonResponseConverter3(new Gson()), new CustomerResultCallback(callback));
    }

    /**
     * A POST to /chats/send_push_notification with player ids, text, chat id and market id. chatId
     * and text must be non-null, and no callback is taken, so the outcome is not reported.
     */
    @Override
    public final void registerCustomer(String chatId, String text, String marketId, String playerIds) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(text, "text");
        String str = apiV2Url + "/chats/send_push_notification";
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair<>("player_ids", playerIds);
        pairArr[1] = new Pair<>("text", text);
        pairArr[2] = new Pair<>("chat_id", chatId);
        pairArr[3] = new Pair<>("market_id", marketId);
        String jsonObject = new JSONObject(MapsKt.mapOf(pairArr)).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(parameters).toString()");
        RequestHandlersKt.handleRawRequest(RequestBuilder.buildRequest(str, Method.POST, jsonObject, null, 4), IgnoredResultHandler.instance);
    }

    /**
     * Creates the chat tied to an order with a POST of {"order_id": orderId}. IntegerResultHandler
     * hands the result to ChatIdUpdateListener.
     */
    @Override
    public final void fetchImage(int orderId, ChatIdUpdateListener listener) {
        String str = apiV2Url + "/chats/create_order_chat";
        String jsonObject = new JSONObject(MapsKt.mapOf(new Pair<>("order_id", orderId))).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(parameters).toString()");
        Request build = RequestBuilder.buildRequest(str, Method.POST, jsonObject, null, 4);
        RequestHandlersKt.handleRequestWithResult(build, new IntegerResultHandler(listener));
    }

    /**
     * Lists the customer's saved cards at a market; openMarketPage deletes one of them by id.
     */
    @Override
    public final void fetchPagarMeCards(int customerId, String marketId, Function2<? super List<PagarMeCard>, ? super String, Unit> callback) {
        String str = apiV2Url + "/cards";
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("market_id", marketId);
        pairArr[1] = new Pair<>("customer_id", customerId);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new PagarMeCardListHandler(callback));
    }

    /**
     * GETs one brand by id. BrandGsonParser parses it with Gson for BrandResultHandler.
     */
    @Override
    public final void fetchBrand(int brandId, Function2<? super Brand, ? super String, Unit> callback) {
        String str = apiV2Url + "/brands/" + brandId;
        RequestHandlersKt.handleBodyAs(RequestBuilder.buildRequest(str, null, null, null, 7), new BrandGsonParser(new Gson()), new BrandResultHandler(callback));
    }

    /**
     * GETs the reminder stored for a shared list, for a ReminderPeriodUpdater; fetchNearbyProducts
     * saves one.
     */
    @Override
    public final void fetchVersion(int listId, ReminderPeriodUpdater callback) {
        String str = apiV2Url + "/caltanor_market_lists/" + listId + "/get_reminder";
        RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, null, null, null, 7), new CheckoutResultHandler(callback));
    }

    /**
     * GETs the market's banners (the path keeps a trailing slash) for the current delivery method
     * and a customer id that may be null.
     */
    @Override
    public final void fetchCoupon(Integer customerId, String marketId, BannersCallback callback) {
        String str = apiV2Url + "/markets/" + marketId + "/banners/";
        Pair[] pairArr = new Pair[2];
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        pairArr[0] = new Pair<>("delivery_method_id", deliveryMethod != null ? deliveryMethod.getId() : 0);
        pairArr[1] = new Pair<>("customer_id", customerId);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new BannersResultHandler(callback));
    }

    /**
     * GETs a market's top most purchased items. Unlike most item queries here, delivery_method_id
     * comes from the argument and may be null, and marketId is an int.
     */
    @Override
    public final void fetchDeliveryFee(int marketId, Integer deliveryMethodId, Function2 callback) {
        String str = apiV2Url + "/markets/" + marketId + "/items/top_most_purchased_items";
        Integer customerId = StringFormatter.customerId(Customer.Companion);
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("customer_id", customerId);
        pairArr[1] = new Pair<>("delivery_method_id", deliveryMethodId);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new MixListFetchHandler(callback));
    }

    /**
     * Asks for the discounts on a prospective order. The body holds market, delivery method,
     * subtotal, the delivery tax the customer will pay and Cart's item data. coupon_code and
     * neighborhood_id are added only when given.
     */
    @Override
    public final void createOrder(String marketId, String couponCode, Integer neighborhoodId, double orderSubtotal, double deliveryTax, Integer deliveryMethodId, CheckoutViewModel.DiscountResultCallback callback) {
        String str = apiV3Url + "/discount_manager/discounts";
        Pair[] pairArr = new Pair[5];
        pairArr[0] = new Pair<>("market_id", marketId);
        pairArr[1] = new Pair<>("delivery_method_id", deliveryMethodId);
        pairArr[2] = new Pair<>("order_subtotal", orderSubtotal);
        pairArr[3] = new Pair<>("delivery_tax_that_the_customer_will_pay", deliveryTax);
        ArrayList orderItems = Cart.Companion.getInstance().getCartItemsData();
        pairArr[4] = new Pair<>("order_items", orderItems);
        LinkedHashMap linkedMapOf = MapsKt.linkedMapOf(pairArr);
        if (couponCode != null) {
            // Upper-cased with the pt-BR locale rather than the device default, so the result does
            // not depend on the phone's language: "promo10" becomes "PROMO10".
            String upperCase = couponCode.toUpperCase(new Locale("pt", "BR"));
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
            linkedMapOf.put("coupon_code", upperCase);
        }
        if (neighborhoodId != null) {
            linkedMapOf.put("neighborhood_id", neighborhoodId.intValue());
        }
        // The linked map keeps insertion order, and toMap copies it before JSONObject reads it.
        String jsonObject = new JSONObject(MapsKt.toMap(linkedMapOf)).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(parameters.toMap()).toString()");
        Request build = RequestBuilder.buildRequest(str, Method.POST, jsonObject, null, 4);
        RequestHandlersKt.handleRequestWithResult(build, new DiscountResultHandler(callback));
    }

    /**
     * A v3 POST to /orders/check with cpf, customer id, the given delivery method, and the cart's
     * formatted items under order.order_items_attributes. CartCheckResultHandler reports to the
     * UiDispatcher.
     */
    @Override
    public final void fetchTracking(Integer deliveryMethodId, String marketId, UiDispatcher callback) {
        String str = apiV3Url + "/markets/" + marketId + "/orders/check";
        ArrayList merconnectFormattedMap = Cart.Companion.getInstance().merconnectFormattedMap();
        String str2 = CrmOffers.searchTerm;
        Integer customerId = StringFormatter.customerId(Customer.Companion);
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair<>("cpf", str2);
        pairArr[1] = new Pair<>("customer_id", customerId);
        pairArr[2] = new Pair<>("delivery_method_id", deliveryMethodId);
        pairArr[3] = new Pair<>("order", MapsKt.mapOf(new Pair<>("order_items_attributes", merconnectFormattedMap)));
        JSONObject jsonObject = new JSONObject(MapsKt.mapOf(pairArr));
        Request build = RequestBuilder.buildRequest(str, Method.POST, jsonObject.toString(), null, 4);
        RequestHandlersKt.handleRequestWithResult(build, new CartCheckResultHandler(callback));
    }

    /**
     * GETs a customer's shared lists in a market, with both ids written into the URL. cancelOrder
     * forwards here.
     */
    @Override
    public final void fetchMarketLists(int customerId, String marketId, Function2 callback) {
        String str = apiV2Url + "/caltanor_market_lists?market_id=" + marketId + "&customer_id=" + customerId;
        RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, null, null, null, 7), new ProductListsResultHandler(callback));
    }

    /**
     * Loads ads products by id. itemIds are comma-joined under product_ids, so [5, 6] becomes
     * "5,6", and cpf, customer and delivery method are sent with them.
     */
    @Override
    public final void fetchProductsByIds(String marketId, int[] itemIds, MixProductFilter handler) {
        String str = apiV2Url + "/markets/" + marketId + "/items/ads_products";
        String str2 = CrmOffers.searchTerm;
        Integer num = StringFormatter.customerId(Customer.Companion);
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair<>("product_ids", ArraysKt.joinToString(itemIds, ",", "", "", -1, "...", null));
        pairArr[1] = new Pair<>("cpf", str2);
        pairArr[2] = new Pair<>("customer_id", num);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        pairArr[3] = new Pair<>("delivery_method_id", deliveryMethod != null ? deliveryMethod.getId() : 0);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new MixListLoadHandler(handler));
    }

    /**
     * GETs friend-campaign credit for a subtotal, customer and market. submitOrder forwards here.
     */
    @Override
    public final void fetchFriendCredit(String marketId, int customerId, Double orderSubtotal, FriendCampaignResultHandler callback) {
        String str = apiV2Url + "/friend_campaigns/credit";
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair<>("order_subtotal", orderSubtotal);
        pairArr[1] = new Pair<>("customer_id", customerId);
        pairArr[2] = new Pair<>("market_id", marketId);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        // The handler is named by its full package because the imported
        // FriendCampaignResultHandler is the callback type from app.checkout2, a different class.
        RequestHandlersKt.handleRequestWithResult(build, new app.api.callbacks.FriendCampaignResultHandler(callback));
    }

    /**
     * Paged text search within a market, with cpf, customer and delivery method. updateOrder
     * forwards here.
     */
    @Override
    public final void searchItems(int page, String marketId, String query, ProductSearchResultsCallback callback) {
        String str = apiV2Url + "/markets/" + marketId + "/items/search";
        String str2 = CrmOffers.searchTerm;
        Integer customerId = StringFormatter.customerId(Customer.Companion);
        Pair[] pairArr = new Pair[5];
        pairArr[0] = new Pair<>("query", query);
        pairArr[1] = new Pair<>("cpf", str2);
        pairArr[2] = new Pair<>("page", page);
        pairArr[3] = new Pair<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        pairArr[4] = new Pair<>("delivery_method_id", deliveryMethod != null ? deliveryMethod.getId() : 0);
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.listOf(pairArr), 3);
        RequestHandlersKt.handleRequestWithResult(build, new MixesResultHandler(callback));
    }

    /**
     * Reads a brand's notification acceptances for a customer; fetchBrandAcceptances PUTs them to
     * the save path.
     */
    @Override
    public final void fetchNotificationAcceptances(int brandId, int customerId, BrandAcceptancesCallback callback) {
        String str = apiV2Url + "/brands/" + brandId + "/brand_notification_acceptances";
        Request build = RequestBuilder.buildRequest(str, null, null, ListUtils.singletonList(new Pair<>("customer_id", customerId)), 3);
        RequestHandlersKt.handleBodyAs(build, new BrandAcceptancesConverter(new Gson()), new BrandAcceptancesResultHandler(callback));
    }

    @Override
    public final void sendProductSuggestion(String marketId, String message, Function0<Unit> callback) {
        String str = apiV2Url + "/product_suggestions";
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair<>("market_id", marketId);
        // The player id is read from preferences under PUSH_USER_ID_KEY when the call runs. login
        // forwards here, and callback takes no arguments.
        String playerId = CoreApplication.Companion.getPreferences().getString("PUSH_USER_ID_KEY");
        pairArr[1] = new Pair<>("player_id", playerId);
        pairArr[2] = new Pair<>("message", message);
        Map suggestion = MapsKt.mapOf(pairArr);
        String jsonObject = new JSONObject(MapsKt.mapOf(new Pair<>("product_suggestion", suggestion))).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(parameters).toString()");
        RequestHandlersKt.handleRawRequest(RequestBuilder.buildRequest(str, Method.POST, jsonObject, null, 4), new VoidResultHandler(callback));
    }

    /**
     * Moves an order's delivery window. newOperatingTime must be non-null, and FormatUtils formats
     * its start and end times into new_deliver_start_time and new_deliver_end_time.
     * saveOperatingTime forwards here.
     */
    @Override
    public final void updateDeliverySchedule(int orderId, OperatingTime newOperatingTime, OperatingTimeCheckHandler handler) {
        Intrinsics.checkNotNullParameter(newOperatingTime, "newOperatingTime");
        String str = apiV3Url + "/orders/" + orderId + "/update_delivery_schedule_time";
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("new_deliver_start_time", FormatUtils.format(newOperatingTime.getStartTime()));
        pairArr[1] = new Pair<>("new_deliver_end_time", FormatUtils.format(newOperatingTime.getEndTime()));
        String jsonObject = new JSONObject(MapsKt.mapOf(pairArr)).toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(parameters).toString()");
        Request build = RequestBuilder.buildRequest(str, Method.POST, jsonObject, null, 4);
        RequestHandlersKt.handleRequestWithResult(build, new StringResultCallback2(handler));
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable leaves
        // unchanged. The RuntimeException return type lets a caller write throw sneakyThrow(th),
        // which ends the branch.
        throw (T) thrown;
    }

    // MarketApi's names for the calls above; each forwards to the method that builds the request.

    @Override
    public final void fetchMarketDetails(int listId, String invitedPhoneNumber, InviteResultCallback callback) {
        // Sends the list invite that unregisterDevice builds.
        unregisterDevice(listId, invitedPhoneNumber, callback);
    }

    /**
     * Lists the brand's markets through fetchMarketsByBrand.
     */
    @Override
    public final void fetchUserProfile(int brandId, BrandMarketsLoadedCallback callback) {
        fetchMarketsByBrand(brandId, callback);
    }

    /**
     * Runs the paged item search of searchItems.
     */
    @Override
    public final void updateOrder(int page, String marketId, String query, ProductSearchResultsCallback callback) {
        searchItems(page, marketId, query, callback);
    }

    /**
     * Posts the new delivery window through updateDeliverySchedule.
     */
    @Override
    public final void saveOperatingTime(int orderId, OperatingTime newOperatingTime, OperatingTimeCheckHandler handler) {
        updateDeliverySchedule(orderId, newOperatingTime, handler);
    }

    /**
     * Posts the cart to last_carts through saveLastCart; nothing about the customer is read back
     * here.
     */
    @Override
    public final void fetchCustomer(int customerId, Function1<? super String, Unit> callBack) {
        saveLastCart(customerId, callBack);
    }

    /**
     * Reads the order's items with the GET that fetchOrderItems builds.
     */
    @Override
    public final void updateOrderItems(int orderId, OrderItemsUpdateHandler handler) {
        fetchOrderItems(orderId, handler);
    }

    /**
     * Asks for friend-campaign credit through fetchFriendCredit.
     */
    @Override
    public final void submitOrder(String marketId, int customerId, Double orderSubtotal, FriendCampaignResultHandler callback) {
        fetchFriendCredit(marketId, customerId, orderSubtotal, callback);
    }

    /**
     * Reads notification acceptances through fetchNotificationAcceptances.
     */
    @Override
    public final void submitReview(int brandId, int customerId, BrandAcceptancesCallback callback) {
        fetchNotificationAcceptances(brandId, customerId, callback);
    }

    /**
     * Posts a product suggestion through sendProductSuggestion, using the player id stored in
     * preferences.
     */
    @Override
    public final void login(String marketId, String message, Function0<Unit> callback) {
        sendProductSuggestion(marketId, message, callback);
    }

    /**
     * Issues the shared-lists GET of fetchMarketLists for the customer and market.
     */
    @Override
    public final void cancelOrder(int customerId, String marketId, Function2 callback) {
        fetchMarketLists(customerId, marketId, callback);
    }

    /** The name the shared-list screen uses for leaving a list: fetchAddress does the POST. */
    public final void leaveSharedList(int listId, String phone, ListLeaveDialogCallback callback) {
        fetchAddress(listId, phone, callback);
    }

    /** The name the shared-list screen uses for listing a list's members: updateCustomer does the GET. */
    public final void listSharedUsers(int listId, ShareListUsersCallback callback) {
        updateCustomer(listId, callback);
    }

    /**
     * Loads the brand's CRM settings ({"brand_crm": ...}) for the address screen; the callback gets
     * the parsed response, or null and the error message.
     */
    public final void OnResult(int brandId, Function2<? super BrandCRMResponse, ? super String, Unit> callback) {
        // Uses BrandCrmResponseHandler2, the same handler as removeCard, so both calls' answers
        // are read the same way.
        String str = apiV2Url + "/brands/" + brandId + "/brand_crm";
        RequestHandlersKt.handleRequestWithResult(RequestBuilder.buildRequest(str, null, null, null, 7), new BrandCrmResponseHandler2(callback));
    }

    /** The club offers' page loader's name for fetchOrderHistory: one page of a market's offers. */
    public final void onPage(int marketId, int page, Function2 callback) {
        // The int market id becomes a string for the path, so market 42 reads club offers from
        // /markets/42/items/club_offers.
        fetchOrderHistory(page, String.valueOf(marketId), callback);
    }

    /** The club address dialog's name for createAddress: the delivery tax of the typed address. */
    public final void saveAddress(String street, String number, int neighborhoodId, String cep, String marketId, int deliveryMethodId, Function3<? super Double, ? super Double, ? super String, Unit> callback) {
        // neighborhoodId is boxed to Integer for createAddress, so this entry point always sends a
        // neighborhood.
        createAddress(street, number, neighborhoodId, cep, marketId, deliveryMethodId, callback);
    }
}
