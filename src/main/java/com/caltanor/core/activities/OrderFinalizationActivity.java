/*
 * Runs the payment step of checkout. On creation it binds the screen, and on its first resume it
 * loads payment types, friend-campaign data and coupons. The user picks an online or on-delivery
 * payment type through checkboxes and a bottom sheet, while totals are recomputed from the shared
 * CurrentOrder and Cart singletons. Every market lookup reads MarketCache.current first and, when
 * that is null, parses the JSON stored under CURRENT_MARKET_V7 with Gson, caching the result or
 * null. applyCoupon feeds discountManager and the order's discount fields, then calls
 * updateTotals. finishOrder checks categories, the total and the customer before handing off to
 * OrderFinalizationCallback-style server callbacks, and authorizeCardPayment sends the card
 * request whose callback polls status, confirms or offers a retry.
 */
package com.caltanor.core.activities;

import kotlin.collections.MapsKt;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.constraintlayout.widget.ConstraintLayout;

import api.ApiProvider;

import base.BaseActivity;

import com.caltanor.core.model.CardInfo;
import com.caltanor.core.model.Coupon;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Discount;
import com.caltanor.core.model.DiscountManager;
import com.caltanor.core.model.ForbiddenCategory;
import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;
import com.caltanor.core.views.SpinnerView;

import components.LoadingDialog;
import components.PaymentTypesBottomSheet;

import config.AppSettings;
import config.ConfigManager;
import config.PreferencesProvider;

import databinding.OrderFinalizationBinding;

import formatting.CurrencyFormatter;

import handlers.ActivityLauncher;
import handlers.AlertDialogs;
import handlers.ConfirmationCheckCallback;
import handlers.CouponsCallback;
import handlers.CustomerCheckCallback;
import handlers.FriendCampaignCallback;
import handlers.PaymentStatusCallback;
import handlers.PaymentTypesCallback;

import helpers.DialogCallbackListener;
import helpers.DialogShowListener;
import helpers.EditTextDialogListener;
import helpers.MarketCache;
import helpers.Preferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.functions.Function2;
import loading.LoadingDialogHolder;

import caltanor.fgl.com.diretodocampo.R;

import network.ApiService;

import org.json.JSONArray;
import org.json.JSONObject;

import services.Analytics;
import services.CardAuthorizationCallback;
import services.CardPaymentClient;
import services.PaymentStatusHandler;
import services.PaymentStatusState;
import services.ToastHolder;

import session.Cart;
import session.UserSession;

import text.StringUtils;

import util.Extensions;

import widgets.CountdownFrameBinding;

import kotlin.Unit;
import androidx.appcompat.app.AlertDialog;
import com.bumptech.glide.Glide;
import com.google.gson.GsonBuilder;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The binding field is assigned only inside onCreate, after every required view has been found.
 * Each method that touches it first checks for null and throws Kotlin's uninitialized-property
 * exception naming "binding". That means none of the view-updating methods may run before onCreate
 * completes, including the static helper hideCountdown and the selection and discount callbacks.
 */
