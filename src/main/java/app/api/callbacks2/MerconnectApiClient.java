/*
 * Implements MarketApi by turning each call into an HTTP request under the server's /mapp/v2 or
 * /mapp/v3 paths, or into a read of a bundled JSON mock or a fixed answer. Network methods build a
 * URL from apiV2Url or apiV3Url and put their values either in parameter pairs or in a JSON string
 * body. They then create a Fuel Request through CepFormatter.build and hand it to a
 * RequestHandlersKt helper, together with a small handler object that adapts the response to the
 * caller's callback. Mock methods go through loadMockAsset, which reads assets/mocks/<name> inside
 * a coroutine body and gives the text to its handler as FuelJson. State read along the way
 * includes AppConfigHolder's config, CoreApplication prefs, CrmOffers.searchTerm,
 * BrandMarketCache.currentMarket and the Cart and CurrentOrder singletons; IdlingCounter is raised
 * around asynchronous work.
 */
package app.api.callbacks2;

import android.content.res.AssetManager;
import android.util.Log;

import brand.BrandNotificationCallback;
import app.callbacks.BrandMarketsLoadedCallback;
import app.callbacks.CustomBagListLoader;
import callbacks.DataMailCallback;
import app.callbacks.InfoLoadResultHandler;
import app.callbacks.InviteResultCallback;
import callbacks.ListDeleteCallback;
import app.callbacks.ListLeaveDialogCallback;
import app.callbacks.MissingItemsLoadedAction;
import callbacks.PhoneLookupCallback;
import app.callbacks.ProductListRenameCallback;
import app.callbacks.ProductSearchResultsCallback;
import app.callbacks.ReminderPeriodUpdater;
import app.callbacks.ShareListUsersCallback;
import catalog.BannersCallback;
import catalog.OrderDetailsCallback;
import catalog.SubCategoriesCallback;
import app.category.ui.FlipbookSelectionHandler;
import app.chat.ChatIdUpdateHandler;
import app.chat.ChatIdUpdateListener;
import app.chat.SendMessageResultCallback;
import app.checkout.BannerProductsCallback;
import checkout.CustomReviewAnswersCallback;
import checkout.NextAvailableTimesCallback;
import app.checkout.ResultDialogHandler;
import app.checkout.SurveyResultHandler;
import app.tutorial.AppConfig;
import crm.ActiveNoticesCallback;
import app.crm.NoticesDisplayer;
import customer.dialog.CustomerResolver;
import customer.dialog.SaveErrorHandler;
import app.events.BrandMarketCache;
import app.events.CrmOffers;
import app.events.MixProductFilter;
import app.events.PrefsStore;
import events.TopPurchasedItemsCallback;
import flipbook.FlipbooksCallback;
import format.StringFormatter;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Method;
import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import app.crm3.LoginNoticeCallback;
import app.orders.callbacks.CancelOrderResultHandler;
import app.orders.ui.OperatingTimeCheckHandler;
import app.orders.ui.OrderItemsUpdateHandler;
import orderui.OrdersUpdateHandler;
import app.checkout2.CreateOrderResultHandler;
import purchase.FriendCampaignResultHandler;
import app.checkout2.PaymentTypeSelectionHandler;
import app.remote.MarketApi;
import com.github.kittinunf.fuel.json.FuelJson;
import testing.IdlingCounter;
import util.DialogUtils;
import util.JsonUtils;

import androidx.fragment.app.q0_2;

import com.google.gson.Gson;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.DeleteCardCallback;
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
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import com.google.gson.GsonBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Stateless apart from the two base URLs, so one instance can serve any number of concurrent
 * calls; each method starts its own request and returns at once, and results arrive only through
 * the callback argument.
 */
public final class MerconnectApiClient implements MarketApi {
    /**
     * Base for every v2 endpoint, computed once in the constructor; changing AppConfig's baseUrl
     * later does not affect a client that already exists.
     */
    public final String apiV2Url;
    /**
     * Base used only by subscribeNotifications, for the v3 customers/me path.
     */
    public final String apiV3Url;

    public MerconnectApiClient() {
        // Intrinsics.checkNotNull throws a NullPointerException when AppConfigHolder has no config
        // yet, so the config must be installed before the first client is constructed.
        AppConfig cfg = AppConfigHolder.Companion.getInstance().config;
        Intrinsics.checkNotNull(cfg);
        // Plain concatenation with no trimming: a baseUrl of B gives B/mapp/v2 and B/mapp/v3, and
        // a baseUrl already ending in a slash would produce a double slash.
        apiV2Url = cfg.baseUrl + "/mapp/v2";
        apiV3Url = cfg.baseUrl + "/mapp/v3";
    }

