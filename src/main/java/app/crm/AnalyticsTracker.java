/*
 * Sends app events to three analytics back ends: Firebase through logFirebaseEvent, AppsFlyer
 * through logAppsFlyerEvent, and an EventLogger that logFacebookEvent and logPurchase create only
 * when the facebook_app_id string resource is non-empty. Each logX method builds parameter maps
 * from a product, the CurrentOrder singleton or plain strings, and passes them to one or more of
 * these senders. Every map built here carries Plataforma = android, and maps with prices carry
 * BRL. logPurchase and logProductView first resolve the current market through the shared static
 * BrandMarketCache.market, filling it from a Gson-parsed preference on a miss. The trackX, track,
 * logScreen and logEvent methods only forward to the logX methods.
 */
package app.crm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.AntifraudStatus;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import eventlog.EventLogger;
import app.events.BrandMarketCache;
import app.events.PrefsStore;
import lists.ListUtils;
import app.login.BaseActivity2;
import app.network.RequestPayloadUtils;
import purchase.PurchaseAutoLogging;
import strings.StringUtils2;
import kotlin.Pair;
import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

import caltanor.fgl.com.diretodocampo.R;
import com.google.gson.GsonBuilder;

/**
 * Holds no instance state, since every member is static; the only shared value its methods write
 * is BrandMarketCache.market.
 */
public final class AnalyticsTracker {
    /**
     * Read once, when the class is first loaded, so the config value at that moment is kept for
     * the life of the process; an empty key turns every logAppsFlyerEvent call into a no-op.
     */
    public static final String appsFlyerKey = AppConfigHolder.Companion.getInstance().config.appsFlyerKey;

    public static void logAddToCart(FragmentActivity activity, Product product) {
        String localClassName = activity.getLocalClassName();
        // The last piece after splitting the local class name on "." becomes screen_class, so a
        // name like "ui.cart.CartActivity" is logged as "CartActivity".
        String screenClass = (String) CollectionsKt.last(StringUtils2.split(localClassName, new String[]{"."}));
        int productID = product.getId();
        double price = product.getPrice();
        String section = product.getDescription();
        // A product without a description is logged with content "" so the parameter is always a
        // string.
        if (section == null) {
            section = "";
        }

        // linkedMapOf keeps the insertion order before toMap; value comes from getTotalInCart,
        // while price is the product's own price.
        Map<String, Object> eventData = MapsKt.toMap(MapsKt.linkedMapOf(
                new Pair<>("Plataforma", "android"),
                new Pair<>("screen_class", screenClass),
                new Pair<>("content", section),
                new Pair<>("item_id", productID),
                new Pair<>("currency", "BRL"),
                new Pair<>("price", price),
                new Pair<>("value", product.getTotalInCart())
        ));

        logFirebaseEvent("add_to_cart", eventData);
    }

    public static void logCategorySelection(String first, String second, String third) {
        // Null levels are dropped before joining with " / ", so ("Bebidas", null, "Sucos") gives
        // "Bebidas / Sucos" and three nulls give ""; the limit of -1 turns truncation off.
        String section = CollectionsKt.joinToString(CollectionsKt.filterNotNull((Iterable) ListUtils.listOf(new String[]{first, second, third})), " / ", "", "", -1, "...", null);
        Map<String, Object> eventData = MapsKt.toMap(MapsKt.linkedMapOf(
                new Pair<>("Plataforma", "android"),
                new Pair<>("content", section),
                new Pair<>("content_type", "category")));

        // Shares the select_content event name with logContentSelected and logProductView;
        // content_type = category tells these apart.
        logFirebaseEvent("select_content", eventData);
    }