public final class OrderFinalizationActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Built in onCreate from the inflated layout; holds the two payment rows, their detail views,
     * the price lines, coupon and campaign texts and the nested countdown frame binding.
     */
    public OrderFinalizationBinding binding;
    /**
     * Result of the last successful applyCoupon response. It becomes null after a failed one.
     * updateTotals uses its total as the discount only when no friend-campaign credit is already
     * stored on the order, and its first discount's title as the label of the discount line.
     */
    public DiscountManager discountManager;
    /**
     * Set back to 0 after a successful card authorization and whenever onPhoneNumberConfirmed
     * runs.
     */
    public int retryCount = 0;
    /**
     * Guards finishOrder against a second submission while one is in flight. It is set just before
     * the customer check. CheckoutStartCallback clears it when no payment type is selected or when
     * the customer is rejected.
     */
    public boolean isSubmitting;
    /**
     * Read by openConfirmation: when true, the market is validated on the server before
     * ConfirmationActivity is reached; when false, the confirmation screen is started directly.
     */
    public boolean requiresMarketCheck;
    /**
     * Refers to the shared zf.a instance, attached in onCreate only when the market carries an
     * anti-fraud app code. While it is null, onResume generates no session id and onStop leaves it
     * alone.
     */
    public zf.a antiFraud;
    /**
     * A new random UUID string is produced on every onResume while antiFraud is set.
     * CheckoutStartCallback copies the latest value onto the order just before requesting market
     * status. It can be null if anti-fraud was never attached.
     */
    public String antifraudSessionId;
    /**
     * Campaign data for the current user. updateTotals shows the campaign panel when its credit is
     * positive, the discount callback stores its id on the order for friend discounts, and
     * applyFriendCampaignCredit does nothing while it is null.
     */
    public FriendCampaignInfo friendCampaignInfo;
    /**
     * Both lists start null. onResume performs its one-time loading only while both are still
     * null, so they act as the "already loaded" marker. If neither gets set, every resume repeats
     * the requests and resets the discount.
     */
    public List<PaymentTypeGroup> deliveryPaymentGroups;
    public List<PaymentTypeGroup> onlinePaymentGroups;
    /**
     * The last group and type picked in the bottom sheet for each side. getSelectedPaymentType and
     * getSelectedPaymentTypeGroup return whichever pair belongs to the checked checkbox. A pick on
     * one side never clears the other side's values.
     */
    public PaymentTypeGroup deliveryGroup;
    public PaymentTypeGroup onlineGroup;
    public PaymentType deliveryPaymentType;
    public PaymentType onlinePaymentType;
    public final int maxItems;
    public final Preferences preferences;
    /**
     * The list object is final and created empty, so its contents are the only thing that changes.
     * updateTotals reads only its emptiness and size to choose the coupon line texts; the codes
     * inside are not read in this class.
     */
    public final List<Coupon> coupons;

    /**
     * Preferences are fetched once at construction. finishOrder later reads the push user id from
     * them and stores it on the session.
     */
    public OrderFinalizationActivity() {
        maxItems = 10;
        PreferencesProvider provider = PreferencesProvider.INSTANCE;
        preferences = PreferencesProvider.getPreferences();
        coupons = new ArrayList<>();
    }

    /**
     * Static entry to the confirmation screen, used by the authorization callback. With
     * requiresMarketCheck set, the prepared intent and the activity go to
     * ConfirmationCheckCallback together with a validateMarket request, and the intent is not
     * started here. Without the flag, the screen starts immediately. A null activity fails at the
     * first line with a NullPointerException.
     */
    public static final void openConfirmation(OrderFinalizationActivity activity) {
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, ConfirmationActivity.class);
        if (activity.requiresMarketCheck) {
            // Prefers the cached market. When the cache is null and the stored JSON is non-empty,
            // it is parsed with Gson and written back to the cache. Any exception while reading or
            // parsing sets both the cache and the local value to null, so the code below must
            // handle a null market. An empty stored string leaves the market null without touching
            // the cache.
            Market market = MarketCache.current;
            if (market == null) {
                try {
                    PreferencesProvider provider = PreferencesProvider.INSTANCE;
                    Preferences prefs = PreferencesProvider.getPreferences();
                    if (!(prefs.getString("CURRENT_MARKET_V7").length() == 0)) {
                        Market.Companion companion = Market.Companion;
                        String json = prefs.getString("CURRENT_MARKET_V7");
                        Objects.requireNonNull(companion);
                        Intrinsics.checkNotNullParameter(json, "jp");
                        market = MarketCache.current = new GsonBuilder().create().fromJson(json, Market.class);
                    }
                } catch (Exception e1) {
                    market = MarketCache.current = null;
                }
            }
            String marketId;
            // A missing market, or a market without an id, becomes an empty id string. The
            // validation request is still sent in that case rather than skipped.
            if (market == null || (marketId = market.getId()) == null) {
                marketId = "";
            }
            ApiProvider.INSTANCE.getService().validateMarket(marketId, new ConfirmationCheckCallback(activity, intent));
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Static so the authorization callback can call it through the activity reference. It sets the
     * countdown frame inside the nested binding to visibility 8, reversing the 0 that
     * authorizeCardPayment applies when authorization starts.
     */
    public static final void hideCountdown(OrderFinalizationActivity activity) {
        if (activity.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View countdownFrame = (FrameLayout) activity.binding.countdownFrame.countdownFrame;
        Intrinsics.checkNotNullExpressionValue(countdownFrame, "binding.countdownFrame.countdownFrame");
        countdownFrame.setVisibility(8);
    }

    /**
     * Does nothing unless the current order holds card info. Otherwise it shows the countdown
     * frame and builds a JSON request from the card, order, session, market and app settings. The
     * request goes to CardPaymentClient.authorize, and AuthorizationCallback decides what follows.
     * Card data comes straight from CardInfo, so any formatting must already be done there, except
     * the holder document and the expiration date getter used below.
     */
    public final void authorizeCardPayment() {
        CardInfo cardInfo = CurrentOrder.Companion.getInstance().getCardInfo();
        if (cardInfo != null) {
            Market market = null;
            Market orderMarket = MarketCache.current;
            if (orderMarket == null) {
                try {
                    PreferencesProvider provider = PreferencesProvider.INSTANCE;
                    Preferences prefs = PreferencesProvider.getPreferences();
                    if (!(prefs.getString("CURRENT_MARKET_V7").length() == 0)) {
                        Market.Companion companion = Market.Companion;
                        String json = prefs.getString("CURRENT_MARKET_V7");
                        Objects.requireNonNull(companion);
                        Intrinsics.checkNotNullParameter(json, "jp");
                        orderMarket = MarketCache.current = new GsonBuilder().create().fromJson(json, Market.class);
                    }
                } catch (Exception e1) {
                    orderMarket = MarketCache.current = null;
                }
            }
            // True when there is no market or the market has no anti-fraud app code. The callback
            // captures it: when true, a successful authorization goes straight to confirmation,
            // and when false the company decides between confirmation and status polling.
            final boolean withoutAntiFraud = (orderMarket != null ? orderMarket.getAntiFraudAppCode() : null) == null;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The countdown stays visible for the whole request. The callback hides it on every
            // path except the status-polling one, where it stays up after this method's code ends.
            View countdownFrame = (FrameLayout) binding.countdownFrame.countdownFrame;
            Intrinsics.checkNotNullExpressionValue(countdownFrame, "binding.countdownFrame.countdownFrame");
            countdownFrame.setVisibility(0);

            // Two-argument callback. The first argument is a Boolean telling whether the card was
            // authorized; the second is an error message, possibly null. It always returns
            // Unit.INSTANCE. Because it is a local class, it reads withoutAntiFraud and the
            // enclosing activity directly.
            final class AuthorizationCallback extends Lambda implements Function2 {
                @Override
                public Object h(Object o1, Object o2) {
                    boolean authorized = (Boolean) o1;
                    String errorMessage = (String) o2;
                    if (authorized) {
                        OrderFinalizationActivity activity = OrderFinalizationActivity.this;
                        // A successful authorization resets the retry counter before any
                        // branching, so every success path starts with retryCount 0.
                        activity.retryCount = 0;
                        if (!withoutAntiFraud) {
                            // Stone payments are confirmed right away, the others are polled for their status
                            boolean isStone = false;
                            PaymentType type = activity.getSelectedPaymentType();
                            if (type != null) {
                                String company = type.getCompany();
                                if (company != null && se.m_2.E(company, "stone", false, 2)) {
                                    isStone = true;
                                }
                            }
                            // Non-matching companies are polled: the order id is read again from
                            // CurrentOrder, the shared PaymentStatusState.attempt is set to 1
                            // before the first getPaymentStatus request, and PaymentStatusHandler
                            // receives both the PaymentStatusCallback and the order id. The
                            // countdown frame is not hidden on this path.
                            if (!isStone) {
                                OrderFinalizationActivity statusActivity = OrderFinalizationActivity.this;
                                int orderId = CurrentOrder.Companion.getInstance().getId();
                                PaymentStatusCallback statusCallback = new PaymentStatusCallback(statusActivity, orderId);
                                Intrinsics.h(statusCallback, "callBack");
                                PaymentStatusState.attempt = 1;
                                ApiProvider.INSTANCE.getService().getPaymentStatus(orderId,
                                        new PaymentStatusHandler(statusCallback, orderId));
                            } else {
                                OrderFinalizationActivity.hideCountdown(OrderFinalizationActivity.this);
                                OrderFinalizationActivity.openConfirmation(OrderFinalizationActivity.this);
                            }
                        } else {
                            OrderFinalizationActivity.hideCountdown(OrderFinalizationActivity.this);
                            OrderFinalizationActivity.openConfirmation(OrderFinalizationActivity.this);
                        }
                    } else {
                        OrderFinalizationActivity.hideCountdown(OrderFinalizationActivity.this);
                        Activity activity = OrderFinalizationActivity.this;
                        // The shown message is the gateway error followed by a fixed Portuguese
                        // note telling the user that, if the payment was already approved, trying
                        // again will not produce a new charge.
                        String message = errorMessage
                                + "\n\nCaso o pagamento j\u00e1 tenha sido aprovado, a nova tentativa N\u00c3O ir\u00e1 gerar nova cobran\u00e7a ao tentar novamente";
                        RetryPaymentCallback retryCallback = new RetryPaymentCallback(OrderFinalizationActivity.this);
                        CancelPaymentCallback backCallback = new CancelPaymentCallback(OrderFinalizationActivity.this);
                        Intrinsics.h(retryCallback, "positiveCallback");
                        // The alert is built only when the activity exists and is not finishing.
                        // Its builder parameters receive the title "Erro" and the combined
                        // message. Two DialogCallbackListener wrappers are attached, one around
                        // RetryPaymentCallback with mode 1 and one around CancelPaymentCallback
                        // with mode 2, and then the built dialog is shown.
                        if (!(activity != null && activity.isFinishing()) && activity != null) {
                            AlertDialog.a builder = new AlertDialog.a(activity,
                                    R.style.AppCompatAlertDialogStyle);
                            AlertController.b params = builder.a_4;
                            params.d = "Erro";
                            params.f = message;
                            builder.h("Tentar novamente", new DialogCallbackListener(retryCallback, 1));
                            builder.e("Voltar", new DialogCallbackListener(backCallback, 2));
                            builder.a().show();
                            // Exceptions from Extensions.announce are printed and swallowed, so
                            // the payment-error report below still runs.
                            try {
                                Extensions.announce(activity, message);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        // Every failed authorization is reported with the order id, even when no
                        // dialog could be shown. A null error message is sent as an empty string.
                        ApiProvider.INSTANCE.getService().reportPaymentError(CurrentOrder.Companion.getInstance().getId(),
                                errorMessage == null ? "" : errorMessage);
                    }
                    return Unit.INSTANCE;
                }

                public AuthorizationCallback() {
                    super(2);
                }
            }
            AuthorizationCallback callback = new AuthorizationCallback();
            Intrinsics.checkNotNullParameter(cardInfo, "card");
            Intrinsics.checkNotNullParameter(callback, "callBack");
            // The market is resolved again to put its id into the request. As above, a market
            // without an id yields an empty string.
            market = MarketCache.current;
            if (market == null) {
                try {
                    PreferencesProvider provider = PreferencesProvider.INSTANCE;
                    Preferences prefs = PreferencesProvider.getPreferences();
                    if (!(prefs.getString("CURRENT_MARKET_V7").length() == 0)) {
                        Market.Companion companion = Market.Companion;
                        String json = prefs.getString("CURRENT_MARKET_V7");
                        Objects.requireNonNull(companion);
                        Intrinsics.checkNotNullParameter(json, "jp");
                        market = MarketCache.current = new GsonBuilder().create().fromJson(json, Market.class);
                    }
                } catch (Exception e1) {
                    market = MarketCache.current = null;
                }
            }
            String marketId;
            if (market == null || (marketId = market.getId()) == null) {
                marketId = "";
            }
            // Missing values become empty strings: a payment type or company, and the order
            // number. The order id is read as an int straight from the current order, and the
            // total is read separately below.
            CurrentOrder.Companion orderCompanion = CurrentOrder.Companion;
            PaymentType paymentType = orderCompanion.getInstance().getPaymentType();
            String company;
            if (paymentType == null || (company = paymentType.getCompany()) == null) {
                company = "";
            }
            int orderId = orderCompanion.getInstance().getId();
            String orderNumber = orderCompanion.getInstance().getOrderNumber();
            String orderNumberValue = orderNumber != null ? orderNumber : "";
            // The total is sent as the plain Java text form of the double; for example, a total of
            // 123.4 becomes "123.4" and 100.0 becomes "100.0". It is neither rounded nor formatted
            // as currency.
            String totalValue = String.valueOf(orderCompanion.getInstance().getTotalPrice());
            String userName = UserSession.Companion.getInstance().name;
            // The client name comes from the session. When the session has no name, the card
            // holder name is used instead.
            String clientName = userName == null ? cardInfo.getCardHolderName() : userName;
            // Eight payment fields are always placed in the map. The holder document is reduced
            // with StringUtils.digitsOnly before sending. card_expiration_date and cvv are added
            // afterwards only when CardInfo returns non-null values for them, so those keys can be
            // absent from the request.
            Pair[] paymentPairs = new Pair[8];
            paymentPairs[0] = new Pair<>("client_name", clientName);
            paymentPairs[1] = new Pair<>("value_to_authorize", totalValue);
            paymentPairs[2] = new Pair<>("brand", cardInfo.getBrand());
            paymentPairs[3] = new Pair<>("order_number", orderNumberValue);
            paymentPairs[4] = new Pair<>("card_holder_birth_date", cardInfo.getCardHolderBirthDate());
            paymentPairs[5] = new Pair<>("card_holder_name", cardInfo.getCardHolderName());
            paymentPairs[6] = new Pair<>("card_number", cardInfo.getCardNumber());
            paymentPairs[7] = new Pair<>("card_holder_cpf", StringUtils.digitsOnly(cardInfo.getCardHolderCpf()));
            Map payment = MapsKt.y(paymentPairs);
            String expirationDate = cardInfo.getMerconnectPayFormatterExpirationDate();
            if (expirationDate != null) {
                payment.put("card_expiration_date", expirationDate);
            }
            String cvv = cardInfo.getCvv();
            if (cvv != null) {
                payment.put("cvv", cvv);
            }
            // Nine address fields come from the card info, with the country fixed to "Brasil".
            // This billing address is taken from CardInfo and not from ClientAddresss.
            Pair[] addressPairs = new Pair[9];
            addressPairs[0] = new Pair<>("street", cardInfo.getStreet());
            addressPairs[1] = new Pair<>("number", cardInfo.getNumber());
            addressPairs[2] = new Pair<>("complement", cardInfo.getComplement());
            addressPairs[3] = new Pair<>("neighborhood", cardInfo.getNeighborhood());
            addressPairs[4] = new Pair<>("city", cardInfo.getCity());
            addressPairs[5] = new Pair<>("state", cardInfo.getState());
            addressPairs[6] = new Pair<>("cep", cardInfo.getCep());
            addressPairs[7] = new Pair<>("country", "Brasil");
            addressPairs[8] = new Pair<>("reference", cardInfo.getReference());
            Map address = MapsKt.mapOf(addressPairs);
            // The top-level request holds, in order: the numeric order id, test_mode from
            // AppSettings (the settings must be non-null or checkNotNull throws), the payment
            // company, the market id, the payment map passed through Extensions.toPaymentMap, the
            // address map, and a final flag fixed at true. The whole map is serialized with
            // org.json's JSONObject.
            Pair[] requestPairs = new Pair[7];
            requestPairs[0] = new Pair<>("order_id", Integer.valueOf(orderId));
            AppSettings settings = ConfigManager.Companion.getInstance().settings;
            Intrinsics.checkNotNull(settings);
            Boolean testMode = settings.testMode;
            requestPairs[1] = new Pair<>("test_mode", testMode);
            requestPairs[2] = new Pair<>("company", company);
            requestPairs[3] = new Pair<>("market_id", marketId);
            requestPairs[4] = new Pair<>("payment", Extensions.toPaymentMap(payment));
            requestPairs[5] = new Pair<>("address", address);
            requestPairs[6] = new Pair<>("should_include_on_clearsale", Boolean.TRUE);
            String requestJson = new JSONObject(MapsKt.mapOf(requestPairs)).toString();
            Intrinsics.checkNotNullExpressionValue(requestJson, "JSONObject(parameters).toString()");
            // AuthorizationCallback is handed to CardPaymentClient wrapped in a
            // CardAuthorizationCallback.
            CardPaymentClient.authorize(requestJson, new CardAuthorizationCallback(callback));
        }
    }

    /**
     * Logs the payment-info analytics events, inflates the layout and checks every required view,
     * then sets the content view. It also clears the payment type and group on the shared order
     * and attaches the anti-fraud instance when the market provides an app code. If any view is
     * missing, it throws a NullPointerException with that view's resource name and never sets
     * binding.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Analytics analytics = Analytics.INSTANCE;
        Intrinsics.checkNotNullParameter(this, "activity");
        Market market = MarketCache.current;
        if (market == null) {
            try {
                PreferencesProvider provider = PreferencesProvider.INSTANCE;
                Preferences prefs = PreferencesProvider.getPreferences();
                if (!(prefs.getString("CURRENT_MARKET_V7").length() == 0)) {
                    Market.Companion companion = Market.Companion;
                    String json = prefs.getString("CURRENT_MARKET_V7");
                    Objects.requireNonNull(companion);
                    Intrinsics.checkNotNullParameter(json, "jp");
                    market = MarketCache.current = new GsonBuilder().create().fromJson(json, Market.class);
                }
            } catch (Exception e1) {
                market = MarketCache.current = null;
            }
        }
        // An absent market or name is logged as an empty market name, not skipped.
        String marketName = "";
        if (market != null) {
            String name = market.getName();
            if (name != null) {
                marketName = name;
            }
        }
        // The two maps differ only by fb_success set to 1. The map with it goes only to
        // logFacebookEvent; the other map goes to the generic add_payment_info event and to the
        // af_add_payment_info event.
        Map map = MapsKt.mapOf(new Pair<String, Object>("Plataforma", "android"), new Pair<String, Object>("fb_success", 1), new Pair<String, Object>("Mercado", marketName));
        Map map1 = MapsKt.mapOf(new Pair<String, Object>("Plataforma", "android"), new Pair<String, Object>("Mercado", marketName));
        analytics.logEvent("add_payment_info", map1);
        analytics.logAppsFlyerEvent(this, "af_add_payment_info", map1);
        analytics.logFacebookEvent(this, "fb_mobile_complete_registration", null, map);

        View view = getLayoutInflater().inflate(R.layout.order_finalization_activity, null, false);
        // Starts at the first id because the first failed lookup breaks out without assigning.
        // Each later failure sets its own id before breaking, so the message built after the block
        // names exactly the first view that was not found.
        int missingId = R.id.activityIndicator;
        // Every required view is looked up in turn; the first missing one is reported after the block
        lookup: {
            SpinnerView activityIndicator = (SpinnerView) i.k_2.j(view, R.id.activityIndicator);
            if (activityIndicator == null) {
                break lookup;
            }
            TextView cartTotalTextView = (TextView) i.k_2.j(view, R.id.cartTotalTextView);
            if (cartTotalTextView == null) {
                missingId = R.id.cartTotalTextView;
                break lookup;
            }
            Button confirmButtonOrder = (Button) i.k_2.j(view, R.id.confirmButtonOrder);
            if (confirmButtonOrder == null) {
                missingId = R.id.confirmButtonOrder;
                break lookup;
            }
            View countdownView = i.k_2.j(view, R.id.countdownFrame);
            if (countdownView == null) {
                missingId = R.id.countdownFrame;
                break lookup;
            }
            // The countdown frame's indicator is searched inside countdownView rather than the
            // root. A missing one throws at once with its own message instead of going through
            // missingId.
            SpinnerView countdownIndicator = (SpinnerView) i.k_2.j(countdownView, R.id.activityIndicator);
            if (countdownIndicator == null) {
                String message = "Missing required view with ID: "
                        .concat(countdownView.getResources().getResourceName(R.id.activityIndicator));
                throw new NullPointerException(message);
            }
            FrameLayout countdownLayout = (FrameLayout) countdownView;
            // The same FrameLayout is passed twice: as the nested binding's root and as its
            // countdownFrame field. The second is the field that authorizeCardPayment and
            // hideCountdown switch.
            CountdownFrameBinding countdownFrame = new CountdownFrameBinding(countdownLayout, countdownIndicator, countdownLayout);
            TextView couponsDescriptionTextView = (TextView) i.k_2.j(view, R.id.couponsDescriptionTextView);
            if (couponsDescriptionTextView == null) {
                missingId = R.id.couponsDescriptionTextView;
                break lookup;
            }
            TextView couponsHintTextView = (TextView) i.k_2.j(view, R.id.couponsHintTextView);
            if (couponsHintTextView == null) {
                missingId = R.id.couponsHintTextView;
                break lookup;
            }
            TextView customBagsValueTextView = (TextView) i.k_2.j(view, R.id.customBagsValueTextView);
            if (customBagsValueTextView == null) {
                missingId = R.id.customBagsValueTextView;
                break lookup;
            }
            View deliveryMethodLine = i.k_2.j(view, R.id.deliveryMethodLine);
            if (deliveryMethodLine == null) {
                missingId = R.id.deliveryMethodLine;
                break lookup;
            }
            CheckBox deliveryPaymentCheckbox = (CheckBox) i.k_2.j(view, R.id.deliveryPaymentCheckbox);
            if (deliveryPaymentCheckbox == null) {
                missingId = R.id.deliveryPaymentCheckbox;
                break lookup;
            }
            ConstraintLayout deliveryPaymentConstraint = (ConstraintLayout) i.k_2.j(view, R.id.deliveryPaymentConstraint);
            if (deliveryPaymentConstraint == null) {
                missingId = R.id.deliveryPaymentConstraint;
                break lookup;
            }
            TextView deliveryPaymentMethodDetailText = (TextView) i.k_2.j(view, R.id.deliveryPaymentMethodDetailText);
            if (deliveryPaymentMethodDetailText == null) {
                missingId = R.id.deliveryPaymentMethodDetailText;
                break lookup;
            }
            ConstraintLayout deliveryPaymentMethodDetailsContainer = (ConstraintLayout) i.k_2.j(view,
                    R.id.deliveryPaymentMethodDetailsContainer);
            if (deliveryPaymentMethodDetailsContainer == null) {
                missingId = R.id.deliveryPaymentMethodDetailsContainer;
                break lookup;
            }
            ImageView deliveryPaymentMethodImage = (ImageView) i.k_2.j(view, R.id.deliveryPaymentMethodImage);
            if (deliveryPaymentMethodImage == null) {
                missingId = R.id.deliveryPaymentMethodImage;
                break lookup;
            }
            TextView deliveryPaymentMethodTitle = (TextView) i.k_2.j(view, R.id.deliveryPaymentMethodTitle);
            if (deliveryPaymentMethodTitle == null) {
                missingId = R.id.deliveryPaymentMethodTitle;
                break lookup;
            }
            TextView deliveryPaymentText = (TextView) i.k_2.j(view, R.id.deliveryPaymentText);
            if (deliveryPaymentText == null) {
                missingId = R.id.deliveryPaymentText;
                break lookup;
            }
            ImageView deliveryPaymentTypeImage = (ImageView) i.k_2.j(view, R.id.deliveryPaymentTypeImage);
            if (deliveryPaymentTypeImage == null) {
                missingId = R.id.deliveryPaymentTypeImage;
                break lookup;
            }
            TextView deliveryTaxTextView = (TextView) i.k_2.j(view, R.id.deliveryTaxTextView);
            if (deliveryTaxTextView == null) {
                missingId = R.id.deliveryTaxTextView;
                break lookup;
            }
            TextView discountTextView = (TextView) i.k_2.j(view, R.id.discountTextView);
            if (discountTextView == null) {
                missingId = R.id.discountTextView;
                break lookup;
            }
            TextView friendCampaignCreditInfoTextView = (TextView) i.k_2.j(view, R.id.friendCampaignCreditInfoTextView);
            if (friendCampaignCreditInfoTextView == null) {
                missingId = R.id.friendCampaignCreditInfoTextView;
                break lookup;
            }
            TextView friendCampaignCreditTextView = (TextView) i.k_2.j(view, R.id.friendCampaignCreditTextView);
            if (friendCampaignCreditTextView == null) {
                missingId = R.id.friendCampaignCreditTextView;
                break lookup;
            }
            LinearLayout friendCampaignLinearLayout = (LinearLayout) i.k_2.j(view, R.id.friendCampaignLinearLayout);
            if (friendCampaignLinearLayout == null) {
                missingId = R.id.friendCampaignLinearLayout;
                break lookup;
            }
            LinearLayout linearLayout = (LinearLayout) i.k_2.j(view, R.id.linearLayout);
            if (linearLayout == null) {
                missingId = R.id.linearLayout;
                break lookup;
            }
            LinearLayout linearLayout4 = (LinearLayout) i.k_2.j(view, R.id.linearLayout4);
            if (linearLayout4 == null) {
                missingId = R.id.linearLayout4;
                break lookup;
            }
            LinearLayout linearLayout5 = (LinearLayout) i.k_2.j(view, R.id.linearLayout5);
            if (linearLayout5 == null) {
                missingId = R.id.linearLayout5;
                break lookup;
            }
            View onlineMethodLine = i.k_2.j(view, R.id.onlineMethodLine);
            if (onlineMethodLine == null) {
                missingId = R.id.onlineMethodLine;
                break lookup;
            }
            CheckBox onlinePaymentCheckbox = (CheckBox) i.k_2.j(view, R.id.onlinePaymentCheckbox);
            if (onlinePaymentCheckbox == null) {
                missingId = R.id.onlinePaymentCheckbox;
                break lookup;
            }
            ConstraintLayout onlinePaymentConstraint = (ConstraintLayout) i.k_2.j(view, R.id.onlinePaymentConstraint);
            if (onlinePaymentConstraint == null) {
                missingId = R.id.onlinePaymentConstraint;
                break lookup;
            }
            TextView onlinePaymentMethodDetailText = (TextView) i.k_2.j(view, R.id.onlinePaymentMethodDetailText);
            if (onlinePaymentMethodDetailText == null) {
                missingId = R.id.onlinePaymentMethodDetailText;
                break lookup;
            }
            ConstraintLayout onlinePaymentMethodDetailsContainer = (ConstraintLayout) i.k_2.j(view,
                    R.id.onlinePaymentMethodDetailsContainer);
            if (onlinePaymentMethodDetailsContainer == null) {
                missingId = R.id.onlinePaymentMethodDetailsContainer;
                break lookup;
            }
            ImageView onlinePaymentMethodImage = (ImageView) i.k_2.j(view, R.id.onlinePaymentMethodImage);
            if (onlinePaymentMethodImage == null) {
                missingId = R.id.onlinePaymentMethodImage;
                break lookup;
            }
            TextView onlinePaymentMethodTitle = (TextView) i.k_2.j(view, R.id.onlinePaymentMethodTitle);
            if (onlinePaymentMethodTitle == null) {
                missingId = R.id.onlinePaymentMethodTitle;
                break lookup;
            }
            TextView onlinePaymentText = (TextView) i.k_2.j(view, R.id.onlinePaymentText);
            if (onlinePaymentText == null) {
                missingId = R.id.onlinePaymentText;
                break lookup;
            }
            ImageView onlinePaymentTypeImage = (ImageView) i.k_2.j(view, R.id.onlinePaymentTypeImage);
            if (onlinePaymentTypeImage == null) {
                missingId = R.id.onlinePaymentTypeImage;
                break lookup;
            }
            TextView orderTotalTextView = (TextView) i.k_2.j(view, R.id.orderTotalTextView);
            if (orderTotalTextView == null) {
                missingId = R.id.orderTotalTextView;
                break lookup;
            }
            TextView serviceTaxTextView = (TextView) i.k_2.j(view, R.id.serviceTaxTextView);
            if (serviceTaxTextView == null) {
                missingId = R.id.serviceTaxTextView;
                break lookup;
            }
            Button titleTextView = (Button) i.k_2.j(view, R.id.titleTextView);
            if (titleTextView == null) {
                missingId = R.id.titleTextView;
                break lookup;
            }
            // Reached only when every lookup succeeded, so the inflated root can be cast to
            // ConstraintLayout and used as the content view.
            ConstraintLayout root = (ConstraintLayout) view;
            this.binding = new OrderFinalizationBinding(root, activityIndicator, cartTotalTextView, confirmButtonOrder,
                    countdownFrame, couponsDescriptionTextView, couponsHintTextView, customBagsValueTextView,
                    deliveryMethodLine, deliveryPaymentCheckbox, deliveryPaymentConstraint,
                    deliveryPaymentMethodDetailText, deliveryPaymentMethodDetailsContainer, deliveryPaymentMethodImage,
                    deliveryPaymentMethodTitle, deliveryPaymentText, deliveryPaymentTypeImage, deliveryTaxTextView,
                    discountTextView, friendCampaignCreditInfoTextView, friendCampaignCreditTextView,
                    friendCampaignLinearLayout, linearLayout, linearLayout4, linearLayout5, onlineMethodLine,
                    onlinePaymentCheckbox, onlinePaymentConstraint, onlinePaymentMethodDetailText,
                    onlinePaymentMethodDetailsContainer, onlinePaymentMethodImage, onlinePaymentMethodTitle,
                    onlinePaymentText, onlinePaymentTypeImage, orderTotalTextView, serviceTaxTextView, titleTextView);
            setContentView(root);
            // Each creation clears the payment type and group on the shared order. They are set
            // again only through a checkbox click or a bottom-sheet pick, so the order carries no
            // payment choice until the user makes one on this screen. The app-generated token is
            // then refreshed through updateAppGeneratedToken.
            CurrentOrder.Companion.getInstance().setPaymentType(null);
            CurrentOrder.Companion.getInstance().setPaymentTypeGroup(null);
            CurrentOrder.Companion.getInstance().updateAppGeneratedToken();

            Market market1 = MarketCache.current;
            if (market1 == null) {
                try {
                    PreferencesProvider provider1 = PreferencesProvider.INSTANCE;
                    Preferences prefs1 = PreferencesProvider.getPreferences();
                    if (!(prefs1.getString("CURRENT_MARKET_V7").length() == 0)) {
                        Market.Companion companion1 = Market.Companion;
                        String json1 = prefs1.getString("CURRENT_MARKET_V7");
                        Objects.requireNonNull(companion1);
                        Intrinsics.checkNotNullParameter(json1, "jp");
                        market1 = MarketCache.current = new GsonBuilder().create().fromJson(json1, Market.class);
                    }
                } catch (Exception e1) {
                    market1 = MarketCache.current = null;
                }
            }
            // With an app code present, zf.a.b is created once under the class lock, using the
            // first code seen; later creations reuse it even if the code differs. Each pass
            // rewires its collector: b becomes this activity, and c becomes a new list of five
            // objects built from it. That replaces any list tied to an earlier activity.
            if (market1 != null) {
                String antiFraudCode = market1.getAntiFraudAppCode();
                if (antiFraudCode != null) {
                    zf.a instance;
                    synchronized (zf.a.class) {
                        if (zf.a.b == null) {
                            zf.a.b = new zf.a(antiFraudCode);
                        }
                        unnamed.k_2 collector = zf.a.b.a;
                        collector.b = this;
                        ArrayList<unnamed.c_2> collectors = new ArrayList<>();
                        collector.c = collectors;
                        collectors.add(new unnamed.d(collector.b));
                        collector.c.add(new unnamed.f(collector.b));
                        collector.c.add(new unnamed.b(collector.b));
                        collector.c.add(new unnamed.e_2());
                        collector.c.add(new unnamed.a(collector.b));
                        instance = zf.a.b;
                    }
                    this.antiFraud = instance;
                    // Exceptions from instance.b(), whether bg.a or any other, are printed and
                    // ignored, so the screen finishes creating even if that start fails.
                    if (instance != null) {
                        try {
                            instance.b();
                        } catch (bg.a e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return;
        }
        // Reached only through break lookup. The resource name of the first missing view is put
        // into the exception message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Only a VIEW action with non-null data is acted on. In that case ActivityLauncher starts
     * SplashActivity from the application context with the flags passed in. Any other new intent
     * is ignored after the super call.
     */
    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        Intent intent2 = intent;
        Intrinsics.checkNotNullExpressionValue(intent2, "getIntent()");
        Context context = getApplicationContext();
        Intrinsics.checkNotNullParameter(context, "applicationContext");
        Intrinsics.checkNotNullParameter(intent2, "intent");
        Intrinsics.checkNotNullParameter(context, "context");
        String action = intent2.getAction();
        Uri data = intent2.getData();
        if (Intrinsics.areEqual("android.intent.action.VIEW", action) && data != null) {
            ActivityLauncher.start(context, SplashActivity.class, 268468224);
        }
    }

    /**
     * Every resume starts a fresh anti-fraud session when antiFraud is attached. The first resume
     * also resets the order's parcels to 1 and clears discounts through applyCoupon(null). It then
     * starts three independent requests: payment types, friend campaign and coupons. The screen
     * view is logged on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        zf.a antiFraud1 = this.antiFraud;
        if (antiFraud1 != null) {
            String sessionId;
            if (antiFraud1 != null) {
                // Requires the instance's a field to be non-null before generating the id. The id
                // itself is a random UUID, so each resume gets a new one and the previous id is
                // overwritten.
                Objects.requireNonNull(antiFraud1.a);
                sessionId = UUID.randomUUID().toString();
            } else {
                sessionId = null;
            }
            this.antifraudSessionId = sessionId;
            // The new session id is passed to antiFraud.a. Exceptions from it, whether bg.b or any
            // other, are printed and swallowed so the resume continues.
            try {
                zf.a antiFraud2 = this.antiFraud;
                if (antiFraud2 != null) {
                    antiFraud2.a(sessionId);
                }
            } catch (bg.b e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (this.deliveryPaymentGroups == null && this.onlinePaymentGroups == null) {
            // Parcels are reset to 1, and applyCoupon(null) drops any coupon or friend code
            // already on the order and asks the server for automatic discounts with no code.
            // updateTotals then draws right away using the values currently on the order, before
            // that response arrives.
            CurrentOrder.Companion.getInstance().setNumberOfParcels(1);
            applyCoupon(null);
            updateTotals();
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            Market paymentMarket = MarketCache.current;
            if (paymentMarket == null) {
                try {
                    PreferencesProvider provider = PreferencesProvider.INSTANCE;
                    Preferences prefs = PreferencesProvider.getPreferences();
                    if (!(prefs.getString("CURRENT_MARKET_V7").length() == 0)) {
                        Market.Companion companion = Market.Companion;
                        String json = prefs.getString("CURRENT_MARKET_V7");
                        Objects.requireNonNull(companion);
                        Intrinsics.checkNotNullParameter(json, "jp");
                        paymentMarket = MarketCache.current = new GsonBuilder().create().fromJson(json, Market.class);
                    }
                } catch (Exception e1) {
                    paymentMarket = MarketCache.current = null;
                }
            }
            if (paymentMarket != null) {
                ApiService service = ApiProvider.INSTANCE.getService();
                // Payment types are requested only when a market is known. A missing delivery
                // method sends a null id, and a missing market id is sent as "0". The campaign and
                // coupon requests below send an empty string for the same missing-id case.
                Integer deliveryMethodId = deliveryMethod != null ? Integer.valueOf(deliveryMethod.getId()) : null;
                String marketId = paymentMarket.getId();
                service.getPaymentTypes(deliveryMethodId, marketId == null ? "0" : marketId, new PaymentTypesCallback(this));
            }

            Market campaignMarket = MarketCache.current;
            if (campaignMarket == null) {
                try {
                    PreferencesProvider provider = PreferencesProvider.INSTANCE;
                    Preferences prefs = PreferencesProvider.getPreferences();
                    if (!(prefs.getString("CURRENT_MARKET_V7").length() == 0)) {
                        Market.Companion companion = Market.Companion;
                        String json = prefs.getString("CURRENT_MARKET_V7");
                        Objects.requireNonNull(companion);
                        Intrinsics.checkNotNullParameter(json, "jp");
                        campaignMarket = MarketCache.current = new GsonBuilder().create().fromJson(json, Market.class);
                    }
                } catch (Exception e) {
                    campaignMarket = MarketCache.current = null;
                }
            }
            String campaignMarketId;
            if (campaignMarket == null || (campaignMarketId = campaignMarket.getId()) == null) {
                campaignMarketId = "";
            }
            // The campaign lookup uses the market id and the current profile's document.
            // FriendCampaignCallback receives this activity.
            String document = UserProfile.Companion.getCurrent().getDocument();
            ApiProvider.INSTANCE.getService().getFriendCampaign(campaignMarketId, document, new FriendCampaignCallback(this));

            Market couponMarket = MarketCache.current;
            if (couponMarket == null) {
                try {
                    PreferencesProvider provider = PreferencesProvider.INSTANCE;
                    Preferences prefs = PreferencesProvider.getPreferences();
                    if (!(prefs.getString("CURRENT_MARKET_V7").length() == 0)) {
                        Market.Companion companion = Market.Companion;
                        String json = prefs.getString("CURRENT_MARKET_V7");
                        Objects.requireNonNull(companion);
                        Intrinsics.checkNotNullParameter(json, "jp");
                        couponMarket = MarketCache.current = new GsonBuilder().create().fromJson(json, Market.class);
                    }
                } catch (Exception e) {
                    couponMarket = MarketCache.current = null;
                }
            }
            String couponMarketId;
            if (couponMarket == null || (couponMarketId = couponMarket.getId()) == null) {
                couponMarketId = "";
            }
            // Coupons are requested with the session phone, or an empty string when there is none,
            // and the current cart total.
            String phone = UserSession.Companion.getInstance().phone;
            String phoneValue = phone != null ? phone : "";
            double cartTotal = Cart.Companion.getInstance().getTotal();
            ApiProvider.INSTANCE.getService().getCoupons(couponMarketId, phoneValue, cartTotal, new CouponsCallback(this));
        }
        Analytics.INSTANCE.logScreen("tela_pagamento", this);
    }

    /**
     * On every stop while anti-fraud is attached, the a flag on the instance's a field is set to
     * false. onResume does not set this flag back.
     */
    @Override
    public void onStop() {
        super.onStop();

        zf.a antiFraudInstance = this.antiFraud;
        if (antiFraudInstance != null) {
            antiFraudInstance.a.a = false;
        }
    }

    /**
     * A confirmed phone number only resets the retry counter; the number itself is checked for
     * null but not stored here.
     */
    @Override
    public void onPhoneNumberConfirmed(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.retryCount = 0;
    }

    /**
     * Both handlers open the bottom sheet with one side's list. If types have not loaded yet, the
     * null list is passed to PaymentTypesBottomSheet as it is.
     */
    public final void changeOnlinePaymentType(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        showPaymentSheet(this.onlinePaymentGroups);
    }

    public final void changeOnDeliveryPaymentType(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        showPaymentSheet(this.deliveryPaymentGroups);
    }

    /**
     * A click on the online row or its checkbox selects the online side: it checks that side,
     * unchecks the other and swaps the outline backgrounds. If that side already has a type, the
     * type and group become the order's payment choice; if not, the bottom sheet opens for that
     * side. The delivery branch mirrors this, and any other view id returns without changes.
     */
    public final void setDesiredPaymentType(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int viewId = view.getId();
        boolean isDelivery = false;
        if (viewId == R.id.onlinePaymentConstraint || viewId == R.id.onlinePaymentCheckbox) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.onlinePaymentCheckbox.setChecked(true);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.deliveryPaymentCheckbox.setChecked(false);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.onlinePaymentConstraint.setBackgroundResource(R.drawable.button_outline);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.deliveryPaymentConstraint.setBackgroundResource(R.drawable.button_gray_outline);
            if (this.onlinePaymentType != null) {
                CurrentOrder.Companion.getInstance().setPaymentType(getSelectedPaymentType());
                CurrentOrder.Companion.getInstance().setPaymentTypeGroup(getSelectedPaymentTypeGroup());
                DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                // Discounts are re-requested only when the delivery method has a non-null
                // round-trip value. That request also clears any coupon or friend code already
                // applied, so switching sides can remove a discount the user entered.
                if ((deliveryMethod != null ? deliveryMethod.getRoundTrip() : null) == null) {
                    return;
                }
                applyCoupon(null);
                return;
            }
            showPaymentSheet(this.onlinePaymentGroups);
            return;
        }
        if (viewId == R.id.deliveryPaymentConstraint || viewId == R.id.deliveryPaymentCheckbox) {
            isDelivery = true;
        }
        if (!isDelivery) {
            return;
        }
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.onlinePaymentCheckbox.setChecked(false);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.deliveryPaymentCheckbox.setChecked(true);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.deliveryPaymentConstraint.setBackgroundResource(R.drawable.button_outline);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.onlinePaymentConstraint.setBackgroundResource(R.drawable.button_gray_outline);
        if (this.deliveryPaymentType != null) {
            CurrentOrder.Companion.getInstance().setPaymentType(getSelectedPaymentType());
            CurrentOrder.Companion.getInstance().setPaymentTypeGroup(getSelectedPaymentTypeGroup());
            DeliveryMethod deliveryMethod2 = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if ((deliveryMethod2 != null ? deliveryMethod2.getRoundTrip() : null) == null) {
                return;
            }
            applyCoupon(null);
            return;
        }
        showPaymentSheet(this.deliveryPaymentGroups);
    }

    /**
     * Clears the coupon code, friend code, campaign id and friend discount on the order before
     * sending anything. The old discount is therefore gone even if the request fails or no market
     * exists. It then shows a blocking loading dialog and sends applyDiscount with the market,
     * customer, code, cart and delivery data. A null code asks the server for discounts without a
     * coupon.
     */
    public final void applyCoupon(final String code) {
        Objects.requireNonNull(DiscountManager.Companion);
        CurrentOrder.Companion.getInstance().setCouponCode(null);
        CurrentOrder.Companion.getInstance().setFriendCampaignId(null);
        CurrentOrder.Companion.getInstance().setFriendCode(null);
        CurrentOrder.Companion.getInstance().setFriendCampaignDiscount(0.0d);
        Intrinsics.checkNotNullParameter(this, "context");
        (LoadingDialogHolder.dialog = new LoadingDialog(this, null, 2)).setCancelable(false);
        if (!isFinishing()) {
            LoadingDialog loadingDialog = LoadingDialogHolder.dialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        Market market = MarketCache.current;
        if (market == null) {
            try {
                PreferencesProvider provider = PreferencesProvider.INSTANCE;
                Preferences prefs = PreferencesProvider.getPreferences();
                if (!(prefs.getString("CURRENT_MARKET_V7").length() == 0)) {
                    Market.Companion companion = Market.Companion;
                    String json = prefs.getString("CURRENT_MARKET_V7");
                    Objects.requireNonNull(companion);
                    Intrinsics.checkNotNullParameter(json, "jp");
                    market = MarketCache.current = new GsonBuilder().create().fromJson(json, Market.class);
                }
            } catch (Exception e1) {
                market = MarketCache.current = null;
            }
        }
        if (market != null) {
            UserSession user = UserSession.Companion.getInstance();
            String id = market.getId();
            // A market without an id is sent as "0", matching the payment-types request.
            String marketId = id == null ? "0" : id;
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            boolean isDrivethru = deliveryMethod == null ? false : deliveryMethod.isDrivethru();
            String phone = user.phone;
            // The telephone is derived from the session phone through se.i_2.y with the "+55"
            // literal and an empty replacement. The document keeps digits only. A missing phone or
            // document is sent as an empty string.
            String telephone = phone != null ? se.i_2.y(phone, "+55", "", false, 4) : "";
            String str = user.document;
            String document = str != null ? StringUtils.digitsOnly(str) : "";
            // The delivery charge sent depends on the market setting. When the market sums service
            // with delivery, the order's combined service-plus-delivery value is used; otherwise
            // only the delivery tax is sent. updateTotals makes the same choice when it draws the
            // charge lines.
            boolean taxes = market.getShouldSumServiceWithDeliveryTax();
            CurrentOrder order = CurrentOrder.Companion.getInstance();
            double value = taxes
                    ? order.getServicePlusDeliveryTaxes()
                    : order.getDeliveryTax();
            int neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();

            // Receives the DiscountManager and an error string; a null error means success. The
            // loading dialog is dismissed first on both paths, and only if it is still showing. It
            // always returns Unit.INSTANCE.
            final class DiscountApplyCallback extends Lambda implements Function2 {
                @Override
                public Object h(Object o1, Object o2) {
                    DiscountManager manager = (DiscountManager) o1;
                    String error = (String) o2;
                    Dialog loading = LoadingDialogHolder.dialog;
                    if (loading != null && loading.isShowing()) {
                        Dialog shownLoading = LoadingDialogHolder.dialog;
                        if (shownLoading != null) {
                            shownLoading.dismiss();
                        }
                    }
                    if (error == null) {
                        OrderFinalizationActivity.this.discountManager = manager;
                        // The discount counts as a friend discount only when the first entry in
                        // the manager's list is flagged as one. Other entries in the list are not
                        // consulted.
                        boolean friendDiscount = false;
                        if (manager != null) {
                            List<Discount> discounts = manager.getDiscounts();
                            if (discounts != null) {
                                Discount discount = CollectionsKt.firstOrNull(discounts);
                                if (discount != null && discount.isFriendDiscount()) {
                                    friendDiscount = true;
                                }
                            }
                        }

                        // For a friend discount, the entered code becomes the friend code, the
                        // campaign id comes from friendCampaignInfo (null if none), and the
                        // manager total becomes the friend-campaign discount (0.0 if absent). For
                        // any other discount, the code becomes the coupon code. A null code with a
                        // non-friend result stores a null coupon code.
                        if (friendDiscount) {
                            CurrentOrder order = CurrentOrder.Companion.getInstance();
                            order.setFriendCode(code);
                            CurrentOrder order1 = CurrentOrder.Companion.getInstance();
                            FriendCampaignInfo info = OrderFinalizationActivity.this.friendCampaignInfo;
                            order1.setFriendCampaignId(info != null ? Integer.valueOf(info.getId()) : null);
                            CurrentOrder order2 = CurrentOrder.Companion.getInstance();
                            DiscountManager friendDiscountValue = OrderFinalizationActivity.this.discountManager;
                            order2.setFriendCampaignDiscount((friendDiscountValue == null ||
                                    friendDiscountValue.getTotal() == null) ? 0.0 : friendDiscountValue.getTotal());
                        } else {
                            CurrentOrder.Companion.getInstance().setCouponCode(code);
                        }
                        // Total discounts are always taken from the manager's total, or 0.0 when
                        // it is missing. updateTotals then redraws with the new values.
                        CurrentOrder.Companion.getInstance().setTotalDiscounts((OrderFinalizationActivity.this.discountManager == null || OrderFinalizationActivity.this.discountManager.getTotal() == null) ? 0.0 : OrderFinalizationActivity.this.discountManager.getTotal());

                        OrderFinalizationActivity.this.updateTotals();
                    } else {
                        // On error, the error is logged, the discount is removed and totals are
                        // redrawn, and then the error text is shown as a toast.
                        Log.e("Discount Manager", error);
                        OrderFinalizationActivity.this.discountManager = null;
                        CurrentOrder.Companion.getInstance().setTotalDiscounts(0.0);
                        OrderFinalizationActivity.this.updateTotals();
                        Context applicationContext = OrderFinalizationActivity.this.getApplicationContext();
                        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
                        Intrinsics.checkNotNullParameter(applicationContext, "context");
                        // The toast kept in ToastHolder is cancelled and replaced, so a new
                        // message cuts off the previous one instead of queuing behind it.
                        Toast previousToast = ToastHolder.current;
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                        ToastHolder.current = null;
                        Toast toast = Toast.makeText(applicationContext, error, 1);
                        ToastHolder.current = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }

                    return Unit.INSTANCE;
                }

                public DiscountApplyCallback() {
                    super(2);
                }
            }
            ApiProvider.INSTANCE.getService().applyDiscount(marketId, telephone, code, document, neighborhoodId,
                    Cart.Companion.getInstance().getTotal(), value, isDrivethru, new DiscountApplyCallback());
        }
    }

    /**
     * The online checkbox is checked first, so the online side wins if both are somehow checked.
     * The method returns null when neither is checked, or when the checked side has no type picked
     * yet.
     */
    public final PaymentType getSelectedPaymentType() {
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (this.binding.onlinePaymentCheckbox.isChecked()) {
            return this.onlinePaymentType;
        }
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (this.binding.deliveryPaymentCheckbox.isChecked()) {
            return this.deliveryPaymentType;
        }
        return null;
    }

    /**
     * Uses the same checkbox order as getSelectedPaymentType, so the returned group and type
     * always come from the same side.
     */
    public final PaymentTypeGroup getSelectedPaymentTypeGroup() {
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (this.binding.onlinePaymentCheckbox.isChecked()) {
            return this.onlineGroup;
        }
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (this.binding.deliveryPaymentCheckbox.isChecked()) {
            return this.deliveryGroup;
        }
        return null;
    }

    /**
     * Opens PaymentTypesBottomSheet with the given list. The selection callback picks the side
     * from paymentType.isOnlinePayment(), not from which list was shown. It stores the pick on
     * that side, fills that side's views, then copies the currently checked side's selection onto
     * the order. It may also re-request discounts and log the pick.
     */
    public final void showPaymentSheet(List<PaymentTypeGroup> list) {

        final class PaymentSelectionCallback extends Lambda implements Function2 {
            @Override
            public Object h(Object o1, Object o2) {
                PaymentTypeGroup paymentTypeGroup = (PaymentTypeGroup) o1;
                PaymentType paymentType = (PaymentType) o2;
                Intrinsics.h(paymentTypeGroup, "paymentTypeGroup");
                Intrinsics.h(paymentType, "paymentType");
                OrderFinalizationActivity activity = OrderFinalizationActivity.this;
                Objects.requireNonNull(activity);
                // The parcel count is read once, before the views are filled. The online card line
                // and the delivery credit line read it again from the order.
                Integer numberOfParcels = CurrentOrder.Companion.getInstance().getNumberOfParcels();
                // Two image requests are prepared from the group's image and the type's image.
                // Each branch below passes only the ones it needs to t with its target view.
                Glide<Drawable> groupImageRequest = b2.b.b(activity).u.g(activity).n(paymentTypeGroup.getImage());
                Glide<Drawable> typeImageRequest = b2.b.b(activity).u.g(activity).n(paymentType.getImage());
                if (paymentType.isOnlinePayment()) {
                    activity.onlinePaymentType = paymentType;
                    activity.onlineGroup = paymentTypeGroup;
                    if (activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View container = activity.binding.onlinePaymentMethodDetailsContainer;
                    Intrinsics.checkNotNullExpressionValue(container, "binding.onlinePaymentMethodDetailsContainer");
                    container.setVisibility(0);
                    if (activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activity.binding.onlinePaymentMethodTitle.setText(paymentTypeGroup.getDisplayName());
                    if (activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    groupImageRequest.t(activity.binding.onlinePaymentMethodImage);
                    String detail = "";
                    // For this company, the detail text is element 2 of the order's user-info
                    // list. The list must then hold at least three entries, or get(2) throws; a
                    // null list or null element leaves the text empty. The type image is hidden in
                    // this case.
                    if (Intrinsics.areEqual(paymentType.getCompany(), "picpay")) {
                        if (activity.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = activity.binding.onlinePaymentMethodDetailText;
                        List<String> picPayUserInfo = CurrentOrder.Companion.getInstance().getPicPayUserInfo();
                        if (picPayUserInfo != null) {
                            String picPayUser = picPayUserInfo.get(2);
                            if (picPayUser != null) {
                                detail = picPayUser;
                            }
                        }
                        textView.setText(detail);
                        if (activity.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View typeImage = activity.binding.onlinePaymentTypeImage;
                        Intrinsics.checkNotNullExpressionValue(typeImage, "binding.onlinePaymentTypeImage");
                        typeImage.setVisibility(8);
                    } else if (!Intrinsics.areEqual(paymentType.getCompany(), "stone_pix")) {
                        if (!Intrinsics.areEqual(paymentType.getCompany(), "picpay") && !Intrinsics.areEqual(paymentType.getCompany(), "stone_pix")) {
                            CardInfo cardInfo = CurrentOrder.Companion.getInstance().getCardInfo();
                            if (cardInfo != null) {
                                String cardNumber = cardInfo.getCardNumber();
                                if (cardNumber != null) {
                                    detail = cardNumber;
                                }
                            }
                            // Only the last four digits of the card are shown
                            int length = detail.length();
                            // For example, a detail of "12345678" has length 8, so substring(4)
                            // keeps "5678" and the line becomes "**** **** **** 5678". A detail
                            // shorter than four characters, such as "12", is kept whole, and no
                            // card number leaves just the prefix.
                            String lastDigits = detail.substring(length - (4 > length ? length : 4));
                            String maskedCard = new StringBuilder().append("**** **** **** ").append(lastDigits).toString();
                            // When the type has a non-empty installment list, the order's parcel
                            // count is appended; for example, 3 parcels give "**** **** **** 5678
                            // | 3x". Otherwise only the masked number is shown.
                            Collection installmentList = paymentType.getInstallmentList();
                            if (!(installmentList == null || installmentList.isEmpty())) {
                                if (activity.binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                maskedCard = new StringBuilder().append(maskedCard).append(" | ")
                                        .append(CurrentOrder.Companion.getInstance().getNumberOfParcels()).append('x').toString();
                            } else {
                                if (activity.binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            activity.binding.onlinePaymentMethodDetailText.setText(maskedCard);
                            if (activity.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View typeImage = activity.binding.onlinePaymentTypeImage;
                            Intrinsics.checkNotNullExpressionValue(typeImage, "binding.onlinePaymentTypeImage");
                            typeImage.setVisibility(0);
                            if (activity.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            typeImageRequest.t(activity.binding.onlinePaymentTypeImage);
                        }
                    } else {
                        if (activity.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // This company shows a fixed Portuguese instruction to finish the order
                        // and then pay through the bank, and hides the type image.
                        activity.binding.onlinePaymentMethodDetailText.setText("Finalize o pedido e depois\npague pelo seu banco");
                        if (activity.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View typeImage = activity.binding.onlinePaymentTypeImage;
                        Intrinsics.checkNotNullExpressionValue(typeImage, "binding.onlinePaymentTypeImage");
                        typeImage.setVisibility(8);
                    }
                } else {
                    // The delivery side loads both images. The detail text depends on company and
                    // kind: cash first, then credit kind, then the pix company, and otherwise the
                    // display name.
                    activity.deliveryPaymentType = paymentType;
                    activity.deliveryGroup = paymentTypeGroup;
                    if (activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View container = activity.binding.deliveryPaymentMethodDetailsContainer;
                    Intrinsics.checkNotNullExpressionValue(container, "binding.deliveryPaymentMethodDetailsContainer");
                    container.setVisibility(0);
                    if (activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activity.binding.deliveryPaymentMethodTitle.setText(paymentTypeGroup.getDisplayName());
                    if (activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    typeImageRequest.t(activity.binding.deliveryPaymentTypeImage);
                    if (activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    groupImageRequest.t(activity.binding.deliveryPaymentMethodImage);
                    if (!Intrinsics.areEqual(paymentType.getCompany(), "cash")) {
                        // For credit on delivery, the display name is followed by the order's
                        // parcel count; for example, "Crédito | 2x" when two parcels are set.
                        if (Intrinsics.areEqual(paymentType.getKind(), "credit")) {
                            if (activity.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activity.binding.deliveryPaymentMethodDetailText.setText(paymentType.getDisplayName() + " | " + CurrentOrder.Companion.getInstance().getNumberOfParcels() + "x");
                        } else if (Intrinsics.areEqual(paymentType.getCompany(), "stone_pix")) {
                            if (activity.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activity.binding.deliveryPaymentMethodDetailText.setText(paymentType.getDisplayName());
                            if (activity.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View typeImage = activity.binding.deliveryPaymentTypeImage;
                            Intrinsics.checkNotNullExpressionValue(typeImage, "binding.deliveryPaymentTypeImage");
                            typeImage.setVisibility(8);
                        } else {
                            if (activity.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activity.binding.deliveryPaymentMethodDetailText.setText(String.valueOf(paymentType.getDisplayName()));
                        }
                    } else {
                        // Cash with a positive amount formats that amount into
                        // R.string.changePaymentText and renders the result as HTML. For example,
                        // 50.0 is passed through CurrencyFormatter first. Zero or a negative
                        // amount shows R.string.naoPrecisa. The type image is hidden for cash.
                        double cash = CurrentOrder.Companion.getInstance().getCash();
                        if (activity.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CharSequence changeText;
                        if (cash > 0.0d) {
                            changeText = Html.fromHtml(activity.getString(R.string.changePaymentText,
                                    String.valueOf(CurrencyFormatter.format(Double.valueOf(CurrentOrder.Companion.getInstance().getCash())))));
                        } else {
                            changeText = activity.getString(R.string.naoPrecisa);
                        }
                        activity.binding.deliveryPaymentMethodDetailText.setText(changeText);
                        if (activity.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View typeImage = activity.binding.deliveryPaymentTypeImage;
                        Intrinsics.checkNotNullExpressionValue(typeImage, "binding.deliveryPaymentTypeImage");
                        typeImage.setVisibility(8);
                    }
                    if (numberOfParcels != null) {
                        numberOfParcels.intValue();
                    }
                }
                // The order takes the checked side's type and group, which may not be the side
                // just picked. A pick for the unchecked side only updates that side's views and
                // fields until its checkbox is clicked.
                CurrentOrder.Companion.getInstance().setPaymentType(activity.getSelectedPaymentType());
                CurrentOrder.Companion.getInstance().setPaymentTypeGroup(activity.getSelectedPaymentTypeGroup());

                DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                if ((deliveryMethod != null ? deliveryMethod.getRoundTrip() : null) != null) {
                    activity.applyCoupon(null);
                }
                // Logs the picked type's display name, even when it was not copied to the order.
                Analytics.INSTANCE.logSelection(paymentType.getDisplayName(), "payment_method");
                return Unit.INSTANCE;
            }

            public PaymentSelectionCallback() {
                super(2);
            }
        }

        new PaymentTypesBottomSheet(list, new PaymentSelectionCallback()).I0(K(), "Payments Bottom Sheet");
    }

    /**
     * Asks for a coupon code in a one-line edit dialog. CouponSelectionCallback hands the entered
     * text to applyCoupon. The strings are resolved before the isFinishing check, and a finishing
     * activity returns without showing anything.
     */
    public final void showCouponSelection(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        String string = getString(R.string.apply_coupon);
        final String string2 = getString(R.string.apply_coupon_message);
        final String string3 = getString(R.string.aplicar);
        final String string4 = getString(R.string.cancelar);

        final class CouponSelectionCallback extends Lambda implements je.l_2 {
            @Override
            public Object j(Object o) {
                String couponCode = (String) o;
                OrderFinalizationActivity.this.applyCoupon(couponCode);
                return Unit.INSTANCE;
            }

            public CouponSelectionCallback() {
                super(1);
            }
        }
        final CouponSelectionCallback couponCallback = new CouponSelectionCallback();

        if (isFinishing()) {
            return;
        }
        AlertDialog.a builder = new AlertDialog.a(this, R.style.AppCompatAlertDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.custom_edit_oneline_cap, null);
        builder.j(inflate);
        final EditText editText = (EditText) inflate.findViewById(R.id.editDialog);
        AlertController.b params = builder.a_4;
        params.d = string;
        params.f = string2;
        // EditTextDialogListener receives the edit field and the coupon callback with mode 0. The
        // cancel action gets no listener.
        builder.h(string3, new EditTextDialogListener(editText, couponCallback, 0));
        builder.e(string4, null);
        final AlertDialog dialog = builder.a();

        // DialogShowListener with mode 0 is attached before show() so it runs once the dialog
        // appears. Exceptions from the announcement that follows are printed and swallowed.
        dialog.setOnShowListener(new DialogShowListener(this, dialog, 0));
        dialog.show();
        try {
            Extensions.announce(this, string2);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Recomputes the order total from the shared order and cart, stores it on the order, and
     * redraws the price, discount, coupon and campaign lines. If no market can be resolved,
     * nothing is stored or drawn. It runs after every discount response and on the first resume.
     */
    public final void updateTotals() {

        Market market = MarketCache.current;
        if (market == null) {
            try {
                PreferencesProvider provider = PreferencesProvider.INSTANCE;
                Preferences prefs = PreferencesProvider.getPreferences();
                if (!(prefs.getString("CURRENT_MARKET_V7").length() == 0)) {
                    Market.Companion companion = Market.Companion;
                    String json = prefs.getString("CURRENT_MARKET_V7");
                    Objects.requireNonNull(companion);
                    Intrinsics.checkNotNullParameter(json, "jp");
                    market = MarketCache.current = new GsonBuilder().create().fromJson(json, Market.class);
                }
            } catch (Exception e1) {
                market = MarketCache.current = null;
            }
        }
        if (market != null) {
            double discountValue;
            CurrentOrder order = CurrentOrder.Companion.getInstance();
            double deliveryTax = order.getDeliveryTax();
            Double serviceTax = order.getServiceTax();
            double serviceTaxValue = serviceTax == null ? 0.0 : serviceTax.doubleValue();
            double cartTotal = Cart.Companion.getInstance().getTotal();
            double creditsOnOrder = order.getFriendCampaignDiscount();
            FriendCampaignInfo friendCampaignInfo = this.friendCampaignInfo;
            double creditFromCampaign = friendCampaignInfo != null ? friendCampaignInfo.getCredit() : 0.0d;
            // Friend credit already on the order takes priority over the discount manager total,
            // and the two are never added together. For example, with 15.00 of credit and a
            // manager total of 10.00, the discount used is 15.00.
            if (creditsOnOrder > 0.0d) {
                discountValue = creditsOnOrder;
            } else {
                discountValue = (this.discountManager != null && this.discountManager.getTotal() != null) ?
                        this.discountManager.getTotal() : 0.0;
            }

            CustomBag customBag = CurrentOrder.Companion.getInstance().getCustomBag();
            double customBagsValue = customBag == null ? 0.0 : customBag.getCustomBagsValue();
            CustomBag customBagDescription = CurrentOrder.Companion.getInstance().getCustomBag();
            String name = "";
            if (customBagDescription != null) {

                String str = customBagDescription.getName();
                name = str == null ? "" : str;
            }
            // For example, service 2.00, cart 100.00, delivery 8.00, bags 0.50 and discount 10.00
            // give 100.50. The service and delivery taxes are added separately even for markets
            // that display them combined. A discount larger than the sum yields a negative total,
            // which finishOrder later refuses.
            double totalPrice = (((serviceTaxValue + cartTotal) + deliveryTax) + customBagsValue) - discountValue;
            CurrentOrder.Companion.getInstance().setTotalPrice(totalPrice);
            // A positive bag value shows the bag name with its formatted value. Otherwise the bag
            // line is set to visibility 8.
            if (customBagsValue > 0.0d) {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = this.binding.customBagsValueTextView;
                StringBuilder bagText = new StringBuilder().append(name).append(": ");
                CustomBag bags = CurrentOrder.Companion.getInstance().getCustomBag();
                textView.setText(bagText.append(bags != null ? CurrencyFormatter.format(Double.valueOf(bags.getCustomBagsValue())) : null)
                        .append(' ').toString());
            } else {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.binding.customBagsValueTextView.setVisibility(8);
            }

            // Markets that sum the charges show one line, labelled with the delivery-tax label and
            // holding the combined value, and set the separate delivery line to visibility 8.
            if (market.getShouldSumServiceWithDeliveryTax()) {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.binding.deliveryTaxTextView.setVisibility(8);
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView4 = this.binding.serviceTaxTextView;
                StringBuilder sb = new StringBuilder();
                sb.append(order.getDeliveryTaxLabel());
                sb.append(": ");

                double servicePlusDeliveryTax = order.getServicePlusDeliveryTaxes();
                textView4.setText(sb.append(CurrencyFormatter.format(Double.valueOf(servicePlusDeliveryTax))).toString());
            } else {
                String string;
                DeliveryMethod methodInfo = order.getDeliveryMethod();
                // Drive-thru with a zero delivery tax shows only the service-fee line. Every other
                // case shows both the service-fee line and the delivery line with its label.
                if ((methodInfo == null ? false : methodInfo.isDrivethru()) && order.getDeliveryTax() == 0.0d) {
                    if (this.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    this.binding.deliveryTaxTextView.setVisibility(8);
                    if (this.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView6 = this.binding.serviceTaxTextView;

                    Double serviceTax1 = order.getServiceTax();
                    string = getString(R.string.service_fee) + ": " + (serviceTax1 != null ? CurrencyFormatter.format(serviceTax1) : null);
                    textView6.setText(string);
                } else {
                    if (this.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView7 = this.binding.serviceTaxTextView;

                    Double serviceTax1 = order.getServiceTax();
                    string = getString(R.string.service_fee) + ": " + (serviceTax1 != null ? CurrencyFormatter.format(serviceTax1) : null);
                    textView7.setText(string);

                    if (this.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView8 = this.binding.deliveryTaxTextView;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(order.getDeliveryTaxLabel());
                    sb2.append(": ");
                    sb2.append(CurrencyFormatter.format(Double.valueOf(order.getDeliveryTax())));
                    textView8.setText(sb2.toString());
                }
            }


            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The cart line shows the raw cart total, before taxes, bags and discounts.
            this.binding.cartTotalTextView.setText("Valor do carrinho: " + CurrencyFormatter.format(Double.valueOf(cartTotal)));

            // With credit on the order and no friend code, the credit line replaces the discount
            // line. Otherwise a positive discount shows the first discount's title, or "Desconto"
            // when it has none, with a minus sign. With no discount, both discount and credit
            // lines stay hidden on that path.
            if (creditsOnOrder > 0.0d && order.getFriendCode() == null) {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.binding.friendCampaignCreditTextView.setVisibility(0);

                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView13 = this.binding.friendCampaignCreditTextView;
                StringBuilder sb3 = new StringBuilder();
                sb3.append("Cr\u00e9dito utilizado: - ");
                sb3.append(CurrencyFormatter.format(Double.valueOf(discountValue)));

                textView13.setText(sb3.toString());
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.binding.discountTextView.setVisibility(8);
            } else if (discountValue > 0.0d) {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.binding.friendCampaignCreditTextView.setVisibility(8);
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.binding.discountTextView.setVisibility(0);
                DiscountManager manager = this.discountManager;
                List<Discount> discounts;
                Discount discount;
                String managerDiscountString;
                if (manager == null || (discounts = manager.getDiscounts()) == null
                        || (discount = CollectionsKt.firstOrNull(discounts)) == null || (managerDiscountString = discount.getTitle()) == null) {
                    managerDiscountString = "Desconto";
                }

                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.binding.discountTextView.setText(new StringBuilder().append(managerDiscountString).append(": - ")
                        .append(CurrencyFormatter.format(Double.valueOf(discountValue))).toString());
            } else {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.binding.discountTextView.setVisibility(8);
            }

            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView15 = this.binding.orderTotalTextView;
            StringBuilder sb3 = new StringBuilder();
            sb3.append("Total: ");
            sb3.append(CurrencyFormatter.format(Double.valueOf(totalPrice)));

            textView15.setText(sb3.toString());

            // Three coupon states are drawn. With coupons available and no coupon code, the line
            // invites adding one and the hint shows the count; for example, 3 gives "3 cupom(s)
            // disponível(eis)". With coupons and a code, the code is shown upper-cased in
            // Locale.ROOT with a tap-to-change hint. With an empty list, only the add text is
            // shown, even if a code is applied.
            List<Coupon> coupons = this.coupons;

            if ((!coupons.isEmpty()) && CurrentOrder.Companion.getInstance().getCouponCode() == null) {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.binding.couponsDescriptionTextView.setText("Adicionar cupom");

                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String str3 = coupons.size() + " cupom(s) dispon\u00edvel(eis)";
                this.binding.couponsHintTextView.setText(str3);
            } else if (!coupons.isEmpty()) {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView18 = this.binding.couponsDescriptionTextView;
                String couponCodeString = CurrentOrder.Companion.getInstance().getCouponCode();
                String shownCode;
                if (couponCodeString != null) {
                    shownCode = couponCodeString.toUpperCase(Locale.ROOT);
                } else {
                    String friendCode = CurrentOrder.Companion.getInstance().getFriendCode();
                    shownCode = friendCode == null ? null : friendCode.toUpperCase(Locale.ROOT);
                }
                textView18.setText(shownCode);
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.binding.couponsHintTextView.setText("Toque para alterar");
            } else {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.binding.couponsDescriptionTextView.setText("Adicionar cupom");
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.binding.couponsHintTextView.setText("");
            }

            // The campaign panel is shown whenever the campaign reports positive credit, whether
            // or not that credit is already used on the order. The panel displays the formatted
            // available amount.
            if (creditFromCampaign > 0.0d) {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.binding.friendCampaignLinearLayout.setVisibility(0);
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView creditInfo = this.binding.friendCampaignCreditInfoTextView;
                StringBuilder sb4 = new StringBuilder();
                sb4.append(CurrencyFormatter.format(Double.valueOf(creditFromCampaign)));
                sb4.append(" dispon\u00edvel");
                creditInfo.setText(sb4.toString());
            } else {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.binding.friendCampaignLinearLayout.setVisibility(8);
            }
        }

    }

    /**
     * Handles the confirm action. It stops on forbidden categories or a negative total and ignores
     * repeats while isSubmitting is set. It then stores the push user id on the saved session and
     * checks the customer by phone. CheckoutStartCallback continues from the answer to that check.
     */
    public final void finishOrder(View view) {

        Iterable forbiddenCategories;
        PaymentType paymentType1 = getSelectedPaymentType();
        // With no selected type, or a type without forbidden categories, the forbidden list falls
        // back to ae.k_2.p.
        if (paymentType1 == null || (forbiddenCategories = paymentType1.getForbiddenCategories()) == null) {
            forbiddenCategories = ae.k_2.p;
        }

        final List<Product> products = Cart.Companion.getInstance().getProducts();
        // Collects the category id of every cart product, with duplicates, into a list sized by
        // collectionSizeOrDefault with 10 as the default capacity.
        ArrayList categoryIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
        for (Product product : products) {
            categoryIds.add(Integer.valueOf(product.getCategoryId()));
        }

        ArrayList forbiddenInCart = new ArrayList();
        // A forbidden category is kept when its id appears among the cart's category ids. Since
        // the forbidden list is the one being walked, each forbidden category appears at most as
        // often as it is listed, however many cart products share it.
        for (Object next : forbiddenCategories) {
            if (categoryIds.contains(((ForbiddenCategory) next).getId())) {
                forbiddenInCart.add(next);
            }
        }
        String string = "";
        // The message names the selected type's display name, or nothing when it has none. It
        // appends the output of CollectionsKt.J over the category names with ", " and ends with a
        // period. The dialog is shown only for a live activity, and the method returns either way.
        if (!forbiddenInCart.isEmpty()) {
            StringBuilder message = new StringBuilder("Voc\u00ea n\u00e3o pode pagar usando ");
            PaymentType paymentType22 = getSelectedPaymentType();

            if (paymentType22 != null) {

                String displayName = paymentType22.getDisplayName();
                if (displayName != null) {
                    string = displayName;
                }
            }
            message.append(string);
            message.append(" para as seguintes categorias:");
            ArrayList categoryNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(forbiddenInCart, 10));
            for (Object category : forbiddenInCart) {
                categoryNames.add(((ForbiddenCategory) category).getName());
            }
            message.append(CollectionsKt.J(categoryNames, ", ", null, null, 0, null, null, 62));
            message.append('.');
            String sb = message.toString();
            if (!isFinishing()) {
                AlertDialog.a builder = new AlertDialog.a(this, R.style.AppCompatAlertDialogStyle);
                AlertController.b params = builder.a_4;
                params.d = "Forma de pagamento inv\u00e1lida";
                params.f = sb;
                AlertDialogs.showWithButton(null, 3, builder, R.string.ok);
                try {
                    Extensions.announce(this, sb);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
        if (!forbiddenInCart.isEmpty()) {
            return;
        }
        Market market = MarketCache.current;
        if (market == null) {
            try {
                PreferencesProvider provider = PreferencesProvider.INSTANCE;
                Preferences prefs = PreferencesProvider.getPreferences();
                if (!(prefs.getString("CURRENT_MARKET_V7").length() == 0)) {
                    Market.Companion companion = Market.Companion;
                    String json = prefs.getString("CURRENT_MARKET_V7");
                    Objects.requireNonNull(companion);
                    Intrinsics.checkNotNullParameter(json, "jp");
                    market = MarketCache.current = new GsonBuilder().create().fromJson(json, Market.class);
                }
            } catch (Exception e1) {
                market = MarketCache.current = null;
            }
        }

        // Only a strictly negative total is refused, with the R.string.pedidoNegativo toast; a
        // total of exactly 0.0 passes. The check uses the total last stored by updateTotals.
        if (CurrentOrder.Companion.getInstance().getTotalPrice() < 0.0d) {
            Context applicationContext2 = getApplicationContext();
            Intrinsics.checkNotNullParameter(applicationContext2, "applicationContext");
            Intrinsics.checkNotNullParameter(applicationContext2, "context");
            Toast previousToast = ToastHolder.current;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.current = null;
            Toast negativeToast = Toast.makeText(applicationContext2, applicationContext2.getString(R.string.pedidoNegativo), 1);
            ToastHolder.current = negativeToast;
            if (negativeToast != null) {
                negativeToast.show();
            }
            return;
        }

        // Set before any network call and left set on this path. Only the callback clears it, when
        // no type is selected or the customer is rejected.
        if (this.isSubmitting) {
            return;
        }
        this.isSubmitting = true;

        UserSession.Companion sessionCompanion = UserSession.Companion;
        // The push user id from preferences is written onto the session and saved before the
        // customer check, even if checkout later stops.
        sessionCompanion.getInstance().pushUserId = preferences.getString("PUSH_USER_ID_KEY");
        sessionCompanion.getInstance().save();
        // The market resolved above is captured for the callback. It can be null, in which case
        // the market-status request sends an empty id.
        final Market currentMarket = market;

        // Receives the customer check result. True continues checkout with the selected type.
        // False shows a notice with the market's phone number and clears isSubmitting. It always
        // returns Unit.INSTANCE.
        final class CheckoutStartCallback extends Lambda implements je.l_2 {
            @Override
            public Object j(Object o) {
                boolean booleanValue = (Boolean) o;
                if (booleanValue) {
                    OrderFinalizationActivity checkoutActivity = OrderFinalizationActivity.this;

                    PaymentType selectedType = checkoutActivity.getSelectedPaymentType();

                    Unit result;
                    if (selectedType != null) {
                        CurrentOrder.Companion orderCompanion = CurrentOrder.Companion;
                        orderCompanion.getInstance().setPaymentType(selectedType);
                        // Types without installments force the order's parcel count back to 1, so
                        // a count chosen for another type is not carried over.
                        if (!selectedType.hasInstallments()) {
                            orderCompanion.getInstance().setNumberOfParcels(1);
                        }
                        Analytics analytics = Analytics.INSTANCE;
                        Intrinsics.checkNotNullParameter(checkoutActivity, "activity");
                        double totalPrice = orderCompanion.getInstance().getTotalPrice();
                        Market analyticsMarket = MarketCache.current;
                        if (analyticsMarket == null) {
                            try {
                                PreferencesProvider provider = PreferencesProvider.INSTANCE;
                                Preferences prefs = PreferencesProvider.getPreferences();
                                if (!(prefs.getString("CURRENT_MARKET_V7").length() == 0)) {
                                    Market.Companion companion = Market.Companion;
                                    String json = prefs.getString("CURRENT_MARKET_V7");
                                    Objects.requireNonNull(companion);
                                    Intrinsics.checkNotNullParameter(json, "jp");
                                    analyticsMarket = MarketCache.current = new GsonBuilder().create().fromJson(json, Market.class);
                                }
                            } catch (Exception e2) {
                                analyticsMarket = MarketCache.current = null;
                            }
                        }
                        String name;
                        if (analyticsMarket == null || (name = analyticsMarket.getName()) == null) {
                            name = "";
                        }
                        // The first analytics map carries the market name, platform, item count,
                        // the BRL currency and a JSON array with one id-and-quantity object per
                        // cart entry. For example, two entries give an array of two objects. It is
                        // sent together with the total through logFacebookEvent.
                        Pair[] facebookPairs = new Pair[5];
                        facebookPairs[0] = new Pair<>("Mercado", name);
                        facebookPairs[1] = new Pair<>("Plataforma", "android");
                        facebookPairs[2] = new Pair<>("fb_num_items", Cart.Companion.getInstance().getItemCount());
                        facebookPairs[3] = new Pair<>("fb_currency", "BRL");
                        Map<Integer, Pair<Product, Integer>> contentItems = Cart.Companion.getInstance().items;
                        ArrayList contents = new ArrayList<>(contentItems.size());
                        for (Map.Entry<Integer, Pair<Product, Integer>> entry : contentItems.entrySet()) {
                            Product product = entry.getValue().p;
                            Pair[] itemPairs = new Pair[2];
                            Integer productId = product.getId();
                            itemPairs[0] = new Pair<>("id", productId);
                            Object quantity = entry.getValue().q;
                            itemPairs[1] = new Pair<>("quantity", quantity);
                            contents.add(MapsKt.mapOf(itemPairs));
                        }
                        String contentJson = new JSONArray(contents).toString();
                        Intrinsics.checkNotNullExpressionValue(contentJson, "JSONArray(map).toString()");
                        facebookPairs[4] = new Pair<>("fb_content", contentJson);
                        Map facebookParams = MapsKt.mapOf(facebookPairs);
                        // The second map repeats the market, platform and currency, and adds the
                        // product ids, a JSON array of each entry's getTotalInCart value, and a
                        // JSON array of quantities, all taken from the cart's items map.
                        Pair[] appsFlyerPairs = new Pair[6];
                        appsFlyerPairs[0] = new Pair<>("Mercado", name);
                        appsFlyerPairs[1] = new Pair<>("Plataforma", "android");
                        appsFlyerPairs[2] = new Pair<>("af_currency", "BRL");
                        appsFlyerPairs[3] = new Pair<>("af_content_id", Cart.Companion.getInstance().getProductIds());
                        Map<Integer, Pair<Product, Integer>> priceItems = Cart.Companion.getInstance().items;
                        ArrayList prices = new ArrayList<>(priceItems.size());
                        for (Map.Entry<Integer, Pair<Product, Integer>> entry : priceItems.entrySet()) {
                            prices.add(Double.valueOf(entry.getValue().p.getTotalInCart()));
                        }
                        String pricesJson = new JSONArray(prices).toString();
                        Intrinsics.checkNotNullExpressionValue(pricesJson, "JSONArray(list).toString()");
                        appsFlyerPairs[4] = new Pair<>("af_price", pricesJson);
                        Map<Integer, Pair<Product, Integer>> quantityItems = Cart.Companion.getInstance().items;
                        ArrayList quantities = new ArrayList<>(quantityItems.size());
                        for (Map.Entry<Integer, Pair<Product, Integer>> entry : quantityItems.entrySet()) {
                            quantities.add(Integer.valueOf(((Number) entry.getValue().q).intValue()));
                        }
                        String quantitiesJson = new JSONArray(quantities).toString();
                        Intrinsics.checkNotNullExpressionValue(quantitiesJson, "JSONArray(list).toString()");
                        appsFlyerPairs[5] = new Pair<>("af_quantity", quantitiesJson);
                        Map appsFlyerParams = MapsKt.mapOf(appsFlyerPairs);
                        // The generic begin_checkout event gets the market, platform, currency,
                        // product ids, the order total as a double and the item count.
                        Pair[] checkoutPairs = new Pair[6];
                        checkoutPairs[0] = new Pair<>("Mercado", name);
                        checkoutPairs[1] = new Pair<>("Plataforma", "android");
                        checkoutPairs[2] = new Pair<>("currency", "BRL");
                        checkoutPairs[3] = new Pair<>("items", Cart.Companion.getInstance().getProductIds());
                        checkoutPairs[4] = new Pair<>("price", Double.valueOf(totalPrice));
                        checkoutPairs[5] = new Pair<>("quantity", Cart.Companion.getInstance().getItemCount());
                        Map checkoutParams = MapsKt.mapOf(checkoutPairs);
                        analytics.logFacebookEvent(checkoutActivity, "fb_mobile_initiated_checkout", totalPrice, facebookParams);
                        analytics.logEvent("begin_checkout", checkoutParams);
                        analytics.logAppsFlyerEvent(checkoutActivity, "af_initiated_checkout", appsFlyerParams);
                        Intrinsics.checkNotNullParameter(checkoutActivity, "context");
                        (LoadingDialogHolder.dialog = new LoadingDialog(checkoutActivity, null, 2)).setCancelable(false);
                        if (!checkoutActivity.isFinishing()) {
                            LoadingDialog loadingDialog = LoadingDialogHolder.dialog;
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }
                        }
                        // The latest anti-fraud session id is copied onto the order, possibly
                        // null, just before the market status request. OrderCreationCallback
                        // receives the activity and the selected type.
                        CurrentOrder.Companion.getInstance().setAntifraudSessionId(checkoutActivity.antifraudSessionId);
                        ApiService service = ApiProvider.INSTANCE.getService();
                        String marketId;
                        if (currentMarket == null || (marketId = currentMarket.getId()) == null) {
                            marketId = "";
                        }
                        service.getMarketStatus(marketId, new OrderCreationCallback(checkoutActivity, selectedType));
                        result = Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                    // No selected type means no request was made. The user is asked by toast to
                    // choose a payment method, and isSubmitting is cleared so the button works
                    // again.
                    if (result == null) {
                        Context applicationContext = checkoutActivity.getApplicationContext();
                        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
                        Intrinsics.checkNotNullParameter(applicationContext, "context");
                        Toast previousToast = ToastHolder.current;
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                        ToastHolder.current = null;
                        Toast toast = Toast.makeText(applicationContext, "Por favor, escolha uma forma de pagamento.", 1);
                        ToastHolder.current = toast;
                        if (toast != null) {
                            toast.show();
                        }
                        checkoutActivity.isSubmitting = false;
                    }
                } else {
                    // The rejection message appends the market's phone number to a fixed
                    // Portuguese notice. The alert is shown only for a live activity; the
                    // announcement failure is swallowed, and isSubmitting is cleared afterwards.
                    Activity rejectedActivity = OrderFinalizationActivity.this;
                    StringBuilder messageBuilder = new StringBuilder("Ol\u00e1, seu pedido n\u00e3o p\u00f4de ser atendido pela nossa loja. Ligue para ");

                    Market phoneMarket = MarketCache.current;
                    if (phoneMarket == null) {
                        try {
                            PreferencesProvider provider = PreferencesProvider.INSTANCE;
                            Preferences prefs = PreferencesProvider.getPreferences();
                            if (!(prefs.getString("CURRENT_MARKET_V7").length() == 0)) {
                                Market.Companion companion = Market.Companion;
                                String json = prefs.getString("CURRENT_MARKET_V7");
                                Objects.requireNonNull(companion);
                                Intrinsics.checkNotNullParameter(json, "jp");
                                phoneMarket = MarketCache.current = new GsonBuilder().create().fromJson(json, Market.class);
                            }
                        } catch (Exception e2) {
                            phoneMarket = MarketCache.current = null;
                        }
                    }
                    String message = messageBuilder.append(phoneMarket != null ? phoneMarket.getPhoneNumber() : null)
                            .append(" para mais informa\u00e7\u00f5es.").toString();

                    if (!(rejectedActivity != null && rejectedActivity.isFinishing()) && rejectedActivity != null) {
                        AlertDialog.a builder = new AlertDialog.a(rejectedActivity, R.style.AppCompatAlertDialogStyle);
                        AlertController.b params = builder.a_4;
                        params.d = "Aten\u00e7\u00e3o!";
                        params.f = message;
                        AlertDialogs.showWithButton(null, 3, builder, R.string.ok);
                        try {
                            Extensions.announce(rejectedActivity, message);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    OrderFinalizationActivity.this.isSubmitting = false;
                }
                return Unit.INSTANCE;
            }

            public CheckoutStartCallback() {
                super(1);
            }
        }

        final CheckoutStartCallback checkoutCallback = new CheckoutStartCallback();
        // The profile telephone is reduced to digits before the customer check. ApiService's
        // default-implementation helper is called with false, the wrapped callback, and the
        // remaining arguments 2 and null.
        String phone = UserProfile.Companion.getCurrent().getTelephone();
        ApiService.DefaultImpls.checkCustomer(ApiProvider.INSTANCE.getService(), StringUtils.digitsOnly(phone), false,
                new CustomerCheckCallback(checkoutCallback), 2, null);
    }

    /**
     * Does nothing without campaign info. Otherwise it opens a numeric edit dialog titled with the
     * campaign title and describing the credit and the per-order limit. The entered value goes to
     * FriendCreditCallback, which also receives the campaign info and this activity.
     */
    public final void applyFriendCampaignCredit(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FriendCampaignInfo info = this.friendCampaignInfo;
        if (info == null) {
            return;
        }

        Object[] objArr = new Object[1];
        objArr[0] = info.getTitle();
        final String string = getString(R.string.inserirCreditoCodigoAmigo, objArr);
        String string2 = getString(R.string.friend_campaign_credits_description,
                info.showCredit(),
                CurrencyFormatter.format(Double.valueOf(info.getCreditLimitPerOrder())));

        final String string3 = getString(R.string.aplicar);

        FriendCampaignInfo campaignInfo = this.friendCampaignInfo;
        // The field is read again, and its limit becomes the initial text. For example, 20.0
        // becomes "20.0". String.valueOf never returns an empty string here, so the field is
        // always pre-filled.
        String creditLimit = String.valueOf(campaignInfo != null ? Double.valueOf(campaignInfo.getCreditLimitPerOrder()) : null);
        FriendCreditCallback creditCallback = new FriendCreditCallback(info, this);

        if (isFinishing()) {
            return;
        }
        AlertDialog.a builder = new AlertDialog.a(this, R.style.AppCompatAlertDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.alert_edit_number, null);
        builder.j(inflate);
        final EditText editText = (EditText) inflate.findViewById(R.id.editNumberView);
        if (creditLimit.length() > 0) {
            editText.setText(creditLimit);
        }
        AlertController.b params = builder.a_4;
        params.d = string;
        params.f = string2;
        // EditTextDialogListener with mode 1 passes the edit field to the credit callback.
        // DialogShowListener with mode 1 is attached before show(), and the description is
        // announced afterwards with failures swallowed.
        builder.h(string3, new EditTextDialogListener(editText, creditCallback, 1));
        builder.d(R.string.cancelar, null);
        final AlertDialog dialog = builder.a();

        dialog.setOnShowListener(new DialogShowListener(this, dialog, 1));
        dialog.show();
        try {
            Extensions.announce(this, string2);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Opens the terms page through an external VIEW intent. Any exception, such as no app being
     * able to handle it, is printed and swallowed.
     */
    public final void clickTermosUso(View view) {
        try {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://content.shop.example/termos-de-uso")));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Goes to ScheduleActivity only when there is no delivery method, or the delivery method has
     * no preparation time. Otherwise the click does nothing. The flag value shown is added to the
     * intent.
     */
    public final void pagamentoToAgendamento(View view) {
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        if ((deliveryMethod != null ? deliveryMethod.getPreparationTime() : null) == null) {
            Intent intent = new Intent(this, ScheduleActivity.class);
            intent.addFlags(67108864);
            startActivity(intent);
        }
    }

    /**
     * Starts CartActivity with the same flag as the schedule navigation.
     */
    public final void pagamentoToCarrinho(View view) {
        Intent intent = new Intent(this, CartActivity.class);
        intent.addFlags(67108864);
        startActivity(intent);
    }

    /**
     * Finishing this activity returns to whichever screen is below it in the back stack.
     */
    public final void pagamentoToInformacoes(View view) {
        finish();
    }
}