    // Reads the bundled mock for the given endpoint in the background and passes it to the callback.
    public static void loadMockAsset(String endpoint, Function1 callback) {
        // Raised before the coroutine is started and lowered inside it right after the callback
        // returns, so a test that waits on the counter waits for both the asset read and the
        // handler.
        IdlingCounter.increment();
        // Hand-written SuspendLambda with arity 2: create makes a fresh task for each start,
        // invoke chains create and invokeSuspend, and invokeSuspend finishes all of its work in
        // one step without ever suspending, so the result argument it receives is ignored.
        final class MockLoadTask extends SuspendLambda implements Function2 {
            MockLoadTask(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                // Creates a new task bound to the given continuation and runs it with Unit as the
                // resume value, which is how the coroutine machinery enters the body.
                return ((MockLoadTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                try {
                    AssetManager assets = CoreApplication.Companion.getContext().getAssets();
                    // The endpoint is a file name relative to the mocks folder of the app's
                    // assets, so "orders.json" opens mocks/orders.json; a missing file makes
                    // AssetManager.open throw an IOException, which the catch below rethrows.
                    String fileName = "mocks/" + endpoint;
                    InputStream stream = assets.open(fileName);
                    String mock;
                    // Decodes as UTF-8 and copies the stream in chunks of up to 8192 chars into a
                    // StringWriter; try-with-resources closes the reader, and with it the asset
                    // stream, even when a read fails.
                    try (Reader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192)) {
                        StringWriter writer = new StringWriter();
                        char[] buffer = new char[8192];
                        while (true) {
                            int read = reader.read(buffer);
                            // Reader.read returns -1 at end of stream, the only way out of the
                            // loop; a 0-char read cannot occur here because the buffer is never
                            // empty.
                            if (read < 0) {
                                break;
                            }
                            writer.write(buffer, 0, read);
                        }
                        mock = writer.toString();
                    }
                    // Logs the whole mock text at debug level under the MOCKING tag, so large
                    // mocks produce long log lines.
                    Log.d("MOCKING", "Using mock: ".concat(mock));
                    // The handler is called inside this coroutine body; any exception it throws is
                    // caught by the catch below and rethrown like a read failure.
                    callback.invoke(new FuelJson(mock));
                    IdlingCounter.decrement();
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    // rethrow always throws, so the throw in front of the call never runs; it only
                    // lets the catch block end in a throw statement.
                    throw rethrow(thrown);
                }
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Ignores value and returns a new task for every start, so two starts never share
                // a task instance.
                return (Continuation<Unit>) (Continuation) new MockLoadTask(completion);
            }

            /**
             * T is inferred as RuntimeException at the call site, so a checked exception such as
             * IOException leaves invokeSuspend unchanged and unwrapped without a throws clause.
             */
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        // Starts the task through BuildersKt with GlobalScope and discards the returned value, so
        // nothing here can cancel or await the read; the method returns before the callback runs.
        BuildersKt.f(GlobalScope.INSTANCE, Dispatchers.a, 0, new MockLoadTask(null), 2);
    }

    @Override
    public void fetchProducts(int shelfId, int excludedProductId, Function2<? super List<Product>, ? super String, Unit> handler) {
        // shelfId and excludedProductId are turned into strings for the pairs promotion_id and
        // except_item_id; for example shelfId 12 and excludedProductId 340 are sent as "12" and
        // "340" to items/promotion_items. No method or body is given.
        Request request = CepFormatter.build(apiV2Url + "/items/promotion_items",
                null, null, kb.v0_2.y(new Pair[]{new Pair<>("promotion_id", String.valueOf(shelfId)), new Pair<>("except_item_id", String.valueOf(excludedProductId))}), 3);
        // handleBodyAs decodes the body with a GenericGsonParser built on a new Gson, and
        // ProductListFetcher adapts the decoded result to the two-argument handler.
        RequestHandlersKt.handleBodyAs(request, new GenericGsonParser(new Gson()), new ProductListFetcher(handler));
    }

    @Override
    public void fetchOrderStatus(String customerId, CustomBagListLoader listener) {
        // The customerId argument fills the market segment of the path, giving
        // /markets/{customerId}/custom_bags; no parameters are sent.
        Request request = CepFormatter.build(StringFormatter.joinPath(new StringBuilder(), apiV2Url, "/markets/", customerId, "/custom_bags"),
                null, null, null, 7);
        RequestHandlersKt.handleRequestWithResult(request, new CustomBagsLoadAction(listener));
    }

    @Override
    public void submitOrder(String cpf, int customerId, Double orderSubtotal, FriendCampaignResultHandler handler) {
        // Pairs are order_subtotal from orderSubtotal, customer_id from customerId and market_id
        // from the cpf argument; orderSubtotal is a boxed Double and may be null.
        Request request = CepFormatter.build(apiV2Url + "/friend_campaigns/credit", null, null, kb.v0_2.y(new Pair[]{new Pair<>("order_subtotal", orderSubtotal), new Pair<>("customer_id", Integer.valueOf(customerId)), new Pair<>("market_id", cpf)}), 3);
        RequestHandlersKt.handleRequestWithResult(request, new FriendCampaignCreditHandler(handler));
    }

    @Override
    public void fetchMarketDetails(int marketId, String invitedPhoneNumber, InviteResultCallback callback) {
        // Invites a phone number to a shared market list by posting a JSON body rather than
        // sending parameter pairs.
        String inviteUrl = apiV2Url + "/caltanor_market_lists/invite";
        // Body fields are id from marketId and phone_number from invitedPhoneNumber, serialized by
        // JsonUtils.toJsonString; for example marketId 5 gives an id of 5 next to the phone
        // number.
        Map inviteBody = MapsKt.f1(new Pair<>("id", Integer.valueOf(marketId)), new Pair<>("phone_number", invitedPhoneNumber));
        String inviteJson = JsonUtils.toJsonString(inviteBody, "JSONObject(parameters).toString()");
        Request request = CepFormatter.build(inviteUrl, Method.POST, inviteJson, null, 4);
        RequestHandlersKt.handleRequestWithResult(request, new ResultHandlerWithErrorCallback(callback));
    }

    @Override
    public void registerCustomer(String chatId, String text, String marketId, String customerId) {
        // Only chatId and text are checked, so marketId and customerId may be null and are passed
        // on as they are.
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(text, "text");
        String cardUrl = apiV2Url + "/chats/send_push_notification";
        // customerId is sent as player_ids, next to the text, chat_id and market_id of the push
        // request to chats/send_push_notification.
        Map cardParams = MapsKt.f1(new Pair<>("player_ids", customerId), new Pair<>("text", text),
                new Pair<>("chat_id", chatId), new Pair<>("market_id", marketId));
        String cardJson = JsonUtils.toJsonString(cardParams, "JSONObject(parameters).toString()");
        Request request = CepFormatter.build(cardUrl, Method.POST, cardJson, null, 4);
        // IgnoreResultHandler receives the raw response, and the method has no callback, so
        // callers never learn whether the push was sent.
        RequestHandlersKt.handleRawRequest(request, IgnoreResultHandler.INSTANCE);
    }

    @Override
    public void fetchReviews(String marketId, Function2<? super List<Review>, ? super String, Unit> handler) {
        // Reads the visible ratings of the market identified by marketId; ReviewListFetcher adapts
        // the response to the (list of Review, String) handler.
        Request request = CepFormatter.build(StringFormatter.joinPath(new StringBuilder(), apiV2Url, "/markets/", marketId, "/ratings/visible"),
                null, null, null, 7);
        RequestHandlersKt.handleRequestWithResult(request, new ReviewListFetcher(handler));
    }

    @Override
    public void sendErrorReport(int customerId, String message) {
        String errorUrl = apiV2Url + "/order_logs";
        // The customerId argument is sent as order_id, and the pair map is then nested under an
        // "order_log" key before serialization.
        Map paramsMap = MapsKt.f1(new Pair<>("order_id", Integer.valueOf(customerId)), new Pair<>("message", message));
        String jsonBody = JsonUtils.toJsonString(ag.f.g0(new Pair<>("order_log", paramsMap)), "JSONObject(parameters).toString()");
        Request request = CepFormatter.build(errorUrl, Method.POST, jsonBody, null, 4);
        // Fire-and-forget: IgnoreResponseHandler handles the raw response and no outcome reaches
        // the caller.
        RequestHandlersKt.handleRawRequest(request, IgnoreResponseHandler.INSTANCE);
    }

    @Override
    public void captureOrderPayment(String orderId, Function2<? super CaptureUpResponse, ? super String, Unit> handler) {
        // Reads the customer_extra_value_requests of one order; GsonConverter decodes the body and
        // CaptureUpHandler gives the CaptureUpResponse to the handler.
        Request request = CepFormatter.build(StringFormatter.joinPath(new StringBuilder(), apiV2Url, "/orders/", orderId, "/customer_extra_value_requests"),
                null, null, null, 7);
        RequestHandlersKt.handleBodyAs(request, new GsonConverter(new Gson()), new CaptureUpHandler(handler));
    }

    @Override
    public void fetchCustomerAddresses(Integer deliveryMethodId, String marketId, PaymentTypeSelectionHandler listener) {
        // delivery_method_id is a boxed Integer that may be null and is put in the pair unchanged;
        // the path asks for the payment type groups of marketId.
        Request request = CepFormatter.build(StringFormatter.joinPath(new StringBuilder(), apiV2Url, "/markets/", marketId, "/payment_type_groups"),
                null, null, kb.v0_2.x(new Pair<>("delivery_method_id", deliveryMethodId)), 3);
        // GsonBodyConverter decodes the body and PaymentGroupsHandler reports the groups to the
        // selection listener.
        RequestHandlersKt.handleBodyAs(request, new GsonBodyConverter(new Gson()), new PaymentGroupsHandler(listener));
    }

    @Override
    public void fetchOrderHistory(int page, String marketId, Function2 handler) {
        // Requests one page of items/club_offers for the market, with page sent as a boxed
        // integer; the raw Function2 handler is wrapped by MixListResultWrapper.
        Request request = CepFormatter.build(StringFormatter.joinPath(new StringBuilder(), apiV2Url, "/markets/", marketId, "/items/club_offers"),
                null, null, kb.v0_2.x(new Pair<>("page", Integer.valueOf(page))), 3);
        RequestHandlersKt.handleRequestWithResult(request, new MixListResultWrapper(handler));
    }

    @Override
    public void fetchAdsProducts(String marketId, int[] productIds, MixProductFilter callback) {
        String url = StringFormatter.joinPath(new StringBuilder(), apiV2Url, "/markets/", marketId, "/items/ads_products");
        // CrmOffers.searchTerm and the current customer id are read when the method is called, so
        // the cpf and customer_id sent reflect global state at that moment; customer_id may be
        // null when StringFormatter.customerId returns null.
        String searchTerm = CrmOffers.searchTerm;
        Integer userId = StringFormatter.customerId(Customer.Companion);
        Pair[] pairs = new Pair[3];
        // productIds is turned into a single string by bg.l_2.o1 and sent as the product_ids pair.
        String ids = bg.l_2.o1(productIds, null, null, 62);
        pairs[0] = new Pair<>("product_ids", ids);
        pairs[1] = new Pair<>("cpf", searchTerm);
        pairs[2] = new Pair<>("customer_id", userId);
        // AdsProductsHandler takes the response and reports to the MixProductFilter callback.
        Request request = CepFormatter.build(url, null, null, kb.v0_2.y(pairs), 3);
        RequestHandlersKt.handleRequestWithResult(request, new AdsProductsHandler(callback));
    }

    @Override
    public void fetchMixes(String marketId, int[] itemIds, Function2<? super List<Mix>, ? super String, Unit> handler) {
        String url = StringFormatter.joinPath(new StringBuilder(), apiV2Url, "/markets/", marketId, "/items");
        String searchTerm = CrmOffers.searchTerm;
        // Same cpf and customer_id pair as the ads request, read from global state at call time.
        Integer userId = StringFormatter.customerId(Customer.Companion);
        Pair[] pairs = new Pair[3];
        // itemIds is passed through bg.l_2.o1 and sent under the key items_ids, plus cpf and
        // customer_id, to the market's items path.
        String ids = bg.l_2.o1(itemIds, null, null, 62);
        pairs[0] = new Pair<>("items_ids", ids);
        pairs[1] = new Pair<>("cpf", searchTerm);
        pairs[2] = new Pair<>("customer_id", userId);
        Request request = CepFormatter.build(url, null, null, kb.v0_2.y(pairs), 3);
        // MixListFetcher adapts the response to the (list of Mix, String) handler.
        RequestHandlersKt.handleRequestWithResult(request, new MixListFetcher(handler));
    }

    @Override
    public void searchProducts(int page, String marketId, String query, ProductSearchResultsCallback callback) {
        String url = StringFormatter.joinPath(new StringBuilder(), apiV2Url, "/markets/", marketId, "/items/search");
        String searchTerm = CrmOffers.searchTerm;
        Integer userId = StringFormatter.customerId(Customer.Companion);
        // Four pairs are sent: query, cpf from CrmOffers.searchTerm, page and customer_id; the
        // query string is passed as given, with no trimming or case change.
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair<>("query", query);
        pairs[1] = new Pair<>("cpf", searchTerm);
        pairs[2] = new Pair<>("page", Integer.valueOf(page));
        pairs[3] = new Pair<>("customer_id", userId);
        Request request = CepFormatter.build(url, null, null, kb.v0_2.y(pairs), 3);
        // SearchResultsHandler reports the search result to the ProductSearchResultsCallback.
        RequestHandlersKt.handleRequestWithResult(request, new SearchResultsHandler(callback));
    }

    @Override
    public void updateExtraValueRequest(int orderId, int requestId, String status, Function1 callback) {
        // Both ids go into the path: orderId 15 and requestId 3 give
        // apiV2Url/orders/15/customer_extra_value_requests/3.
        String url = apiV2Url + "/orders/" + orderId + "/customer_extra_value_requests/" + requestId;
        // The body holds only the status string, wrapped by ag.f.g0 and serialized by
        // JsonUtils.toJsonString, and is sent with PATCH.
        String jsonBody = JsonUtils.toJsonString(ag.f.g0(new Pair<>("status", status)), "JSONObject(parameters).toString()");
        Request request = CepFormatter.build(url, Method.PATCH, jsonBody, null, 4);
        // ExtraValueRequestUpdateHandler passes the outcome to the raw Function1 callback.
        RequestHandlersKt.handleRequestWithResult(request, new ExtraValueRequestUpdateHandler(callback));
    }

    @Override
    public void fetchBrandNotificationAcceptances(int brandId, int customerId, BrandNotificationCallback callback) {
        // DialogUtils.appendPath builds the brand path with the int brandId; customerId travels as
        // the customer_id pair, not in the path.
        String url = DialogUtils.appendPath(new StringBuilder(), apiV2Url, "/brands/", brandId, "/brand_notification_acceptances");
        Request request = CepFormatter.build(url, null, null, kb.v0_2.x(new Pair<>("customer_id", Integer.valueOf(customerId))), 3);
        // NotificationAcceptancesParser decodes the body with a new Gson, and
        // NotificationAcceptancesHandler passes the acceptances to the callback.
        RequestHandlersKt.handleBodyAs(request, new NotificationAcceptancesParser(new Gson()), new NotificationAcceptancesHandler(callback));
    }

    // Uses the orders stored for testing when present, otherwise the bundled mock.
    @Override
    public void fetchOrderItems(int orderId, OrderItemsUpdateHandler handler) {
        // getString's result is dereferenced right away by length(), so this code expects a
        // non-null string when the key is absent; orderId itself is never used to choose the data.
        String testOrders = CoreApplication.Companion.getPrefs().getString("ORDERS_TEST_LIST");
        IdlingCounter.increment();
        // A non-empty stored string is parsed with Order.Companion.fromJsonList; a malformed
        // string throws here, on the calling thread, before any task is started.
        if (testOrders.length() > 0) {
            List orders = Order.Companion.fromJsonList(testOrders);
            // TestOrderItemsTask gets the handler and the parsed orders and is started through
            // BuildersKt with GlobalScope, like the mock reader.
            BuildersKt.f(GlobalScope.INSTANCE, Dispatchers.a, 0, new TestOrderItemsTask(handler, orders, null), 2);
        } else {
            // Without stored test orders the answer comes from the order_items.json asset through
            // OrderItemsMockHandler.
            loadMockAsset("order_items.json", new OrderItemsMockHandler(handler));
        }
        // Lowered as soon as the task has been started, not when it finishes; the mock branch
        // keeps its own count inside loadMockAsset.
        IdlingCounter.decrement();
    }

    @Override
    public void sendProductSuggestion(String marketId, String message, SuggestionCallback callback) {
        String url = apiV2Url + "/product_suggestions";
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>("market_id", marketId);
        // The player id is read from prefs under PUSH_USER_ID_KEY on every call, so it reflects
        // the value stored when the suggestion is sent.
        String playerId = CoreApplication.Companion.getPrefs().getString("PUSH_USER_ID_KEY");
        pairs[1] = new Pair<>("player_id", playerId);
        pairs[2] = new Pair<>("message", message);
        Map suggestion = MapsKt.f1(pairs);
        // The three fields are nested under "product_suggestion" before serialization and posted
        // to product_suggestions.
        String jsonBody = JsonUtils.toJsonString(ag.f.g0(new Pair<>("product_suggestion", suggestion)), "JSONObject(parameters).toString()");
        Request request = CepFormatter.build(url, Method.POST, jsonBody, null, 4);
        // handleRawRequest passes the unparsed response to SuggestionResultHandler, which reports
        // to the callback.
        RequestHandlersKt.handleRawRequest(request, new SuggestionResultHandler(callback));
    }

    // Uses the orders stored for testing when present, otherwise the bundled mock.
    @Override
    public void fetchOrders(OrdersUpdateHandler handler) {
        // Same choice as fetchOrderItems: a non-empty ORDERS_TEST_LIST value wins over the bundled
        // orders.json mock.
        String testOrders = CoreApplication.Companion.getPrefs().getString("ORDERS_TEST_LIST");
        IdlingCounter.increment();
        if (testOrders.length() > 0) {
            List orders = Order.Companion.fromJsonList(testOrders);
            // TestOrdersTask receives the handler and the parsed orders; malformed stored JSON
            // throws during parsing above, before the task starts.
            BuildersKt.f(GlobalScope.INSTANCE, Dispatchers.a, 0, new TestOrdersTask(handler, orders, null), 2);
        } else {
            loadMockAsset("orders.json", new OrdersMockHandler(handler));
        }
        // The counter drops right after the task has been started, so it does not cover the work
        // inside TestOrdersTask.
        IdlingCounter.decrement();
    }

    @Override
    public void fetchAntifraudStatus(int orderId, Function3<? super AntifraudStatus, ? super String, ? super String, Unit> handler) {
        // Requests orders/{orderId}/status; AntifraudStatusHandler calls the three-argument
        // handler with an AntifraudStatus and two strings.
        Request request = CepFormatter.build(DialogUtils.appendPath(new StringBuilder(), apiV2Url, "/orders/", orderId, "/status"), null, null, null, 7);
        RequestHandlersKt.handleRequestWithResult(request, new AntifraudStatusHandler(handler));
    }

    @Override
    public void fetchActiveNotices(String brandId, String marketId, String appScreen, ActiveNoticesCallback callback) {
        // brand_id, market_id and app_screen are all sent as strings and may be null; they choose
        // which active notices the server returns.
        Request request = CepFormatter.build(apiV2Url + "/app_notices/active", null, null,
                kb.v0_2.y(new Pair[]{new Pair<>("brand_id", brandId), new Pair<>("market_id", marketId),
                        new Pair<>("app_screen", appScreen)}), 3);
        // ActiveNoticesHandler reports the notices to the ActiveNoticesCallback.
        RequestHandlersKt.handleRequestWithResult(request, new ActiveNoticesHandler(callback));
    }

    @Override
    public void fetchNotices(Integer brandId, Integer customerId, String marketId, LoginNoticeCallback callback) {
        // Pair order here is customer_id, market_id, brand_id; customerId and brandId are boxed
        // and may be null.
        Request request = CepFormatter.build(apiV2Url + "/app_notices", null, null,
                kb.v0_2.y(new Pair[]{new Pair<>("customer_id", customerId), new Pair<>("market_id", marketId),
                        new Pair<>("brand_id", brandId)}), 3);
        // NoticesParser decodes the body with a new Gson and NoticesHandler gives the result to
        // the LoginNoticeCallback.
        RequestHandlersKt.handleBodyAs(request, new NoticesParser(new Gson()), new NoticesHandler(callback));
    }

    @Override
    public void saveLastCart(int customerId, Function1<? super String, Unit> callBack) {
        AppConfig config = AppConfigHolder.Companion.getInstance().config;
        // Throws a NullPointerException when the config is missing; config.brandId fills the
        // brands segment of the last_carts path.
        Intrinsics.checkNotNull(config);
        String url = apiV2Url + "/brands/" + config.brandId + "/last_carts";
        Market market;
        // Market lookup order: the in-memory BrandMarketCache.currentMarket first, then the JSON
        // stored under CURRENT_MARKET_V20; a market loaded from prefs is written back to the cache
        // so later calls skip parsing.
        if (BrandMarketCache.currentMarket == null) {
            try {
                PrefsStore prefs = CoreApplication.Companion.getPrefs();
                // An empty stored string means no market, and market_id is then sent as null for
                // every cart item.
                if (prefs.getString("CURRENT_MARKET_V20").length() == 0) {
                    market = null;
                } else {
                    String marketJson = prefs.getString("CURRENT_MARKET_V20");
                    // Gson decodes the stored JSON into Market; a parse failure or any other
                    // exception in this block ends in the catch.
                    market = (Market) new GsonBuilder().create().fromJson(marketJson, Market.class);
                    BrandMarketCache.currentMarket = market;
                }
            } catch (Exception e) {
                // On failure the cache is cleared and market is set from it, which makes market
                // null as well.
                BrandMarketCache.currentMarket = null;
                market = BrandMarketCache.currentMarket;
            }
        } else {
            market = BrandMarketCache.currentMarket;
        }
        // Market.getId() gives the id string sent with each item; with no market it is null.
        String marketId = market != null ? market.getId() : null;
        Map<Integer, Pair<Product, Integer>> cartItems = Cart.Companion.getInstance().getItemsMap();
        // Sized to the cart so no growth is needed; an empty cart sends an empty
        // last_cart_items_attributes list.
        ArrayList cartItemParams = new ArrayList<>(cartItems.size());
        for (Map.Entry<Integer, Pair<Product, Integer>> entry : cartItems.entrySet()) {
            Pair[] itemPairs = new Pair[2];
            // Only the map key of each cart entry is sent as item_id; the Product and quantity
            // held in the entry's Pair are not part of the request.
            itemPairs[0] = new Pair<>("item_id", entry.getKey());
            itemPairs[1] = new Pair<>("market_id", marketId);
            cartItemParams.add(MapsKt.f1(itemPairs));
        }
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("last_cart_items_attributes", cartItemParams);
        pairs[1] = new Pair<>("customer_id", Integer.valueOf(customerId));
        // Example: cart keys 5 and 9, a market with id "3" and customerId 7 produce
        // last_cart_items_attributes with two entries, item_id 5 and item_id 9, each with
        // market_id "3", plus customer_id 7; org.json JSONObject serializes the nested list and
        // maps.
        String jsonBody = new JSONObject(MapsKt.f1(pairs)).toString();
        Request request = CepFormatter.build(url, Method.POST, jsonBody, null, 4);
        // LastCartParser decodes the response with a new Gson and LastCartHandler calls callBack
        // with a single String.
        RequestHandlersKt.handleBodyAs(request, new LastCartParser(new Gson()), new LastCartHandler(callBack));
    }

    @Override
    public void fetchListUsers(int listId, ShareListUsersCallback callback) {
        // Requests the users of shared list listId; ListUsersHandler gives them to the
        // ShareListUsersCallback.
        Request request = CepFormatter.build(DialogUtils.appendPath(new StringBuilder(), apiV2Url, "/caltanor_market_lists/", listId, "/users"), null, null, null, 7);
        RequestHandlersKt.handleRequestWithResult(request, new ListUsersHandler(callback));
    }

    @Override
    public void updateDeliverySchedule(int orderId, OperatingTime newOperatingTime, OperatingTimeCheckHandler handler) {
        // A null OperatingTime fails here with an exception before any URL is built.
        Intrinsics.checkNotNullParameter(newOperatingTime, "newOperatingTime");
        String url = DialogUtils.appendPath(new StringBuilder(), apiV2Url, "/orders/", orderId, "/update_delivery_schedule_time");
        Pair[] pairs = new Pair[2];
        // Start and end times are each passed through o9.a.u0 before being sent as
        // new_deliver_start_time and new_deliver_end_time.
        pairs[0] = new Pair<>("new_deliver_start_time", o9.a.u0(newOperatingTime.getStartTime()));
        pairs[1] = new Pair<>("new_deliver_end_time", o9.a.u0(newOperatingTime.getEndTime()));
        String jsonBody = JsonUtils.toJsonString(MapsKt.f1(pairs), "JSONObject(parameters).toString()");
        Request request = CepFormatter.build(url, Method.POST, jsonBody, null, 4);
        // DeliveryScheduleUpdateHandler reports the outcome of the reschedule to the
        // OperatingTimeCheckHandler.
        RequestHandlersKt.handleRequestWithResult(request, new DeliveryScheduleUpdateHandler(handler));
    }

    @Override
    public void createOrder(String marketId, CreateOrderResultHandler handler) {
        String url = StringFormatter.joinPath(new StringBuilder(), apiV2Url, "/markets/", marketId, "/orders/create");
        // The body is whatever the CurrentOrder singleton holds when this is called, so that order
        // has to be fully filled in before createOrder runs.
        JSONObject order = CurrentOrder.Companion.getInstance().toJson();
        // Logs the full order JSON at info level under the tag "json order".
        Log.i("json order", order.toString());
        String jsonBody = order.toString();
        Request request = CepFormatter.build(url, Method.POST, jsonBody, null, 4);
        // CreateOrderHandler passes the server's answer to the CreateOrderResultHandler.
        RequestHandlersKt.handleRequestWithResult(request, new CreateOrderHandler(handler));
    }

    @Override
    public void sendCustomReviewAnswers(String marketId, Integer orderId, Integer customerId, List answers, Integer customReviewId, CustomReviewAnswersCallback callback) {
        String url = StringFormatter.joinPath(new StringBuilder(), apiV2Url, "/markets/", marketId, "/custom_review_answer_sets");
        // market_id appears both in the path and in the body; orderId, customerId and
        // customReviewId are boxed and may be null.
        Pair[] pairs = new Pair[5];
        pairs[0] = new Pair<>("order_id", orderId);
        pairs[1] = new Pair<>("customer_id", customerId);
        pairs[2] = new Pair<>("market_id", marketId);
        pairs[3] = new Pair<>("custom_review_id", customReviewId);
        // Sized from answers through CollectionsKt.K; each element has to be a kotlin Pair,
        // otherwise the cast below throws ClassCastException.
        ArrayList answerParams = new ArrayList<>(CollectionsKt.K(answers));
        for (Object item : answers) {
            Pair answer = (Pair) item;
            Pair[] answerFields = new Pair[2];
            // Each Pair's first value becomes custom_review_question_id and its second the answer;
            // for example answers of (3, "yes") and (4, "5") produce two answer entries.
            answerFields[0] = new Pair<>("custom_review_question_id", answer.getFirst());
            answerFields[1] = new Pair<>("answer", answer.getSecond());
            answerParams.add(MapsKt.f1(answerFields));
        }
        pairs[4] = new Pair<>("custom_review_answers_attributes", answerParams);
        Map answerSet = MapsKt.f1(pairs);
        // The five fields are nested under "custom_review_answer_set" before serialization and
        // posted to the market's custom_review_answer_sets path.
        String jsonBody = JsonUtils.toJsonString(ag.f.g0(new Pair<>("custom_review_answer_set", answerSet)), "JSONObject(parameters).toString()");
        Request request = CepFormatter.build(url, Method.POST, jsonBody, null, 4);
        RequestHandlersKt.handleRequestWithResult(request, new CustomReviewAnswersHandler(callback));
    }

    @Override
    public void createCustomer(Customer customer, SaveErrorHandler callback) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        // Customer.toMap() supplies the fields, nested under "customer"; the body is serialized by
        // org.json JSONObject rather than JsonUtils.
        String jsonBody = new JSONObject(ag.f.g0(new Pair<>("customer", customer.toMap()))).toString();
        Request request = CepFormatter.build(apiV2Url + "/customers", Method.POST, jsonBody, null, 4);
        // CustomerParser decodes the response with a new Gson and CustomerCreateHandler passes the
        // result, or the error, to the SaveErrorHandler.
        RequestHandlersKt.handleBodyAs(request, new CustomerParser(new Gson()), new CustomerCreateHandler(callback));
    }

    @Override
    public void fetchPaymentTypes(Integer deliveryMethodId, String marketId, Function2<? super List<PaymentType>, ? super String, Unit> handler) {
        // Same delivery_method_id pair as the payment group request; a null id is sent as it is.
        Request request = CepFormatter.build(StringFormatter.joinPath(new StringBuilder(), apiV2Url, "/markets/", marketId, "/payment_types"),
                null, null, kb.v0_2.x(new Pair<>("delivery_method_id", deliveryMethodId)), 3);
        // PaymentTypesHandler adapts the response to the (list of PaymentType, String) handler.
        RequestHandlersKt.handleRequestWithResult(request, new PaymentTypesHandler(handler));
    }

    @Override
    public void fetchAppInfos(InfoLoadResultHandler callback) {
        // Takes no arguments; AppInfosHandler reports the loaded app infos to the
        // InfoLoadResultHandler.
        Request request = CepFormatter.build(apiV2Url + "/app_infos", null, null, null, 7);
        RequestHandlersKt.handleRequestWithResult(request, new AppInfosHandler(callback));
    }

    @Override
    public void fetchTopPurchasedItems(int marketId, Integer count, TopPurchasedItemsCallback callback) {
        String url = DialogUtils.appendPath(new StringBuilder(), apiV2Url, "/markets/", marketId, "/items/top_most_purchased_items");
        // Only customer_id is sent; the count argument does not appear in the request.
        Integer userId = StringFormatter.customerId(Customer.Companion);
        Request request = CepFormatter.build(url, null, null, kb.v0_2.x(new Pair<>("customer_id", userId)), 3);
        // TopPurchasedItemsHandler delivers the items to the TopPurchasedItemsCallback.
        RequestHandlersKt.handleRequestWithResult(request, new TopPurchasedItemsHandler(callback));
    }

    @Override
    public void fetchDiscounts(String marketId, String couponCode, Integer neighborhoodId, double subtotal, double deliveryTax, Integer deliveryMethodId, DiscountCallback callback) {
        String url = apiV2Url + "/discount_manager/discounts";
        Pair[] pairs = new Pair[5];
        pairs[0] = new Pair<>("market_id", marketId);
        pairs[1] = new Pair<>("delivery_method_id", deliveryMethodId);
        pairs[2] = new Pair<>("order_subtotal", Double.valueOf(subtotal));
        pairs[3] = new Pair<>("delivery_tax_that_the_customer_will_pay", Double.valueOf(deliveryTax));
        // Cart.getOrderItems() supplies the order_items list at call time, so the discount is
        // computed for the cart as it is when the method runs.
        ArrayList orderItems = Cart.Companion.getInstance().getOrderItems();
        pairs[4] = new Pair<>("order_items", orderItems);
        // MapsKt.g1 yields a LinkedHashMap, so the optional keys added below go after the five
        // fixed ones.
        LinkedHashMap params = MapsKt.g1(pairs);
        if (couponCode != null) {
            // The coupon is uppercased with the pt-BR locale, so "promo10" is sent as "PROMO10";
            // with a null coupon no coupon_code key is added at all.
            String upperCode = couponCode.toUpperCase(new Locale("pt", "BR"));
            params.put("coupon_code", upperCode);
        }
        if (neighborhoodId != null) {
            // neighborhood_id is added only when present, unboxed to an int.
            params.put("neighborhood_id", neighborhoodId.intValue());
        }
        String jsonBody = new JSONObject(MapsKt.j1(params)).toString();
        Request request = CepFormatter.build(url, Method.POST, jsonBody, null, 4);
        // DiscountsHandler passes the computed discounts to the DiscountCallback.
        RequestHandlersKt.handleRequestWithResult(request, new DiscountsHandler(callback));
    }

    @Override
    public void sendChatMessage(int chatId, String messageText, SendMessageResultCallback callback) {
        // chatId is an int placed in the chats path by DialogUtils.appendPath; the body carries
        // only the text.
        String url = DialogUtils.appendPath(new StringBuilder(), apiV2Url, "/chats/", chatId, "/send_message");
        String jsonBody = JsonUtils.toJsonString(ag.f.g0(new Pair<>("text", messageText)), "JSONObject(parameters).toString()");
        Request request = CepFormatter.build(url, Method.POST, jsonBody, null, 4);
        RequestHandlersKt.handleRequestWithResult(request, new SendMessageHandler(callback));
    }

    @Override
    public void leaveList(int listId, String phoneNumber, ListLeaveDialogCallback callback) {
        // Leaves a shared list: the body holds the list id and the phone number, and no id goes in
        // the path.
        String url = apiV2Url + "/caltanor_market_lists/leave";
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("id", Integer.valueOf(listId));
        pairs[1] = new Pair<>("phone_number", phoneNumber);
        String jsonBody = JsonUtils.toJsonString(MapsKt.f1(pairs), "JSONObject(parameters).toString()");
        Request request = CepFormatter.build(url, Method.POST, jsonBody, null, 4);
        // LeaveListHandler reports the outcome to the ListLeaveDialogCallback.
        RequestHandlersKt.handleRequestWithResult(request, new LeaveListHandler(callback));
    }

    @Override
    public void deleteCard(int customerId, String cardId, String marketId, DeleteCardCallback callback) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(marketId, "marketId");
        // The card id is appended to the cards path; the market id is checked for null but not
        // used.
        Request request = CepFormatter.build(apiV2Url + "/cards/" + cardId, Method.DELETE, null, null, 6);
        // DeleteCardHandler reports the deletion result to the DeleteCardCallback.
        RequestHandlersKt.handleRequestWithResult(request, new DeleteCardHandler(callback));
    }