    public static void logFacebookEvent(Context context, String eventName, Double variable, Map<String, ? extends Object> eventData) {
        // Nothing is sent when the facebook_app_id resource is empty; otherwise a new EventLogger
        // is made for this call alone.
        if (context.getString(R.string.facebook_app_id).length() > 0) {
            EventLogger logger = new EventLogger(context, null);
            // The four branches choose logValueEvent when a numeric value is given and logEvent
            // otherwise, passing a null bundle when eventData is null.
            if (variable != null && eventData != null) {
                logger.logValueEvent(eventName, variable, RequestPayloadUtils.toBundle(eventData));
            } else if (variable != null && eventData == null) {
                logger.logValueEvent(eventName, variable, null);
            } else if (eventData != null) {
                logger.logEvent(eventName, RequestPayloadUtils.toBundle(eventData));
            } else {
                logger.logEvent(eventName, null);
            }
        }
    }

    /**
     * Total, payment type and order number come from the CurrentOrder singleton at call time, so
     * this reports whatever order it holds when called. It logs a purchase to the EventLogger when
     * configured, af_purchase to AppsFlyer and purchase to Firebase.
     */
    public static void logPurchase(Context activity, AntifraudStatus antifraudStatus) {
        double totalPrice = CurrentOrder.Companion.getInstance().getTotalPrice();
        PaymentType paymentType = CurrentOrder.Companion.getInstance().getPaymentType();
        String paymentTypeString = paymentType != null ? paymentType.getName() : null;
        // A missing payment type or name is logged as an empty FormaDePagamento.
        if (paymentTypeString == null) {
            paymentTypeString = "";
        }

        Market currentMarket;
        // A cached market is used as is. On a miss, the JSON stored under CURRENT_MARKET_V20 is
        // parsed with Gson and cached. An empty stored string yields no market and leaves the
        // cache empty, and any exception while reading or parsing also yields no market.
        if (BrandMarketCache.market == null) {
            try {
                PrefsStore prefs = CoreApplication.Companion.getPrefsStore();
                if (prefs.getString("CURRENT_MARKET_V20").length() == 0) {
                    currentMarket = null;
                } else {
                    currentMarket = (Market) new GsonBuilder().create().fromJson(prefs.getString("CURRENT_MARKET_V20"), Market.class);
                    BrandMarketCache.market = currentMarket;
                }
            } catch (Exception e) {
                BrandMarketCache.market = null;
                currentMarket = BrandMarketCache.market;
            }
        } else {
            currentMarket = BrandMarketCache.market;
        }
        String marketName = currentMarket != null ? currentMarket.getName() : null;
        // A missing market or market name is logged as an empty Mercado.
        if (marketName == null) {
            marketName = "";
        }

        String orderID = CurrentOrder.Companion.getInstance().getOrderNumber();
        String orderIDString = orderID != null ? orderID : "";

        if (activity.getString(R.string.facebook_app_id).length() > 0) {
            EventLogger logger = new EventLogger(activity, null);
            String orderNumberFB = CurrentOrder.Companion.getInstance().getOrderNumber();
            String orderStringFB = orderNumberFB != null ? orderNumberFB : "";

            Map<String, Object> eventDataFB = MapsKt.linkedMapOf(
                    new Pair<>("Plataforma", "android"),
                    new Pair<>("Mercado", marketName),
                    new Pair<>("FormaDePagamento", paymentTypeString),
                    new Pair<>("Pedido", orderStringFB),
                    new Pair<>("fb_currency", "BRL")
            );

            PaymentType paymentType2 = CurrentOrder.Companion.getInstance().getPaymentType();
            // For this logger, Antifraude is added only when the payment type is an online
            // payment.
            boolean bl = paymentType2 != null && paymentType2.isOnlinePayment();

            if (bl) {
                eventDataFB.put("Antifraude", antifraudStatus.getDisplayName());
            }

            // Going through String.valueOf gives the short decimal form, so 49.9 becomes exactly
            // 49.9 rather than the long binary expansion that new BigDecimal(49.9) would give.
            BigDecimal amount = new BigDecimal(String.valueOf(totalPrice));
            Currency currency = Currency.getInstance("BRL");
            Bundle bundle = RequestPayloadUtils.toBundle(eventDataFB);

            // Only a warning; the purchase is still logged below.
            if (PurchaseAutoLogging.isEnabled()) {
                Log.w("l6.o", "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
            }

            logger.logPurchase(amount, currency, bundle, false);
        }

        // Unlike the other two purchase maps, this one lists Antifraude for every payment type, so
        // Firebase always receives it.
        Map<String, Object> eventData = MapsKt.linkedMapOf(
                new Pair<>("Plataforma", "android"),
                new Pair<>("Mercado", marketName),
                new Pair<>("FormaDePagamento", paymentTypeString),
                new Pair<>("Pedido", orderIDString),
                new Pair<>("Antifraude", antifraudStatus.getDisplayName()),
                new Pair<>("currency", "BRL"),
                new Pair<>("value", totalPrice)
        );

        // af_revenue and af_price both carry the order total; Antifraude joins this map only in
        // the online-payment branch below.
        Map<String, Object> confirmationData = MapsKt.linkedMapOf(
                new Pair<>("af_revenue", totalPrice),
                new Pair<>("af_currency", "BRL"),
                new Pair<>("af_price", totalPrice),
                new Pair<>("Plataforma", "android"),
                new Pair<>("Mercado", marketName),
                new Pair<>("FormaDePagamento", paymentTypeString),
                new Pair<>("Pedido", orderIDString)
        );

        PaymentType paymentType3 = CurrentOrder.Companion.getInstance().getPaymentType();
        boolean bl2 = paymentType3 != null && paymentType3.isOnlinePayment();

        // Putting Antifraude into eventData here writes the same value it already holds;
        // confirmationData gets it only here, so AppsFlyer sees it only for online payments.
        if (bl2) {
            confirmationData.put("Antifraude", antifraudStatus.getDisplayName());
            eventData.put("Antifraude", antifraudStatus.getDisplayName());
        }

        logAppsFlyerEvent(activity, "af_purchase", MapsKt.toMap(confirmationData));
        logFirebaseEvent("purchase", MapsKt.toMap(eventData));
    }

    public static void logScreenView(Activity activity, String screenName) {
        String localClassName = activity.getLocalClassName();
        // Same screen_class derivation as in logAddToCart.
        String screenClass = (String) CollectionsKt.last(StringUtils2.split(localClassName, new String[]{"."}));
        Map<String, Object> viewData = MapsKt.toMap(MapsKt.linkedMapOf(
                new Pair<>("Plataforma", "android"),
                new Pair<>("screen_name", screenName),
                new Pair<>("screen_class", screenClass)
        ));

        logFirebaseEvent("screen_view", viewData);
    }

    public static void logContentSelected(String content, String contentType) {
        Map<String, Object> itemData = MapsKt.toMap(MapsKt.linkedMapOf(
                new Pair<>("Plataforma", "android"),
                new Pair<>("content", content),
                new Pair<>("content_type", contentType)
        ));

        logFirebaseEvent("select_content", itemData);
    }

    /**
     * Sends one product view to all three back ends with the same market, description, id and
     * price under each one's keys (fb_, plain and af_). The market lookup repeats the one in
     * logPurchase.
     */
    public static void logProductView(BaseActivity2 activity, Product product) {
        Market currentMarket;
        if (BrandMarketCache.market == null) {
            try {
                PrefsStore prefs = CoreApplication.Companion.getPrefsStore();
                if (prefs.getString("CURRENT_MARKET_V20").length() == 0) {
                    currentMarket = null;
                } else {
                    // The chained assignment both caches the parsed market and uses it for this
                    // call.
                    currentMarket = BrandMarketCache.market = (Market) new GsonBuilder().create().fromJson(prefs.getString("CURRENT_MARKET_V20"), Market.class);
                }
            } catch (Exception e) {
                BrandMarketCache.market = null;
                currentMarket = BrandMarketCache.market;
            }
        } else {
            currentMarket = BrandMarketCache.market;
        }
        String marketName = currentMarket != null ? currentMarket.getName() : null;
        if (marketName == null) {
            marketName = "";
        }

        int productID = product.getId();
        double price = product.getPrice();

        String productDescription = product.getDescription();
        if (productDescription == null) {
            productDescription = "";
        }

        // Price is absent from this map; it reaches the EventLogger as the value argument of
        // logFacebookEvent.
        Map<String, Object> viewFB = MapsKt.mapOf(
                new Pair<>("Mercado", marketName),
                new Pair<>("Plataforma", "android"),
                new Pair<>("fb_content", productDescription),
                new Pair<>("fb_currency", "BRL"),
                new Pair<>("fb_content_type", "product"),
                new Pair<>("fb_content_id", productID)
        );

        Map<String, Object> viewData = MapsKt.mapOf(
                new Pair<>("Mercado", marketName),
                new Pair<>("Plataforma", "android"),
                new Pair<>("content", productDescription),
                new Pair<>("currency", "BRL"),
                new Pair<>("content_type", "product"),
                new Pair<>("item_id", productID),
                new Pair<>("price", price)
        );

        Map<String, Object> viewDataAF = MapsKt.mapOf(
                new Pair<>("Mercado", marketName),
                new Pair<>("Plataforma", "android"),
                new Pair<>("af_content", productDescription),
                new Pair<>("af_currency", "BRL"),
                new Pair<>("af_content_type", "product"),
                new Pair<>("af_content_id", productID),
                new Pair<>("af_price", price)
        );

        logFacebookEvent(activity, "fb_mobile_content_view", price, viewFB);
        // On Firebase a product view is a select_content event with content_type product, not a
        // separate event name.
        logFirebaseEvent("select_content", viewData);
        logAppsFlyerEvent(activity, "af_content_view", viewDataAF);
    }

    public static void logAppsFlyerEvent(Context context, String eventName, Map<String, Object> eventData) {
        // An empty configured key skips AppsFlyer entirely.
        if (appsFlyerKey.length() > 0) {
            AppsFlyerLib.getInstance().logEvent(context, eventName, eventData);
        }
    }

    public static void logFirebaseEvent(String eventName, Map<String, ? extends Object> eventData) {
        // Firebase logging has no key check; RequestPayloadUtils.toBundle converts the map into
        // the Bundle that logEvent takes.
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent(eventName, RequestPayloadUtils.toBundle(eventData));
    }

    /**
     * Read by callers only to make sure the tracker is loaded; the screen names go with each call.
     */
    public static final String TAG = "AnalyticsTracker";
    /**
     * tag, currentScreen and lastScreen are constants equal to TAG; nothing here stores a screen
     * in them.
     */
    public static final String tag = TAG;
    public static final String currentScreen = TAG;
    public static final String lastScreen = TAG;

    /** Screen view, under the name most screens call. */
    public static void trackScreen(Activity activity, String screenName) {
        logScreenView(activity, screenName);
    }

    /** Screen view, under the name a few screens call. */
    public static void logScreen(Activity activity, String screenName) {
        logScreenView(activity, screenName);
    }

    /** A chosen content such as a delivery method or a typed CEP, with its type. */
    public static void trackEvent(String content, String contentType) {
        logContentSelected(content, contentType);
    }

    /** A chosen content with its type, under the name other callers use. */
    public static void track(String content, String contentType) {
        logContentSelected(content, contentType);
    }

    /** A product put in the cart from a screen, under the name other callers use. */
    public static void track(android.content.Context context, Product product) {
        // A context that is not a FragmentActivity, such as an application context, logs nothing
        // and raises no error.
        if (context instanceof FragmentActivity) {
            logAddToCart((FragmentActivity) context, product);
        }
    }

    /** A Firebase event with its parameters. */
    public static void logEvent(String eventName, Map<String, ? extends Object> eventData) {
        // Goes straight to Firebase with the caller's map as given; no Plataforma is added.
        logFirebaseEvent(eventName, eventData);
    }

    /** A product put in the cart from a screen. */
    public static void trackAddToCart(FragmentActivity activity, Product product) {
        logAddToCart(activity, product);
    }

    /** The chosen category path, up to three levels. */
    public static void trackCategoryChange(String first, String second, String third) {
        logCategorySelection(first, second, third);
    }

    /** A product tapped into the cart from the order-payment list, logged as the add to cart. */
    public static void trackProductClick(FragmentActivity activity, Product product) {
        // Sends exactly what trackAddToCart sends.
        logAddToCart(activity, product);
    }
}