    @Override
    public void fetchProductsFiltered(int marketId, int[] categoryIds, int[] selectedCatIds, String name_or_desc, int product_id, Function3<? super Product, ? super List<Product>, ? super String, Unit> handler) {
        // name_or_desc fills the markets segment and marketId the items segment, so name_or_desc
        // "8" and marketId 120 give /markets/8/items/120.
        String url = apiV2Url + "/markets/" + name_or_desc + "/items/" + marketId;
        String searchTerm = CrmOffers.searchTerm;
        Integer userId = StringFormatter.customerId(Customer.Companion);
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair<>("cpf", searchTerm);
        pairs[1] = new Pair<>("customer_id", userId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // With no delivery method on the current order, delivery_method_id is sent as 0 rather
        // than null.
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        pairs[2] = new Pair<>("delivery_method_id", deliveryMethodId);
        // The product_id argument is sent as related_items_quantity.
        pairs[3] = new Pair<>("related_items_quantity", Integer.valueOf(product_id));
        // kb.v0_2.A builds the list that the optional pairs are appended to below.
        List queryParams = kb.v0_2.A(pairs);
        boolean isNonEmpty = !(selectedCatIds.length == 0);
        // product_ids comes from selectedCatIds and is added only when that array has at least one
        // element; an empty array leaves the key out entirely.
        if (isNonEmpty) {
            queryParams.add(new Pair("product_ids", bg.l_2.o1(selectedCatIds, null, null, 62)));
        }
        boolean isNonEmpty2 = !(categoryIds.length == 0);
        // ads_product_ids comes from categoryIds under the same rule: an empty array sends no key.
        if (isNonEmpty2) {
            queryParams.add(new Pair("ads_product_ids", bg.l_2.o1(categoryIds, null, null, 62)));
        }
        Request request = CepFormatter.build(url, null, null, queryParams, 3);
        // RelatedProductsFetcher calls the three-argument handler with a Product, a list of
        // Products and a String.
        RequestHandlersKt.handleRequestWithResult(request, new RelatedProductsFetcher(handler));
    }

    @Override
    public void fetchProductDetails(int marketId, DataMailCallback handler) {
        // The int argument fills the customers segment of the send_data_mail path.
        String url = DialogUtils.appendPath(new StringBuilder(), apiV2Url, "/customers/", marketId, "/send_data_mail");
        Request request = CepFormatter.build(url, null, null, null, 7);
        // EmailSentResultHandler reports the result to the DataMailCallback.
        RequestHandlersKt.handleRequestWithResult(request, new EmailSentResultHandler(handler));
    }

    @Override
    public void fetchMarketAppInfo(String marketId, Function2<? super List<MarketAppInfo>, ? super String, Unit> marketAppsCallback) {
        // Loads the market_app_infos of one market; MarketAppInfoResultHandler passes them to
        // marketAppsCallback.
        String url = StringFormatter.joinPath(new StringBuilder(), apiV2Url, "/markets/", marketId, "/market_app_infos");
        Request request = CepFormatter.build(url, null, null, null, 7);
        RequestHandlersKt.handleRequestWithResult(request, new MarketAppInfoResultHandler(marketAppsCallback));
    }

    @Override
    public void fetchOrderSummary(Integer orderId, Integer delivery_method_id, String marketId, NextAvailableTimesCallback operatingDaysCallback) {
        String url = StringFormatter.joinPath(new StringBuilder(), apiV2Url, "/markets/", marketId, "/next_available_times");
        // The orderId argument is sent as delivery_method_id and the delivery_method_id argument
        // as neighborhood_id, to the market's next_available_times path.
        Request request = CepFormatter.build(url, null, null, kb.v0_2.y(new Pair[]{new Pair<>("delivery_method_id", orderId), new Pair<>("neighborhood_id", delivery_method_id)}), 3);
        // OperatingDaysFetcher delivers the result to the NextAvailableTimesCallback.
        RequestHandlersKt.handleRequestWithResult(request, new OperatingDaysFetcher(operatingDaysCallback));
    }

    @Override
    public void updateCustomerProfile(Customer customer, Function2<? super Customer, ? super String, Unit> updateHandler) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        Integer rawId = customer.getId();
        // A customer without an id is sent to customers/0; customer id 42 gives
        // apiV2Url/customers/42.
        int customerId = rawId != null ? rawId.intValue() : 0;
        String url = apiV2Url + "/customers/" + customerId;
        Map<String, Object> customerMap = customer.toMap();
        // The customer's toMap() fields are nested under "customer" and sent with PUT.
        Map params = ag.f.g0(new Pair<>("customer", customerMap));
        String jsonBody = new JSONObject(params).toString();
        Intrinsics.checkNotNullExpressionValue(jsonBody, "JSONObject(mapOf(\"custom\u2026omer.toMap())).toString()");
        Request request = CepFormatter.build(url, Method.PUT, jsonBody, null, 4);
        // CustomerResultHandler calls updateHandler with the Customer it yields and a String.
        RequestHandlersKt.handleRequestWithResult(request, new CustomerResultHandler(updateHandler));
    }

    @Override
    public void fetchBrandProducts(int brandId, String marketId, FlipbookSelectionHandler handler) {
        // brandId is appended directly after the string that joinPath returns for the market's
        // flipbooks path.
        String url = StringFormatter.joinPath(new StringBuilder(), apiV2Url, "/markets/", marketId, "/flipbooks/") + brandId;
        Request request = CepFormatter.build(url, null, null, null, 7);
        // FlipbooksHandler passes the flipbooks to the FlipbookSelectionHandler.
        RequestHandlersKt.handleRequestWithResult(request, new FlipbooksHandler(handler));
    }

    @Override
    public void removeCard(int brandId, int customerId, ResultCallback handler) {
        // Both ids are concatenated into the query string: brandId 3 and customerId 42 give
        // brand_customers?customer_id=42&brand_id=3.
        String url = apiV2Url + "/brand_customers?customer_id=" + customerId + "&brand_id=" + brandId;
        Boolean updated = true;
        // The body always sets notification_central_warning_seen to true and is sent with PUT.
        Map params = ag.f.g0(new Pair<>("notification_central_warning_seen", updated));
        String jsonBody = new JSONObject(params).toString();
        Intrinsics.checkNotNullExpressionValue(jsonBody, "JSONObject(\n            \u2026   )\n        ).toString()");
        Request request = CepFormatter.build(url, Method.PUT, jsonBody, null, 4);
        // BrandCustomerConverter decodes the response with a new Gson and
        // BrandCustomerResponseHandler passes it to the ResultCallback.
        RequestHandlersKt.handleBodyAs(request, new BrandCustomerConverter(new Gson()), new BrandCustomerResponseHandler(handler));
    }

    @Override
    public void fetchCards(int brandId, ResultCallback callback) {
        IdlingCounter.increment();
        // CardsContinuation receives this client and the callback, but not brandId; the counter is
        // raised and lowered around the start only, so it does not cover the coroutine's work.
        BuildersKt.f(GlobalScope.INSTANCE, Dispatchers.a, 0, new CardsContinuation(this, callback, null), 2);
        IdlingCounter.decrement();
    }

    @Override
    public void requestOrderCancellation(int orderId, int customerId, String cancelationReason, CancelOrderResultHandler handler) {
        String url = DialogUtils.appendPath(new StringBuilder(), apiV2Url, "/orders/", orderId, "/cancel");
        Pair[] pairs = new Pair[2];
        // The reason text and the customer id go in the POST body; the order id goes only in the
        // path.
        pairs[0] = new Pair<>("cancellation_reason", cancelationReason);
        pairs[1] = new Pair<>("customer_id", Integer.valueOf(customerId));
        String jsonBody = JsonUtils.toJsonString(MapsKt.f1(pairs), "JSONObject(parameters).toString()");
        Request request = CepFormatter.build(url, Method.POST, jsonBody, null, 4);
        // BooleanResultHandlerCallback reports the cancellation result to the
        // CancelOrderResultHandler.
        RequestHandlersKt.handleRequestWithResult(request, new BooleanResultHandlerCallback(handler));
    }

    @Override
    public void fetchShipping(String query_final, PhoneLookupCallback shippingHandler) {
        String shippingUrl = apiV2Url + "/customers/by_phone";
        AppConfig appConfig = AppConfigHolder.Companion.getInstance().config;
        // Needs the installed config for brand_id; a missing config throws before the request is
        // built.
        Intrinsics.checkNotNull(appConfig);
        Pair[] shippingParams = new Pair[2];
        // query_final is sent as q to customers/by_phone, next to the config's brand_id.
        shippingParams[0] = new Pair<>("q", query_final);
        shippingParams[1] = new Pair<>("brand_id", appConfig.brandId);
        Request request = CepFormatter.build(shippingUrl, null, null, kb.v0_2.y(shippingParams), 3);
        // PhoneLookupHandler passes the lookup result to the PhoneLookupCallback.
        RequestHandlersKt.handleRequestWithResult(request, new PhoneLookupHandler(shippingHandler));
    }

    @Override
    public void rateOrder(int rating, String orderId, BannerProductsCallback handler) {
        // The orderId argument fills the markets segment and rating is appended after banners/, so
        // "8" and 2 give /markets/8/banners/2.
        String url = StringFormatter.joinPath(new StringBuilder(), apiV2Url, "/markets/", orderId, "/banners/") + rating;
        String searchTerm = CrmOffers.searchTerm;
        Integer userId = StringFormatter.customerId(Customer.Companion);
        // Sends cpf from CrmOffers.searchTerm and the current customer id, both read at call time.
        Request request = CepFormatter.build(url, null, null, kb.v0_2.y(new Pair[]{new Pair<>("cpf", searchTerm), new Pair<>("customer_id", userId)}), 3);
        // MixesHandler delivers the result to the BannerProductsCallback.
        RequestHandlersKt.handleRequestWithResult(request, new MixesHandler(handler));
    }

    @Override
    public void fetchCustomReviews(String marketId, Function2<? super CustomReview, ? super String, Unit> customReviewHandler) {
        String url = StringFormatter.joinPath(new StringBuilder(), apiV2Url, "/markets/", marketId, "/custom_reviews");
        Request request = CepFormatter.build(url, null, null, null, 7);
        // CustomReviewResultHandler calls customReviewHandler with a single CustomReview and a
        // String.
        RequestHandlersKt.handleRequestWithResult(request, new CustomReviewResultHandler(customReviewHandler));
    }

    @Override
    public void createOrderChat(int orderId, ChatIdUpdateListener listener) {
        String url = apiV2Url + "/chats/create_order_chat";
        // The body carries only order_id and is posted to chats/create_order_chat;
        // OrderChatHandler reports to the ChatIdUpdateListener.
        String jsonBody = JsonUtils.toJsonString(ag.f.g0(new Pair<>("order_id", Integer.valueOf(orderId))), "JSONObject(parameters).toString()");
        Request request = CepFormatter.build(url, Method.POST, jsonBody, null, 4);
        RequestHandlersKt.handleRequestWithResult(request, new OrderChatHandler(listener));
    }

    @Override
    public void notifyCustomerArrived(int orderId, ResultDialogHandler handler) {
        // POST with no body: the order id in the path is all the server receives.
        Request request = CepFormatter.build(DialogUtils.appendPath(new StringBuilder(), apiV2Url, "/orders/", orderId, "/notify_that_customer_arrived_at_market"),
                Method.POST, null, null, 6);
        // CustomerArrivedHandler reports the outcome to the ResultDialogHandler.
        RequestHandlersKt.handleRequestWithResult(request, new CustomerArrivedHandler(handler));
    }

    @Override
    public void fetchVersion(int stockId, ReminderPeriodUpdater stockHandler) {
        // Reads the reminder of shared list stockId; ErrorResultHandler passes the result to the
        // ReminderPeriodUpdater.
        String url = DialogUtils.appendPath(new StringBuilder(), apiV2Url, "/caltanor_market_lists/", stockId, "/get_reminder");
        Request request = CepFormatter.build(url, null, null, null, 7);
        RequestHandlersKt.handleRequestWithResult(request, new ErrorResultHandler(stockHandler));
    }

    @Override
    public void searchMarkets(String marketId, String barcode, Function2<? super Product, ? super String, Unit> productHandler) {
        // Looks an item up by barcode in the market identified by marketId; the barcode is sent
        // together with cpf and customer_id.
        String url = StringFormatter.joinPath(new StringBuilder(), apiV2Url, "/markets/", marketId, "/items/by_barcode");
        String searchTerm = CrmOffers.searchTerm;
        Integer userId = StringFormatter.customerId(Customer.Companion);
        Request request = CepFormatter.build(url, null, null, kb.v0_2.y(new Pair[]{new Pair<>("barcode", barcode), new Pair<>("cpf", searchTerm), new Pair<>("customer_id", userId)}), 3);
        // ProductFetcher calls productHandler with one Product and a String.
        RequestHandlersKt.handleRequestWithResult(request, new ProductFetcher(productHandler));
    }

    @Override
    public void fetchPromotions(int marketId, String marketIdStr, String driveThruName, String cpf, ChatIdUpdateHandler listener) {
        String url = apiV2Url + "/chats";
        // Body mapping: player_id from driveThruName, customer_id from marketId, name from
        // marketIdStr and market_id from cpf; the body is posted to chats.
        Map params = MapsKt.f1(new Pair<>("player_id", driveThruName), new Pair<>("customer_id", Integer.valueOf(marketId)), new Pair<>("name", marketIdStr), new Pair<>("market_id", cpf));
        String jsonBody = JsonUtils.toJsonString(params, "JSONObject(parameters).toString()");
        Request request = CepFormatter.build(url, Method.POST, jsonBody, null, 4);
        // ChatIdUpdateHandlerResult reports the outcome to the ChatIdUpdateHandler.
        RequestHandlersKt.handleRequestWithResult(request, new ChatIdUpdateHandlerResult(listener));
    }

    @Override
    public void fetchMarketCoupons(String marketId, String cpf, Integer orderId, Function2<? super List<Coupon>, ? super String, Unit> callBack) {
        // marketId, cpf and callBack are null-checked; orderId is not, and it is sent as
        // customer_id.
        Intrinsics.checkNotNullParameter(marketId, "marketId");
        Intrinsics.checkNotNullParameter(cpf, "cpf");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        String couponUrl = q0_2.d(new StringBuilder(), apiV2Url, "/discount_coupons/automatic");
        Request request = CepFormatter.build(couponUrl, null, null, kb.v0_2.y(new Pair[]{new Pair<>("customer_id", orderId), new Pair<>("cpf", cpf), new Pair<>("market_id", marketId)}), 3);
        // CouponsResultHandler delivers the list of Coupon objects to callBack.
        RequestHandlersKt.handleRequestWithResult(request, new CouponsResultHandler(callBack));
    }

    @Override
    public void fetchDeliveryPrice(int useNetwork, String filterName, String desc, ProductListRenameCallback renameCallback) {
        // The int argument becomes the list id in the path; the body sets phone_number from
        // filterName and name from desc and is sent with PATCH.
        String renameUrl = apiV2Url + "/caltanor_market_lists/" + useNetwork;
        Map renameParams = MapsKt.f1(new Pair<>("phone_number", filterName), new Pair<>("name", desc));
        String renameJson = JsonUtils.toJsonString(renameParams, "JSONObject(parameters).toString()");
        Request request = CepFormatter.build(renameUrl, Method.PATCH, renameJson, null, 4);
        // ProductListRenameCallbackResult reports the rename result to the
        // ProductListRenameCallback.
        RequestHandlersKt.handleRequestWithResult(request, new ProductListRenameCallbackResult(renameCallback));
    }

    @Override
    public void placeOrder(String list_id, Integer market_id, String listName, int product_id, List<? extends Map<String, ? extends Object>> pars, List<? extends Map<String, ? extends Object>> credentials, boolean share, Function1<? super String, Unit> handler) {
        // Only listName is null-checked; it is handed on together with market_id, this client and
        // the handler.
        Intrinsics.checkNotNullParameter(listName, "listName");
        IdlingCounter.increment();
        // SaveProductsListContinuation does all of the work; the counter raised above is not
        // lowered in this method.
        BuildersKt.f(GlobalScope.INSTANCE, Dispatchers.a, 0, new SaveProductsListContinuation(market_id, listName, this, handler, null), 2);
    }

    @Override
    public void fetchPagarMeCards(int customerId, String brandId, Function2<? super List<PagarMeCard>, ? super String, Unit> handler) {
        String url = apiV2Url + "/cards";
        // Body fields are market_id from brandId and customer_id, serialized by org.json and
        // passed as a body with no explicit method.
        Map cardParams = MapsKt.f1(new Pair<>("market_id", brandId), new Pair<>("customer_id", Integer.valueOf(customerId)));
        String jsonBody = new JSONObject(cardParams).toString();
        Intrinsics.checkNotNullExpressionValue(jsonBody, "JSONObject(parameters).toString()");
        Request request = CepFormatter.build(url, null, jsonBody, null, 5);
        // PagarMeCardsResultHandler adapts the response to the (list of PagarMeCard, String)
        // handler.
        RequestHandlersKt.handleRequestWithResult(request, new PagarMeCardsResultHandler(handler));
    }

    @Override
    public void fetchCategoryTree(int productId, String orderStatus, Function2 listener) {
        // Only the listener is handed to CategoriesContinuation; productId and orderStatus are not
        // passed on.
        BuildersKt.f(GlobalScope.INSTANCE, Dispatchers.a, 0, new CategoriesContinuation(listener, null), 2);
    }

    @Override
    public void subscribeNotifications(CustomerResolver callback) {
        // The only call that uses apiV3Url; it fetches customers/me with no parameters.
        Request request = CepFormatter.build(q0_2.d(new StringBuilder(), apiV3Url, "/customers/me"), null, null, null, 7);
        // CustomerResponseConverter decodes the body with a new Gson and CustomerLookupHandler
        // passes the result to the CustomerResolver.
        RequestHandlersKt.handleBodyAs(request, new CustomerResponseConverter(new Gson()), new CustomerLookupHandler(callback));
    }

    @Override
    public void updatePassword(String password, String email, String message, ResultCallback handler) {
        String url = q0_2.d(androidx.activity.result.d.m(message, "message"), apiV2Url, "/product_suggestions");
        // Field mapping: market_id from password, player_id from email and message from message,
        // nested under "product_suggestion" and posted to product_suggestions.
        Map messageParams = MapsKt.f1(new Pair<>("market_id", password), new Pair<>("player_id", email), new Pair<>("message", message));
        String jsonBody = JsonUtils.toJsonString(ag.f.g0(new Pair<>("product_suggestion", messageParams)), "JSONObject(parameters).toString()");
        Request request = CepFormatter.build(url, Method.POST, jsonBody, null, 4);
        // StringResultHandler reports the outcome to the ResultCallback.
        RequestHandlersKt.handleRequestWithResult(request, new StringResultHandler(handler));
    }

    @Override
    public void fetchAddresses(String id, MissingItemsLoadedAction remarkHandler) {
        // The id argument fills the markets segment of the missing_items_options path.
        String url = StringFormatter.joinPath(new StringBuilder(), apiV2Url, "/markets/", id, "/missing_items_options");
        Request request = CepFormatter.build(url, null, null, null, 7);
        // MissingItemOptionListResultHandlerCallback delivers the options to the
        // MissingItemsLoadedAction.
        RequestHandlersKt.handleRequestWithResult(request, new MissingItemOptionListResultHandlerCallback(remarkHandler));
    }

    @Override
    public void fetchNeighborhoods(int favorite, String listName, ListDeleteCallback photoPickerHandler) {
        IdlingCounter.increment();
        // DeleteListTask receives this client, the int list id and the callback; the listName
        // argument is not passed on.
        BuildersKt.f(GlobalScope.INSTANCE, Dispatchers.a, 0, new DeleteListTask(this, favorite, photoPickerHandler, null), 2);
    }

    @Override
    public void fetchNearbyProducts(int value, Integer hour, Integer minute, String listId, ResultCallback remindersHandler) {
        // The int argument is the list id in the path of the reminder save endpoint.
        String url = DialogUtils.appendPath(new StringBuilder(), apiV2Url, "/caltanor_market_lists/", value, "/market_list_reminders/save");
        // Body mapping: weekday from hour, time_interval from minute and send_time from listId.
        Map bodyParams = MapsKt.f1(new Pair<>("weekday", hour), new Pair<>("time_interval", minute), new Pair<>("send_time", listId));
        String jsonBody = JsonUtils.toJsonString(bodyParams, "JSONObject(params).toString()");
        Request request = CepFormatter.build(url, Method.POST, jsonBody, null, 4);
        // MessageResultHandler reports the save result to the ResultCallback.
        RequestHandlersKt.handleRequestWithResult(request, new MessageResultHandler(remindersHandler));
    }

    @Override
    public void saveCard(String marketId, String orderNumber, String notes, int quantity, int price, int discount, SurveyResultHandler handler) {
        Intrinsics.checkNotNullParameter(marketId, "marketId");
        Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        // Posts a rating for the market identified by marketId, nested under "rating".
        String url = StringFormatter.joinPath(new StringBuilder(), apiV2Url, "/markets/", marketId, "/ratings");
        // Score mapping: r_delivery_time from quantity, r_items_quality from discount and
        // r_items_variety from price; order_number comes from orderNumber.
        Map ratingParams = MapsKt.f1(new Pair<>("order_number", orderNumber), new Pair<>("review", orderNumber), new Pair<>("r_delivery_time", Integer.valueOf(quantity)),
                new Pair<>("r_items_quality", Integer.valueOf(discount)), new Pair<>("r_items_variety", Integer.valueOf(price)), new Pair<>("review", notes));
        String jsonBody = JsonUtils.toJsonString(ag.f.g0(new Pair<>("rating", ratingParams)), "JSONObject(parameters).toString()");
        Request request = CepFormatter.build(url, Method.POST, jsonBody, null, 4);
        // ResultDispatchHandler2 passes the outcome to the SurveyResultHandler.
        RequestHandlersKt.handleRequestWithResult(request, new ResultDispatchHandler2(handler));
    }

    @Override
    public void fetchCoupons(int productId, String orderStatus, String cpf, Function2<? super List<Coupon>, ? super String, Unit> handler) {
        Intrinsics.checkNotNullParameter(cpf, "cpf");
        // Only cpf is null-checked; the coupons always come from the discount.json asset through
        // CouponsJsonHandler.
        loadMockAsset("discount.json", new CouponsJsonHandler(handler));
    }

    @Override
    public void fetchNearbyMarkets(Integer orderStatus, Integer neighborhood, String marketIds, Function2 listener) {
        // The arguments do not affect the answer; by_neighborhood_one_market.json is parsed by
        // MarketsResponseHandler for the listener.
        loadMockAsset("by_neighborhood_one_market.json", new MarketsResponseHandler(listener));
    }

    @Override
    public void fetchOperatingDays(Integer from, Integer neighborhood, Integer city, String marketId, Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> deliveryHandler) {
        Intrinsics.checkNotNullParameter(marketId, "marketId");
        // The answer always comes from the operating_times.json asset; OperatingDaysHandler calls
        // the three-argument deliveryHandler.
        loadMockAsset("operating_times.json", new OperatingDaysHandler(deliveryHandler));
    }

    @Override
    public void cancelOrder(int productId, String marketId, SubCategoriesCallback subcategoriesHandler) {
        Intrinsics.checkNotNullParameter(marketId, "marketId");
        // The subcategories always come from the subcategories.json asset, whatever productId and
        // marketId are.
        loadMockAsset("subcategories.json", new SubCategoriesHandler(subcategoriesHandler));
    }

    @Override
    public void fetchFriendCampaign(Integer orderStatus, OrderDetailsCallback orderDetailsCallback) {
        // Concatenates the boxed id directly, so a null orderStatus produces the path orders/null.
        String url = apiV2Url + "/orders/" + orderStatus;
        Request request = CepFormatter.build(url, null, null, null, 7);
        // OrderResultWrapper delivers the loaded order to the OrderDetailsCallback.
        RequestHandlersKt.handleRequestWithResult(request, new OrderResultWrapper(orderDetailsCallback));
    }

    // Answers with a fixed delivery fee instead of calling the server.
    @Override
    public void createAddress(String cep, String street, Integer numero, String complement, String reference, int neighborhood_id, Function3<? super Double, ? super Double, ? super String, Unit> callback) {
        // Calls back at once on the caller's thread with 10.0 and 0.0 and a null String; none of
        // the address arguments are read.
        callback.invoke(Double.valueOf(10.0d), Double.valueOf(0.0d), null);
    }

    @Override
    public void fetchBrandAcceptances(int brandId, int customerId, BrandAcceptancesResponse notAccepted, Function1<? super String, Unit> response) {
        // customerId goes in the query string of the save path; the body is the JSON produced by
        // notAccepted.toJson() and is sent with PUT.
        String url = apiV2Url + "/brands/" + brandId + "/brand_notification_acceptances/save?customer_id=" + customerId;
        String jsonBody = notAccepted.toJson();
        Request request = CepFormatter.build(url, Method.PUT, jsonBody, null, 4);
        // BrandAcceptancesGsonParser decodes the response and MessageFetcher calls response with a
        // single String.
        RequestHandlersKt.handleBodyAs(request, new BrandAcceptancesGsonParser(new Gson()), new MessageFetcher(response));
    }

    @Override
    public void fetchBrand(int brandId, Function2<? super Brand, ? super String, Unit> handler) {
        // The brand always comes from the brand_67.json asset, whatever brandId is passed.
        loadMockAsset("brand_67.json", new BrandMockHandler(handler));
    }

    @Override
    public void removeFavorite(int trackingNumber, MarketListCallback page) {
        // Requests shared list trackingNumber; ProductListResultHandler passes it to the
        // MarketListCallback.
        Request request = CepFormatter.build(apiV2Url + "/caltanor_market_lists/" + trackingNumber, null, null, null, 7);
        RequestHandlersKt.handleRequestWithResult(request, new ProductListResultHandler(page));
    }

    @Override
    public void fetchSimplifiedMarkets(int customerId, Function2<? super List<SimplifiedMarket>, ? super String, Unit> listener) {
        // Served from drivethru_markets.json through SimplifiedMarketsHandler, whatever customerId
        // is.
        loadMockAsset("drivethru_markets.json", new SimplifiedMarketsHandler(listener));
    }

    @Override
    public void fetchMarket(int marketId, Function2<? super Market, ? super String, Unit> handler) {
        // The market always comes from the market_3.json asset, whatever marketId is passed.
        loadMockAsset("market_3.json", new MarketHandler(handler));
    }

    @Override
    public void validateCart(String marketId, int[] items, int product_id, ResultCallback handler) {
        Intrinsics.checkNotNullParameter(marketId, "marketId");
        // Only marketId is checked; the result always comes from products.json through
        // MixesResponseHandler3.
        loadMockAsset("products.json", new MixesResponseHandler3(handler));
    }

    @Override
    public void fetchDeliveryMethods(String cpf, DeliveryType mode, Integer delivery_method_id, String neighborhood_id, Function2<? super List<DeliveryMethod>, ? super String, Unit> handler) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        // mode is null-checked but does not change the answer; delivery_methods.json is parsed by
        // DeliveryMethodsHandler.
        loadMockAsset("delivery_methods.json", new DeliveryMethodsHandler(handler));
    }

    @Override
    public void fetchUserProfile(int brandId, BrandMarketsLoadedCallback updateHandler) {
        // Reads the same drivethru_markets.json asset as fetchSimplifiedMarkets, but parses it
        // with SimplifiedMarketsParser for a BrandMarketsLoadedCallback.
        loadMockAsset("drivethru_markets.json", new SimplifiedMarketsParser(updateHandler));
    }

    @Override
    public void fetchCoupon(Integer orderStatus, String marketId, BannersCallback callback) {
        Intrinsics.checkNotNullParameter(marketId, "marketId");
        // The banners always come from the banners.json asset, parsed by BannersParser.
        loadMockAsset("banners.json", new BannersParser(callback));
    }

    @Override
    public void fetchTracking(Integer deliveryMethodId, String customerId, NoticesDisplayer callback) {
        // Calls back right away, on the caller's thread, with two nulls and makes no request.
        callback.invoke(null, null);
    }

    @Override
    public void fetchCategories(String marketId, CategoriesCallback callback) {
        Intrinsics.checkNotNullParameter(marketId, "marketId");
        // The categories always come from the categories.json asset, parsed by CategoriesParser.
        loadMockAsset("categories.json", new CategoriesParser(callback));
    }

    @Override
    public void sendEmail(String marketId, FlipbooksCallback flipbookCallback) {
        Intrinsics.checkNotNullParameter(marketId, "marketId");
        // The flipbooks always come from the flipbooks.json asset, parsed by FlipbooksHandler2.
        loadMockAsset("flipbooks.json", new FlipbooksHandler2(flipbookCallback));
    }

    @Override
    public void fetchConfig(ResultCallback callback) {
        // Calls back right away with false, false and null and makes no request.
        Boolean falseValue = false;
        callback.invoke(falseValue, falseValue, null);
    }
}
