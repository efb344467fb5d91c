/*
 * Runs the final checkout screen. It shows the chosen on-delivery or online payment and recomputes
 * the order total from fees, bags, discounts and friend credit. It then creates the order and
 * authorizes the payment. Shared state lives in the CurrentOrder and Cart singletons, in the
 * Market cached in BrandMarketCache, and in a CheckoutViewModel whose LiveData the screen
 * observes. onCreate must finish first, because it builds the binding that every other method
 * writes to and starts the antifraud SDK. finalizeOrder requests the order and routes its result
 * into PicPay, Pix, card authorization (authorizePayment) or plain confirmation; a card payment
 * ends in goToConfirmation or in the status check of confirmOrderById.
 */
package com.caltanor.core.orderfinish.activities;

import actions.BackClickListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import antifraud.AntifraudSdk;

import api.ApiProvider;

import base.BaseActivity2;

import com.caltanor.core.products.activities.DefaultViewModelFactoryProvider;
import com.caltanor.core.products.activities.ObserverAdapter;
import com.caltanor.core.products.activities.ViewModelStoreProvider;

import bindings.FrameBinding;

import app.callbacks.ButtonColorOnShowListener;
import app.callbacks.DialogClickListener;
import app.callbacks.MultiCaseClickListener;

import app.checkout2.CheckoutViewModel;
import app.checkout2.CreateOrderResultHandler;
import app.checkout2.PaymentTypeMissingCallback;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.ClickRouter;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.GsonBuilder;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.activities.SplashActivity;
import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.CardInfo;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Discount;
import com.caltanor.core.model.DiscountManager;
import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.PicPayUserInfo;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.Client;
import com.caltanor.core.singletons.CurrentOrder;
import com.caltanor.core.views.SpinnerView;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.tutorial.AppConfig;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import ui.binding.OrderFinalizationBinding;

import dialogs.ActiveDialogHolder;

import exceptions.AntifraudInitException;
import exceptions.AntifraudSessionException;

import format.FormatUtils;

import app.network.CepFormatter;
import app.network.RequestPayloadUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;
import app.events.BrandMarketCache;
import helpers.CurrencyTextWatcher;
import app.events.DialogHelper;
import app.events.PrefsStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import listeners.InfoClickListener;

import orderfinish.AntifraudResultHandler;
import orderfinish.CancelCheckoutHandler;
import orderfinish.ComposeContentHandler;
import orderfinish.DiscountSelectedHandler;
import orderfinish.PaymentGroupSelectedHandler;
import orderfinish.PaymentListHandler;
import orderfinish.PaymentMethodSelectedHandler;
import orderfinish.PaymentToggleHandler;
import orderfinish.PaymentsVisibilityHandler;
import orderfinish.PixPaymentConfirmHandler;
import orderfinish.PixPaymentResultHandler;

import app.crm.AnalyticsTracker;
import app.crm.AntifraudStatusHandler;
import app.crm.CartUtils;
import services.PaymentGatewayApi;
import app.crm.PixInfoHandler;
import app.crm.PixInfoResultHandler;
import app.crm.RetryCounter;
import app.crm.SessionValidator;

import app.checkout.CouponsBottomSheet;
import app.checkout.PaymentTypeBottomSheet;

import text.TextJoin;

import ui.ToastHolder;

import unnamed.AppInfoCollector;
import unnamed.CollectorManager;
import unnamed.DeviceInfoCollector;
import unnamed.LocationCollector;
import unnamed.NetworkInfoCollector;
import unnamed.TimeZoneCollector;

import util.DialogShortcuts;
import util.StringAppend;
import util.StringConcat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import kotlinx.coroutines.CoroutineStart;

/**
 * The methods that take an unused View argument (pagamentoTo..., change...PaymentType,
 * applyFriendCampaignCredit, showCouponSelection) have the signature Android requires for click
 * handlers named in a layout. The static helpers take the activity as a parameter so that callback
 * classes can reach its binding and view model.
 */
public final class OrderFinalizationActivity extends BaseActivity2 {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned in onCreate only after every required child view has been found. No method here
     * checks it for null, so none of them may run before onCreate has completed.
     */
    public OrderFinalizationBinding binding;
    /**
     * Number of card authorization attempts started from finalizeOrder's result callback. It is
     * raised by a pre-increment before each attempt. It goes back to 0 on a successful card
     * payment, on onCustomerChanged and on cancelCheckout.
     */
    public int retryCount;
    /**
     * Resolves the CheckoutViewModel lazily on the first getViewModel call. It uses this
     * activity's ViewModelStore and default factory, so the same instance survives configuration
     * changes for as long as the activity's store lives.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Read only by goToConfirmation, where it decides whether the confirmation intent carries the
     * antifraud analysis extra.
     */
    public boolean antifraudEnabled;
    /**
     * Upper bound compared with the pre-incremented retryCount. With 10, attempts 1 through 10 go
     * ahead and the 11th shows the too-many-attempts dialog instead.
     */
    public final int maxRetries;
    /**
     * Set in onCreate only when the cached market has an antifraud app code. When it is null,
     * onResume sends no session id and onStop has nothing to pause.
     */
    public AntifraudSdk antiFraudSession;

    public OrderFinalizationActivity() {
        DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(this);
        // Reflection turns the Java class into the Kotlin class that ViewModelLazy needs. The
        // store provider and factory provider both wrap this activity, so the view model is
        // created on first access and not in the constructor.
        viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CheckoutViewModel.class),
                new ViewModelStoreProvider(this), factoryProducer);
        // Fixed cap of ten card attempts per screen lifetime. It is final, so no method can change
        // it.
        maxRetries = 10;
    }

    /**
     * Opens ConfirmationActivity. When antifraud is enabled, the intent also carries an analysis
     * extra taken from the first MarketAppInfo in the view model's marketDetails.
     */
    public static final void goToConfirmation(OrderFinalizationActivity orderFinalizationActivity) {
        Intent intent = new Intent(orderFinalizationActivity, (Class<?>) ConfirmationActivity.class);
        if (orderFinalizationActivity.antifraudEnabled) {
            // marketDetails is a Lazy that holds a MutableLiveData of a list. Two getValue calls
            // unwrap the lazy and then the LiveData, and a list that has not loaded yet gives
            // null.
            List list = (List) ((MutableLiveData) orderFinalizationActivity.getViewModel().marketDetails.getValue()).getValue();
            MarketAppInfo marketAppInfo = list != null ? (MarketAppInfo) CollectionsKt.firstOrNull(list) : null;
            String codename = marketAppInfo != null ? marketAppInfo.getCodename() : null;
            // A missing list, an empty list or a null codename all become the empty string, so the
            // comparison below takes the not-in-analysis branch and never sees null.
            if (codename == null) {
                codename = "";
            }
            // Only the exact codename "order_in_analysis" counts as under analysis; any other
            // value, including the empty fallback, does not.
            boolean underAnalysis = Intrinsics.areEqual(codename, "order_in_analysis");
            if (underAnalysis) {
                // In this branch the extra is the boolean true under the key
                // UNDER_ANTIFRAUD_ANALISIS, spelled as the receiving screen must read it.
                intent.putExtra("UNDER_ANTIFRAUD_ANALISIS", underAnalysis);
            } else {
                // Otherwise the same key carries the localized esperandoPagamentoOnline string
                // instead of a boolean, so the receiver has to cope with either type under that
                // key.
                intent.putExtra("UNDER_ANTIFRAUD_ANALISIS", orderFinalizationActivity.getString(caltanor.fgl.com.diretodocampo.R.string.esperandoPagamentoOnline));
            }
        }
        // Starts the confirmation screen whether or not the antifraud extra was added. This
        // activity is not finished here.
        orderFinalizationActivity.startActivity(intent);
    }

    /**
     * Fills in the online or on-delivery payment card of the screen for the chosen group and type.
     * It then writes the view model's selection into CurrentOrder, resets coupons for round trips
     * and shows or hides the higher-value capture box.
     */
    public static final void updatePaymentDetails(OrderFinalizationActivity orderFinalizationActivity, PaymentTypeGroup paymentTypeGroup, PaymentType paymentType) {
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        // Read once at the start; the offline branch below copies it into the view model's
        // numberOfParcels LiveData.
        Integer numberOfParcels = companion.getInstance().getNumberOfParcels();
        // Both Glide requests are built up front, but an image loads only when a branch calls
        // into() with a target view.
        RequestBuilder<Drawable> groupImageRequest = Glide.with(orderFinalizationActivity).load(paymentTypeGroup.getImage());
        RequestBuilder<Drawable> typeImageRequest = Glide.with(orderFinalizationActivity).load(paymentType.getImage());
        // Online payments fill the onlinePayment... views and offline ones the deliveryPayment...
        // views; each branch makes only its own details container visible.
        if (paymentType.isOnlinePayment()) {
            View onlinePaymentMethodDetailsContainer = orderFinalizationActivity.binding.onlinePaymentMethodDetailsContainer;
            onlinePaymentMethodDetailsContainer.setVisibility(0);
            View limitEditText = orderFinalizationActivity.binding.limitEditText;
            // Visibility 8 is View.GONE. The limit amount is recomputed only while the limit field
            // is on screen, so a hidden field keeps its old text.
            boolean limitHidden = limitEditText.getVisibility() == 8;
            if (!limitHidden) {
                // The limit is a percentage of the order total. For example, a total of 200.0 with
                // a limit of 50 gives 200.0 * 50 / 100 = 100.0, which FormatUtils then formats as
                // currency.
                String totalEditText = FormatUtils.formatCurrency(companion.getInstance().getTotalPrice() * paymentType.getOrderPercentageTotalLimit() / 100);
                orderFinalizationActivity.binding.limitEditText.setText(totalEditText);
            }
            orderFinalizationActivity.binding.onlinePaymentMethodTitle.setText(paymentTypeGroup.getDisplayName());
            groupImageRequest.into(orderFinalizationActivity.binding.onlinePaymentMethodImage);
            // For company "picpay" the detail line shows the stored PicPay CPF, or an empty string
            // when there is no PicPay info or no CPF, and the type image is hidden.
            if (Intrinsics.areEqual(paymentType.getCompany(), "picpay")) {
                String cpf = "";
                PicPayUserInfo picPayUserInfo = companion.getInstance().getPicPayUserInfo();
                if (picPayUserInfo != null) {
                    String userCpf = picPayUserInfo.getCpf();
                    if (userCpf != null) {
                        cpf = userCpf;
                    }
                }
                orderFinalizationActivity.binding.onlinePaymentMethodDetailText.setText(cpf);
                View onlinePaymentTypeImage = orderFinalizationActivity.binding.onlinePaymentTypeImage;
                onlinePaymentTypeImage.setVisibility(8);
            } else if (paymentType.isPix()) {
                orderFinalizationActivity.binding.onlinePaymentMethodDetailText.setText("Finalize o pedido e depois\npague pelo seu banco");
                View onlinePaymentTypeImage2 = orderFinalizationActivity.binding.onlinePaymentTypeImage;
                onlinePaymentTypeImage2.setVisibility(8);
            } else {
                // The stone_credit and stone_debit companies use the saved PagarMeCard only when
                // one exists in CurrentOrder. In every other case, including Stone without a saved
                // card, the typed CardInfo is shown.
                if ((!Intrinsics.areEqual(paymentType.getCompany(), "stone_credit") && !Intrinsics.areEqual(paymentType.getCompany(), "stone_debit")) || companion.getInstance().getPagarMeCard() == null) {
                    String cardNumber = "";
                    CardInfo cardInfo = companion.getInstance().getCardInfo();
                    if (cardInfo != null) {
                        String number = cardInfo.getCardNumber();
                        if (number != null) {
                            cardNumber = number;
                        }
                    }
                    // Masks all but the last four characters. For "1234567890123456" the length is
                    // 16, so substring(12) gives "3456". A 3-character number gives substring(0),
                    // the whole number, and a missing card gives "".
                    int length = cardNumber.length();
                    String lastFour = cardNumber.substring(length - (4 > length ? length : 4));
                    String cardText = "**** **** **** ".concat(lastFour);
                    List<PaymentType.Installment> installmentList = paymentType.getInstallmentList();
                    // The "| Nx" suffix is added only when the type has a non-empty installment
                    // list. With 3 parcels the text becomes "**** **** **** 3456 | 3x".
                    boolean hasInstallments = installmentList != null && !installmentList.isEmpty();
                    if (hasInstallments) {
                        Integer parcels = companion.getInstance().getNumberOfParcels();
                        StringBuilder sb = new StringBuilder();
                        cardText = sb.append(cardText).append(" | ").append(parcels).append("x").toString();
                    }
                    orderFinalizationActivity.binding.onlinePaymentMethodDetailText.setText(cardText);
                    View onlinePaymentTypeImage3 = orderFinalizationActivity.binding.onlinePaymentTypeImage;
                    onlinePaymentTypeImage3.setVisibility(0);
                    typeImageRequest.into(orderFinalizationActivity.binding.onlinePaymentTypeImage);
                } else {
                    PagarMeCard pagarMeCard = companion.getInstance().getPagarMeCard();
                    // The saved card already holds its last four digits, so no substring is taken.
                    // StringConcat.of receives null when the card is missing.
                    String cartao = StringConcat.of("**** **** **** ", pagarMeCard != null ? pagarMeCard.getLastFourDigits() : null);
                    List<PaymentType.Installment> installmentList2 = paymentType.getInstallmentList();
                    boolean hasInstallments2 = installmentList2 != null && !installmentList2.isEmpty();
                    if (hasInstallments2) {
                        Integer parcels = companion.getInstance().getNumberOfParcels();
                        StringBuilder sb3 = new StringBuilder();
                        cartao = sb3.append(cartao).append(" | ").append(parcels).append("x").toString();
                    }
                    orderFinalizationActivity.binding.onlinePaymentMethodDetailText.setText(cartao);
                    View onlinePaymentTypeImage4 = orderFinalizationActivity.binding.onlinePaymentTypeImage;
                    onlinePaymentTypeImage4.setVisibility(0);
                    typeImageRequest.into(orderFinalizationActivity.binding.onlinePaymentTypeImage);
                }
            }
        } else {
            // The offline branch is for payment on delivery. It sets the title and both images
            // first, and the company and kind checks below then choose the detail text.
            View deliveryPaymentMethodDetailsContainer = orderFinalizationActivity.binding.deliveryPaymentMethodDetailsContainer;
            deliveryPaymentMethodDetailsContainer.setVisibility(0);
            orderFinalizationActivity.binding.deliveryPaymentMethodTitle.setText(paymentTypeGroup.getDisplayName());
            typeImageRequest.into(orderFinalizationActivity.binding.deliveryPaymentTypeImage);
            groupImageRequest.into(orderFinalizationActivity.binding.deliveryPaymentMethodImage);
            // For cash, a positive change amount shows the changePaymentText with the formatted
            // amount, parsed as HTML. A zero or negative amount shows the naoPrecisa string
            // instead.
            if (Intrinsics.areEqual(paymentType.getCompany(), "cash")) {
                if (companion.getInstance().getCash() > 0.0d) {
                    String string = orderFinalizationActivity.getString(caltanor.fgl.com.diretodocampo.R.string.changePaymentText, String.valueOf(FormatUtils.formatCurrency(Double.valueOf(companion.getInstance().getCash()))));
                    orderFinalizationActivity.binding.deliveryPaymentMethodDetailText.setText(CepFormatter.parseHtml(string));
                } else {
                    orderFinalizationActivity.binding.deliveryPaymentMethodDetailText.setText(orderFinalizationActivity.getString(caltanor.fgl.com.diretodocampo.R.string.naoPrecisa));
                }
                View deliveryPaymentTypeImage = orderFinalizationActivity.binding.deliveryPaymentTypeImage;
                deliveryPaymentTypeImage.setVisibility(8);
            } else if (Intrinsics.areEqual(paymentType.getKind(), "credit")) {
                orderFinalizationActivity.binding.deliveryPaymentMethodDetailText.setText(paymentType.getDisplayName() + " | " + companion.getInstance().getNumberOfParcels() + "x");
            } else if (paymentType.isPix()) {
                orderFinalizationActivity.binding.deliveryPaymentMethodDetailText.setText(paymentType.getDisplayName());
                View deliveryPaymentTypeImage2 = orderFinalizationActivity.binding.deliveryPaymentTypeImage;
                deliveryPaymentTypeImage2.setVisibility(8);
            } else {
                orderFinalizationActivity.binding.deliveryPaymentMethodDetailText.setText(paymentType.getDisplayName());
            }
            // A null parcel count leaves the view model's numberOfParcels unchanged; otherwise the
            // value is copied there so onResume can restore it into CurrentOrder later.
            if (numberOfParcels != null) {
                ((MutableLiveData) orderFinalizationActivity.getViewModel().numberOfParcels.getValue()).setValue(Integer.valueOf(numberOfParcels.intValue()));
            }
        }
        // CurrentOrder takes the view model's selected type and group, not the two parameters.
        // This only matches when the view model's selection was updated before this call.
        companion.getInstance().setPaymentType(orderFinalizationActivity.getViewModel().getSelectedPaymentType());
        companion.getInstance().setPaymentTypeGroup(orderFinalizationActivity.getViewModel().getSelectedPaymentTypeGroup());
        DeliveryMethod deliveryMethod = companion.getInstance().getDeliveryMethod();
        // When the delivery method has a roundTrip value, applyCoupon(null) clears any coupon and
        // friend credit and reloads discounts for the new payment choice.
        if ((deliveryMethod != null ? deliveryMethod.getRoundTrip() : null) != null) {
            orderFinalizationActivity.applyCoupon(null);
        }
        View captureUpContainer = orderFinalizationActivity.binding.captureUpContainer;
        CheckoutViewModel viewModel = orderFinalizationActivity.getViewModel();
        boolean showCapture;
        // The capture box is shown only while the view model's loading value is TRUE and the
        // selected online type accepts higher-value capturing. In every other case it is set to
        // GONE.
        if (Intrinsics.areEqual(viewModel.getLoading().getValue(), Boolean.TRUE)) {
            Pair onlinePayment = (Pair) viewModel.getOnlinePayment().getValue();
            PaymentType selectedType;
            showCapture = onlinePayment != null && (selectedType = (PaymentType) onlinePayment.getFirst()) != null
                    && selectedType.getAcceptsHigherValueCapturing();
        } else {
            showCapture = false;
        }
        captureUpContainer.setVisibility(showCapture ? 0 : 8);
    }

    /**
     * Hides the countdown overlay that authorizePayment shows while a card authorization is
     * pending.
     */
    public static final void hideCountdown(OrderFinalizationActivity orderFinalizationActivity) {
        View countdownFrame = (FrameLayout) orderFinalizationActivity.binding.countdownFrame.frame;
        countdownFrame.setVisibility(8);
    }

    /**
     * Starts polling the server for the antifraud status of the current order.
     * AntifraudResultHandler receives the outcome, and AntifraudStatusHandler wraps it together
     * with the order id.
     */
    public static final void confirmOrderById(OrderFinalizationActivity orderFinalizationActivity) {
        int id = CurrentOrder.Companion.getInstance().getId();
        AntifraudResultHandler antifraudResultHandler = new AntifraudResultHandler(orderFinalizationActivity, id);
        // Resets the shared attempt counter to 1 before the first status request, so a new check
        // does not start with the count left by an earlier order.
        RetryCounter.attempts = 1;
        ApiProvider.instance.getService().checkOrderStatus(id, new AntifraudStatusHandler(id, antifraudResultHandler));
    }

    /**
     * Opens the payment type bottom sheet for the given groups. The chosen group and type go back
     * into the view model's online or offline payment LiveData, whose observers then update the
     * screen.
     */
    public final void showPaymentTypeSheet(List<PaymentTypeGroup> groups) {
        PaymentTypeBottomSheet bottomSheet = new PaymentTypeBottomSheet();
        bottomSheet.paymentTypeGroups = groups;
        bottomSheet.fragmentManager = getSupportFragmentManager();
        final class PaymentTypeSelectedCallback extends Lambda implements Function2 {
            PaymentTypeSelectedCallback() {
                super(2);
            }

            @Override
            public final Object invoke(Object firstArgument, Object secondArgument) {
                PaymentTypeGroup group = (PaymentTypeGroup) firstArgument;
                PaymentType type = (PaymentType) secondArgument;
                OrderFinalizationActivity activity = OrderFinalizationActivity.this;
                // Routing depends on the type's isOnlinePayment flag, not on which list the sheet
                // was opened with. Each value is stored as a (type, group) pair.
                if (type.isOnlinePayment()) {
                    CheckoutViewModel viewModel = activity.getViewModel();
                    viewModel.getOnlinePayment().setValue(new Pair<>(type, group));
                } else {
                    CheckoutViewModel viewModel = activity.getViewModel();
                    viewModel.getOfflinePayment().setValue(new Pair<>(type, group));
                }
                return Unit.INSTANCE;
            }
        }
        bottomSheet.onPaymentTypeSelected = new PaymentTypeSelectedCallback();
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        // Showing a fragment after the activity state has been saved throws IllegalStateException,
        // so the sheet is skipped when the activity is stopping.
        if (!supportFragmentManager2.isStateSaved()) {
            bottomSheet.show(supportFragmentManager2, "Payments Bottom Sheet");
        }
    }

    /**
     * Checks the total, shows a loading dialog and creates the order through the API. The
     * PaymentProcessCallback defined inside then decides, from the creation result, which payment
     * step or error dialog follows.
     */
    public final void finalizeOrder() {
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        // A total of zero or less, for example a 50.00 cart with a 60.00 discount, stops here with
        // the pedidoNegativo toast; no dialog or request is started.
        if (companion.getInstance().getTotalPrice() <= 0.0d) {
            Context context = getApplicationContext();
            // Cancels any toast still held in ToastHolder before making the new one, so repeated
            // taps replace the message instead of queueing several toasts.
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            ToastHolder.currentToast = Toast.makeText(context, context.getString(caltanor.fgl.com.diretodocampo.R.string.pedidoNegativo), 1);
            Log.d("A", context.getString(caltanor.fgl.com.diretodocampo.R.string.pedidoNegativo));
            Toast toast2 = ToastHolder.currentToast;
            if (toast2 != null) {
                toast2.show();
            }
            return;
        }
        // This loading dialog becomes ActiveDialogHolder.activeDialog and stays until the callback
        // dismisses it. It is shown before the loading check below, so that check can leave it on
        // screen without a request.
        ActiveDialogHolder.showLoading(this);
        CheckoutViewModel viewModel = getViewModel();
        // Receives the result of the order creation and continues with the chosen payment flow
        final class PaymentProcessCallback extends Lambda implements Function7 {
            PaymentProcessCallback() {
                super(7);
            }

            @Override
            public final Object invoke(Object createdArg, Object picPayArg, Object pixArg, Object cardArg,
                                       Object statusArg, Object problemsArg, Object messageArg) {
                // The seven arguments arrive in a fixed order: created flag, PicPay flag, Pix
                // flag, card flag, HTTP status, cart problem list and error message. The four
                // flags are unboxed here, so a null flag would throw.
                boolean orderCreated = (Boolean) createdArg;
                boolean isPicPay = (Boolean) picPayArg;
                boolean isPix = (Boolean) pixArg;
                boolean isCardPayment = (Boolean) cardArg;
                Integer statusCode = (Integer) statusArg;
                List cartProblems = (List) problemsArg;
                String errorMessage = (String) messageArg;

                // Closes the loading dialog from finalizeOrder before any alert or payment step,
                // so two dialogs never stack.
                Dialog dialog = ActiveDialogHolder.activeDialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = ActiveDialogHolder.activeDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                Intent intent = null;
                OrderFinalizationActivity context = OrderFinalizationActivity.this;
                // If the order was not created, including the case of a customer who is not
                // verified, the user sees a notice with the store phone number from the cached
                // market.
                if (!orderCreated) {
                    Market market;
                    loadMarket:
                    {
                        // Uses BrandMarketCache.market when it is set. Otherwise it reads
                        // CURRENT_MARKET_V20 from prefs and parses it with Gson, caching the
                        // result. An empty entry gives null without caching, and a parse failure
                        // clears the cache and also ends with null.
                        if (BrandMarketCache.market == null) {
                            try {
                                String logTag = CoreApplication.logTag;
                                PrefsStore prefs = CoreApplication.ServiceLocator.getDatabase();
                                if (prefs.readString("CURRENT_MARKET_V20").length() == 0) {
                                    market = null;
                                    break loadMarket;
                                }
                                String json = prefs.readString("CURRENT_MARKET_V20");
                                market = (Market) new GsonBuilder().create().fromJson(json, Market.class);
                                BrandMarketCache.market = market;
                                break loadMarket;
                            } catch (Exception ex) {
                                BrandMarketCache.market = null;
                            }
                        }
                        market = BrandMarketCache.market;
                    }
                    // TextJoin puts the phone number between the two fixed sentences; a missing
                    // market passes null in its place.
                    String message = TextJoin.join("Olá, seu pedido não pôde ser atendido pela nossa loja. Ligue para ",
                            market != null ? market.getPhoneNumber() : null, " para mais informações.");
                    // AlertDialog needs a live window, so nothing is shown once the activity is
                    // finishing.
                    if (context != null && !context.isFinishing()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, caltanor.fgl.com.diretodocampo.R.style.AppCompatAlertDialogStyle);
                        builder.setTitle("Atenção!");
                        builder.setMessage(message);
                        // DialogShortcuts adds the OK button and shows the builder. announce then
                        // reads the same text aloud for accessibility, and any failure there is
                        // only printed.
                        DialogShortcuts.setOkButtonAndShow(null, 3, builder, caltanor.fgl.com.diretodocampo.R.string.ok);
                        try {
                            ActiveDialogHolder.announce(context, message);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } else {
                    AppConfigHolder.AppConfigAccessor appConfigAccessor = AppConfigHolder.accessor;
                    // A created order with no error message goes on to payment. Checks run in the
                    // order PicPay, then Pix, then card, and a type that is none of these goes
                    // straight to confirmation.
                    if (errorMessage == null) {
                        // PicPay authorization needs the buyer's details. Each missing PicPay
                        // field becomes "", so the payload never contains null for them.
                        if (isPicPay) {
                            CurrentOrder.Companion currentOrder = CurrentOrder.Companion;
                            PicPayUserInfo userInfo = currentOrder.getInstance().getPicPayUserInfo();
                            String name;
                            if (userInfo == null || (name = userInfo.getName()) == null) {
                                name = "";
                            }
                            String surname;
                            if (userInfo == null || (surname = userInfo.getSurname()) == null) {
                                surname = "";
                            }
                            String document;
                            if (userInfo == null || (document = userInfo.getCpf()) == null) {
                                document = "";
                            }
                            String phone;
                            if (userInfo == null || (phone = userInfo.getTelephone()) == null) {
                                phone = "";
                            }
                            String email;
                            if (userInfo == null || (email = userInfo.getEmail()) == null) {
                                email = "";
                            }
                            // The numeric order id goes into the outer request and into the result
                            // handler, while the order number string goes inside the encrypted
                            // payload.
                            int number = currentOrder.getInstance().getId();
                            String orderNumber = currentOrder.getInstance().getOrderNumber();
                            String code = orderNumber == null ? "" : orderNumber;
                            PaymentType paymentType = currentOrder.getInstance().getPaymentType();
                            String kind = paymentType != null ? paymentType.getCompany() : null;
                            Market market;
                            loadMarket:
                            {
                                // Same cached-market lookup as in the failure branch. The market
                                // id becomes the brand field, and "" is used when there is no
                                // market or id.
                                if (BrandMarketCache.market == null) {
                                    try {
                                        String logTag = CoreApplication.logTag;
                                        PrefsStore prefs = CoreApplication.ServiceLocator.getDatabase();
                                        if (prefs.readString("CURRENT_MARKET_V20").length() == 0) {
                                            market = null;
                                            break loadMarket;
                                        }
                                        String json = prefs.readString("CURRENT_MARKET_V20");
                                        market = (Market) new GsonBuilder().create().fromJson(json, Market.class);
                                        BrandMarketCache.market = market;
                                        break loadMarket;
                                    } catch (Exception ex) {
                                        BrandMarketCache.market = null;
                                    }
                                }
                                market = BrandMarketCache.market;
                            }
                            String brand;
                            if (market == null || (brand = market.getId()) == null) {
                                brand = "";
                            }
                            // Buyer and amount fields are gathered into one map so they can be
                            // encrypted together. value_to_authorize is the total as a string, for
                            // example "120.5" for a total of 120.5.
                            Pair[] paymentPairs = new Pair[7];
                            String totalPrice = String.valueOf(currentOrder.getInstance().getTotalPrice());
                            paymentPairs[0] = new Pair<>("value_to_authorize", totalPrice);
                            paymentPairs[1] = new Pair<>("order_number", code);
                            paymentPairs[2] = new Pair<>("buyer_first_name", name);
                            paymentPairs[3] = new Pair<>("buyer_last_name", surname);
                            paymentPairs[4] = new Pair<>("buyer_phone_number", phone);
                            paymentPairs[5] = new Pair<>("buyer_email", email);
                            paymentPairs[6] = new Pair<>("buyer_document", document);
                            // Only the payment map is encrypted. market_id, company, order_id and
                            // test_mode stay in plain form in the outer checkout map.
                            Map encryptedInfo = RequestPayloadUtils.encryptPayload(MapsKt.mapOf(paymentPairs));
                            Pair[] checkoutPairs = new Pair[5];
                            checkoutPairs[0] = new Pair<>("market_id", brand);
                            checkoutPairs[1] = new Pair<>("company", kind);
                            checkoutPairs[2] = new Pair<>("order_id", Integer.valueOf(number));
                            AppConfig appConfig = appConfigAccessor.getInstance().config;
                            checkoutPairs[3] = new Pair<>("test_mode", appConfig.testMode);
                            checkoutPairs[4] = new Pair<>("payment", encryptedInfo);
                            Map mapCheckout = MapsKt.mapOf(checkoutPairs);
                            // JSONObject serializes the outer map, including the encrypted map
                            // nested under "payment", into the request body string.
                            String pickupOn = new JSONObject(mapCheckout).toString();
                            ActiveDialogHolder.showLoading(context);
                            String authToken = PaymentGatewayApi.authToken;
                            // A new loading dialog covers the authorization request, and
                            // PixPaymentResultHandler receives the gateway's answer for this order
                            // id.
                            PaymentGatewayApi.authorizePix(pickupOn, new PixPaymentResultHandler(context, number));
                        } else if (isPix) {
                            CurrentOrder.Companion currentOrder = CurrentOrder.Companion;
                            String code = currentOrder.getInstance().getOrderNumber();
                            double totalPrice = currentOrder.getInstance().getTotalPrice();
                            int itemId = currentOrder.getInstance().getId();
                            PaymentType paymentType = currentOrder.getInstance().getPaymentType();
                            String companyName = paymentType != null ? paymentType.getCompany() : null;
                            Market market;
                            loadMarket:
                            {
                                if (BrandMarketCache.market == null) {
                                    try {
                                        String logTag = CoreApplication.logTag;
                                        PrefsStore prefs = CoreApplication.ServiceLocator.getDatabase();
                                        if (prefs.readString("CURRENT_MARKET_V20").length() == 0) {
                                            market = null;
                                            break loadMarket;
                                        }
                                        String json = prefs.readString("CURRENT_MARKET_V20");
                                        market = (Market) new GsonBuilder().create().fromJson(json, Market.class);
                                        BrandMarketCache.market = market;
                                        break loadMarket;
                                    } catch (Exception ex) {
                                        BrandMarketCache.market = null;
                                    }
                                }
                                market = BrandMarketCache.market;
                            }
                            String marketId;
                            if (market == null || (marketId = market.getId()) == null) {
                                marketId = "";
                            }
                            Pair[] infoPairs = new Pair[2];
                            // String.valueOf turns a null order number into the text "null"; the
                            // PicPay branch uses "" instead.
                            infoPairs[0] = new Pair<>("order_number", String.valueOf(code));
                            infoPairs[1] = new Pair<>("value_to_authorize", String.valueOf(totalPrice));
                            Map encryptedMap = RequestPayloadUtils.encryptPayload(MapsKt.mapOf(infoPairs));
                            Pair[] checkoutPairs = new Pair[5];
                            checkoutPairs[0] = new Pair<>("market_id", marketId);
                            checkoutPairs[1] = new Pair<>("company", companyName);
                            checkoutPairs[2] = new Pair<>("order_id", Integer.valueOf(itemId));
                            AppConfig appConfig = appConfigAccessor.getInstance().config;
                            checkoutPairs[3] = new Pair<>("test_mode", appConfig.testMode);
                            checkoutPairs[4] = new Pair<>("payment", encryptedMap);
                            Map map = MapsKt.mapOf(checkoutPairs);
                            String orderObj = new JSONObject(map).toString();
                            ActiveDialogHolder.showLoading(context);
                            String authToken = PaymentGatewayApi.authToken;
                            PaymentGatewayApi.authorizePix(orderObj, new PixPaymentConfirmHandler(context, itemId));
                        } else if (isCardPayment) {
                            CurrentOrder.Companion currentOrder = CurrentOrder.Companion;
                            CardInfo card = currentOrder.getInstance().getCardInfo();
                            PagarMeCard stoneCard = currentOrder.getInstance().getPagarMeCard();
                            if (++context.retryCount <= context.maxRetries) {
                                // If neither a typed CardInfo nor a saved PagarMeCard exists, a
                                // short ocorreuErro toast appears. The attempt has still been
                                // counted.
                                if (card == null && stoneCard == null) {
                                    Context applicationContext = context.getApplicationContext();
                                    Toast toast = ToastHolder.currentToast;
                                    if (toast != null) {
                                        toast.cancel();
                                    }
                                    ToastHolder.currentToast = null;
                                    ToastHolder.currentToast = Toast.makeText(applicationContext, applicationContext.getString(caltanor.fgl.com.diretodocampo.R.string.ocorreuErro), 0);
                                    Log.d("A", applicationContext.getString(caltanor.fgl.com.diretodocampo.R.string.ocorreuErro));
                                    Toast toast2 = ToastHolder.currentToast;
                                    if (toast2 != null) {
                                        toast2.show();
                                    }
                                } else {
                                    // authorizePayment chooses between the saved-card path and the
                                    // typed-card path itself, so both card sources continue from
                                    // here.
                                    context.authorizePayment();
                                }
                            } else {
                                // Past the cap, a warning whose OK button runs
                                // CancelCheckoutHandler is shown; no authorization is attempted.
                                String string = context.getString(caltanor.fgl.com.diretodocampo.R.string.warning);
                                String string2 = context.getString(caltanor.fgl.com.diretodocampo.R.string.muitasTentativas);
                                CancelCheckoutHandler cancelCheckoutHandler = new CancelCheckoutHandler(context);
                                if (!context.isFinishing()) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context, caltanor.fgl.com.diretodocampo.R.style.AppCompatAlertDialogStyle);
                                    builder.setTitle(string);
                                    builder.setMessage(string2);
                                    builder.setPositiveButton(caltanor.fgl.com.diretodocampo.R.string.ok, new DialogClickListener(cancelCheckoutHandler, 3));
                                    builder.create().show();
                                    try {
                                        ActiveDialogHolder.announce(context, string2);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            // A created order with no special payment step, such as payment on
                            // delivery, opens the confirmation screen directly without the
                            // antifraud extra.
                            context.startActivity(new Intent(context, ConfirmationActivity.class));
                        }
                    } else {
                        // On an error, 405 leads to InformationActivity and 406 to the cart. Any
                        // other code, or a null code, leaves the intent null and keeps the
                        // server's message.
                        if (statusCode == null || statusCode.intValue() != 405) {
                            if (statusCode != null && statusCode.intValue() == 406) {
                                // For 406 the cart problems become one line each, followed by a
                                // note that the user will be sent back to the cart. When no
                                // problem can be resolved, the generic
                                // cart_verification_fail_message is used instead.
                                List list = CartUtils.resolveCartProblems(cartProblems);
                                errorMessage = !list.isEmpty()
                                        ? CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null)
                                        .concat("\n\nVocê será redirecionado à tela de carrinho, após isso tente concluir seu pedido novamente.")
                                        : context.getString(caltanor.fgl.com.diretodocampo.R.string.cart_verification_fail_message);
                                CartUtils.isMarketResolved = false;
                                AppConfig appConfig = appConfigAccessor.getInstance().config;
                                // The cart screen depends on the config version: exactly 349
                                // selects CartActivityV2, and any other value selects
                                // CartActivity.
                                Class cls = appConfig.version == 349 ? CartActivityV2.class : CartActivity.class;
                                intent = new Intent(context, cls);
                            }
                        } else {
                            intent = new Intent(context, (Class<?>) InformationActivity.class);
                        }
                        // The OK button runs this action with the chosen intent, which can be null
                        // for status codes other than 405 and 406.
                        StartIntentAction startIntentAction = new StartIntentAction(intent, context);
                        if (context != null && !context.isFinishing()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context, caltanor.fgl.com.diretodocampo.R.style.AppCompatAlertDialogStyle);
                            builder.setTitle("Atenção!");
                            builder.setMessage(errorMessage);
                            builder.setPositiveButton(caltanor.fgl.com.diretodocampo.R.string.ok, new DialogClickListener(startIntentAction, 3));
                            builder.create().show();
                            try {
                                ActiveDialogHolder.announce(context, errorMessage);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        PaymentProcessCallback paymentProcessCallback = new PaymentProcessCallback();
        Lazy isLoading = viewModel.isLoading;
        Object loading = ((MutableLiveData) isLoading.getValue()).getValue();
        // While the view model reports loading, the method does nothing more. A second tap during
        // a pending request therefore starts no duplicate order, and the loading dialog shown
        // above stays up.
        if (!Intrinsics.areEqual(loading, Boolean.TRUE)) {
            Customer customer = Customer.Companion.loadFromStorage();
            boolean verified;
            // Only a customer marked verified whose brand customer is also verified may order. A
            // null brand customer counts as not verified.
            if (Intrinsics.areEqual(customer.getVerified(), Boolean.TRUE)) {
                BrandCustomer brandCustomer = customer.getBrandCustomer();
                verified = brandCustomer != null && brandCustomer.getVerified();
            } else {
                verified = false;
            }
            if (!verified) {
                Boolean bool = Boolean.FALSE;
                // An unverified customer is routed through the same callback with every flag false
                // and no error, so the user sees the store-unavailable notice.
                paymentProcessCallback.invoke(bool, bool, bool, bool, null, null, null);
            } else {
                // Without a selected payment type, the coroutine branch at the end of this method
                // runs instead.
                PaymentType type = viewModel.getSelectedPaymentType();
                if (type != null) {
                    Client.Companion clientCompanion = Client.Companion;
                    Client client = clientCompanion.load();
                    String logTag = CoreApplication.logTag;
                    // The push id from local storage is copied into the saved client before the
                    // order, so the order request can carry the current push registration.
                    client.setPushId(CoreApplication.ServiceLocator.getDatabase().readString("PUSH_USER_ID_KEY"));
                    clientCompanion.load();
                    Client.save();
                    companion.getInstance().setPaymentType(type);
                    // Types without installments are fixed to a single parcel, so a count left
                    // from an earlier card choice is not sent.
                    if (!type.hasInstallments()) {
                        companion.getInstance().setNumberOfParcels(1);
                    }
                    // Copies the antifraud session id that onResume generated, which can be null
                    // when no antifraud session exists.
                    companion.getInstance().setAntifraudSessionId((String) ((MutableLiveData) viewModel.antifraudSessionId.getValue()).getValue());
                    String trackerTag = AnalyticsTracker.tag;
                    double totalPrice = companion.getInstance().getTotalPrice();
                    Market bdMarket;
                    loadMarket:
                    {
                        // Looks up the market through the cache again, this time for its display
                        // name in the analytics events; "" is used when there is none.
                        if (BrandMarketCache.market == null) {
                            try {
                                PrefsStore prefs = CoreApplication.ServiceLocator.getDatabase();
                                if (prefs.readString("CURRENT_MARKET_V20").length() == 0) {
                                    bdMarket = null;
                                    break loadMarket;
                                }
                                String json = prefs.readString("CURRENT_MARKET_V20");
                                bdMarket = (Market) new GsonBuilder().create().fromJson(json, Market.class);
                                BrandMarketCache.market = bdMarket;
                                break loadMarket;
                            } catch (Exception ex) {
                                BrandMarketCache.market = null;
                            }
                        }
                        bdMarket = BrandMarketCache.market;
                    }
                    String marketName;
                    if (bdMarket == null || (marketName = bdMarket.getName()) == null) {
                        marketName = "";
                    }
                    Cart.Companion cartCompanion = Cart.Companion;
                    // Three analytics events share the market name and platform. Each uses its own
                    // keys: fb_ for one SDK, af_ for another, and plain names for Firebase.
                    // Currency is fixed to BRL.
                    Pair[] eventPairs = new Pair[5];
                    eventPairs[0] = new Pair<>("Mercado", marketName);
                    eventPairs[1] = new Pair<>("Plataforma", "android");
                    eventPairs[2] = new Pair<>("fb_num_items", cartCompanion.getInstance().getItemCount());
                    eventPairs[3] = new Pair<>("fb_currency", "BRL");
                    eventPairs[4] = new Pair<>("fb_content", cartCompanion.getInstance().getContentDescription());
                    Map eventMap = MapsKt.mapOf(eventPairs);
                    Pair[] eventsPairs = new Pair[6];
                    eventsPairs[0] = new Pair<>("Mercado", marketName);
                    eventsPairs[1] = new Pair<>("Plataforma", "android");
                    eventsPairs[2] = new Pair<>("af_currency", "BRL");
                    eventsPairs[3] = new Pair<>("af_content_id", cartCompanion.getInstance().getContentIds());
                    eventsPairs[4] = new Pair<>("af_price", cartCompanion.getInstance().getPrices());
                    eventsPairs[5] = new Pair<>("af_quantity", cartCompanion.getInstance().getQuantities());
                    Map eventsMap = MapsKt.mapOf(eventsPairs);
                    Pair[] itemPairs = new Pair[6];
                    itemPairs[0] = new Pair<>("Mercado", marketName);
                    itemPairs[1] = new Pair<>("Plataforma", "android");
                    itemPairs[2] = new Pair<>("currency", "BRL");
                    itemPairs[3] = new Pair<>("items", cartCompanion.getInstance().getContentIds());
                    itemPairs[4] = new Pair<>("price", Double.valueOf(totalPrice));
                    itemPairs[5] = new Pair<>("quantity", cartCompanion.getInstance().getItemCount());
                    Map itemMap = MapsKt.mapOf(itemPairs);
                    // Only the first event passes the total as its value; the other two carry
                    // amounts inside their maps.
                    AnalyticsTracker.logFacebookEvent(this, "fb_mobile_initiated_checkout", totalPrice, eventMap);
                    AnalyticsTracker.logFirebaseEvent("begin_checkout", itemMap);
                    AnalyticsTracker.logAppsFlyerEvent(this, "af_initiated_checkout", eventsMap);
                    Market bdMarketId;
                    loadMarket:
                    {
                        if (BrandMarketCache.market == null) {
                            try {
                                String logTag2 = CoreApplication.logTag;
                                PrefsStore prefs = CoreApplication.ServiceLocator.getDatabase();
                                if (prefs.readString("CURRENT_MARKET_V20").length() == 0) {
                                    bdMarketId = null;
                                    break loadMarket;
                                }
                                String json = prefs.readString("CURRENT_MARKET_V20");
                                bdMarketId = BrandMarketCache.market = (Market) new GsonBuilder().create().fromJson(json, Market.class);
                                break loadMarket;
                            } catch (Exception ex) {
                                BrandMarketCache.market = null;
                            }
                        }
                        bdMarketId = BrandMarketCache.market;
                    }
                    // The order request needs a market id string. When there is no market or id,
                    // the Integer 0 is used, so toString sends "0".
                    Object marketId;
                    if (bdMarketId == null || (marketId = bdMarketId.getId()) == null) {
                        marketId = 0;
                    }
                    ((MutableLiveData) isLoading.getValue()).setValue(Boolean.TRUE);
                    // Setting loading to TRUE arms the guard above. CreateOrderResultHandler is
                    // given the view model, the chosen type and the callback, which runs once the
                    // order result arrives.
                    ApiProvider.instance.getService().fetchToken(marketId.toString(),
                            new CreateOrderResultHandler(viewModel, type, paymentProcessCallback));
                } else {
                    // With no payment type selected, the callback is wrapped in
                    // PaymentTypeMissingCallback and launched on the main dispatcher, so any UI it
                    // shows runs on the UI thread.
                    GlobalScope globalScope = GlobalScope.INSTANCE;
                    kotlinx.coroutines.CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                    BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PaymentTypeMissingCallback(paymentProcessCallback, null));
                }
            }
        }
    }

    /**
     * Sends the card authorization for the current order. A saved PagarMeCard is used for
     * stone_credit or stone_debit, and the typed CardInfo otherwise. The countdown stays visible
     * until the callback hides it or the antifraud check takes over.
     */
    public final void authorizePayment() {
        Market cachedMarket = BrandMarketCache.market;
        Market market;
        loadMarket:
        {
            // The cache is read once into cachedMarket before the block. The block reloads from
            // prefs only if that snapshot was null, and an empty or failed read leaves market
            // null.
            if (cachedMarket == null) {
                try {
                    String logTag = CoreApplication.logTag;
                    PrefsStore prefs = CoreApplication.ServiceLocator.getDatabase();
                    if (prefs.readString("CURRENT_MARKET_V20").length() == 0) {
                        market = null;
                        break loadMarket;
                    }
                    String json = prefs.readString("CURRENT_MARKET_V20");
                    market = (Market) new GsonBuilder().create().fromJson(json, Market.class);
                    BrandMarketCache.market = market;
                    break loadMarket;
                } catch (Exception ex) {
                    BrandMarketCache.market = null;
                }
            }
            market = BrandMarketCache.market;
        }
        // With no antifraud app code, success goes straight to confirmation; with one, success
        // first waits for the status check in confirmOrderById.
        boolean noAntifraudCode = (market != null ? market.getAntiFraudAppCode() : null) == null;
        PaymentType selectedType = getViewModel().getSelectedPaymentType();
        boolean isStoneCredit = Intrinsics.areEqual(selectedType != null ? selectedType.getCompany() : null, "stone_credit");
        AppConfigHolder.AppConfigAccessor appConfigAccessor = AppConfigHolder.accessor;
        // The labeled block is entered for stone_credit or stone_debit. Breaking out of it, or
        // finding no saved card, leads to the typed-card path below.
        stonePayment:
        {
            if (!isStoneCredit) {
                PaymentType selectedType2 = getViewModel().getSelectedPaymentType();
                if (!Intrinsics.areEqual(selectedType2 != null ? selectedType2.getCompany() : null, "stone_debit")) {
                    break stonePayment;
                }
            }
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            // Stone without a saved PagarMeCard falls through to the CardInfo path instead of
            // failing.
            if (companion.getInstance().getPagarMeCard() != null) {
                PagarMeCard pagarMeCard = companion.getInstance().getPagarMeCard();
                if (pagarMeCard != null) {
                    // The countdown overlay is shown before the request and hidden again by
                    // hideCountdown on failure or on direct confirmation.
                    View countdownFrame = (FrameLayout) binding.countdownFrame.frame;
                    countdownFrame.setVisibility(0);
                    String cardCvv = companion.getInstance().getPagarMeCardCvv();
                    // A missing CVV is sent as "". The saved card is identified by its id, so no
                    // card number leaves the device here.
                    if (cardCvv == null) {
                        cardCvv = "";
                    }
                    boolean skipAntifraud = noAntifraudCode;
                    final class CardInfoPaymentCallback extends Lambda implements Function2 {
                        CardInfoPaymentCallback() {
                            super(2);
                        }

                        @Override
                        public final Object invoke(Object firstArgument, Object secondArgument) {
                            // Called with the gateway result. On success it either confirms
                            // directly or hands over to the antifraud status check; on failure it
                            // offers a retry and logs the error message.
                            boolean paymentSuccess = (Boolean) firstArgument;
                            String errorMessage = (String) secondArgument;
                            OrderFinalizationActivity activity = OrderFinalizationActivity.this;
                            if (paymentSuccess) {
                                // skipAntifraud is a copy of noAntifraudCode because a local class
                                // can only capture effectively final locals.
                                if (skipAntifraud) {
                                    hideCountdown(activity);
                                    goToConfirmation(activity);
                                } else {
                                    confirmOrderById(activity);
                                }
                            } else {
                                hideCountdown(activity);
                                // The message warns that retrying will not charge again if the
                                // payment was in fact approved. The retry action repeats the Stone
                                // authorization and the back action leaves the error.
                                DialogHelper.showTwoButtonDialog(OrderFinalizationActivity.this, "Erro",
                                        StringAppend.append(errorMessage, "\n\nCaso o pagamento já tenha sido aprovado, a nova " +
                                                "tentativa NÃO irá gerar nova cobrança ao tentar novamente"),
                                        "Tentar novamente", "Voltar",
                                        new RetryStoneAuthorizationAction(activity),
                                        new BackFromStoneErrorAction(activity));
                                activity.getViewModel();
                                // logCheckoutError records the order id with the message, or ""
                                // when the gateway gave none.
                                CheckoutViewModel.logCheckoutError(CurrentOrder.Companion.getInstance().getId(), errorMessage == null ? "" : errorMessage);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    CardInfoPaymentCallback paymentCallback = new CardInfoPaymentCallback();
                    Market market1;
                    loadMarket:
                    {
                        // Looks the market up again for its id, used as market_id in the request;
                        // "" is used when there is no market or id.
                        if (BrandMarketCache.market == null) {
                            try {
                                String logTag = CoreApplication.logTag;
                                PrefsStore prefs = CoreApplication.ServiceLocator.getDatabase();
                                if (prefs.readString("CURRENT_MARKET_V20").length() == 0) {
                                    market1 = null;
                                    break loadMarket;
                                }
                                String json = prefs.readString("CURRENT_MARKET_V20");
                                market1 = (Market) new GsonBuilder().create().fromJson(json, Market.class);
                                BrandMarketCache.market = market1;
                                break loadMarket;
                            } catch (Exception ex) {
                                BrandMarketCache.market = null;
                            }
                        }
                        market1 = BrandMarketCache.market;
                    }
                    String marketId;
                    if (market1 == null || (marketId = market1.getId()) == null) {
                        marketId = "";
                    }
                    CurrentOrder.Companion currentOrder = CurrentOrder.Companion;
                    PaymentType paymentType = currentOrder.getInstance().getPaymentType();
                    String companyStr;
                    if (paymentType == null || (companyStr = paymentType.getCompany()) == null) {
                        companyStr = "";
                    }
                    int orderId = currentOrder.getInstance().getId();
                    String orderNumber = currentOrder.getInstance().getOrderNumber();
                    if (orderNumber == null) {
                        orderNumber = "";
                    }
                    String totalPrice = String.valueOf(currentOrder.getInstance().getTotalPrice());
                    // Card id, CVV, order number and amount form the map that is encrypted.
                    // mutableMapOf gives encryptPayload a mutable map.
                    Pair[] paymentPairs = new Pair[4];
                    paymentPairs[0] = new Pair<>("card_id", pagarMeCard.getId());
                    paymentPairs[1] = new Pair<>("cvv", cardCvv);
                    paymentPairs[2] = new Pair<>("order_number", orderNumber);
                    paymentPairs[3] = new Pair<>("value_to_authorize", totalPrice);
                    Map paymentMap = RequestPayloadUtils.encryptPayload(MapsKt.mutableMapOf(paymentPairs));
                    Pair[] parameterPairs = new Pair[7];
                    parameterPairs[0] = new Pair<>("order_id", Integer.valueOf(orderId));
                    parameterPairs[1] = new Pair<>("order_number", orderNumber);
                    AppConfig appConfig = appConfigAccessor.getInstance().config;
                    parameterPairs[2] = new Pair<>("test_mode", appConfig.testMode);
                    parameterPairs[3] = new Pair<>("company", companyStr);
                    parameterPairs[4] = new Pair<>("market_id", marketId);
                    parameterPairs[5] = new Pair<>("payment", paymentMap);
                    // The saved-card request sets should_include_on_clearsale to FALSE; the
                    // typed-card path below sends TRUE.
                    parameterPairs[6] = new Pair<>("should_include_on_clearsale", Boolean.FALSE);
                    // StringConcat.toJson serializes the parameter map. The second argument is a
                    // fixed label passed along with it.
                    String paramsObj = StringConcat.toJson(MapsKt.mapOf(parameterPairs), "JSONObject(parameters).toString()");
                    String authToken = PaymentGatewayApi.authToken;
                    // The request goes through the same gateway call as Pix, but PixInfoHandler
                    // forwards the (success, message) result to the Stone callback.
                    PaymentGatewayApi.authorizePix(paramsObj, new PixInfoHandler(paymentCallback));
                    return;
                }
                return;
            }
        }
        // Typed-card path. With no CardInfo, nothing is sent and the countdown is not shown.
        CardInfo cardInfo = CurrentOrder.Companion.getInstance().getCardInfo();
        if (cardInfo != null) {
            View countdownFrame2 = (FrameLayout) binding.countdownFrame.frame;
            countdownFrame2.setVisibility(0);
            boolean skipAntifraud = noAntifraudCode;
            final class CardInfoCallback extends Lambda implements Function2 {
                CardInfoCallback() {
                    super(2);
                }

                @Override
                public final Object invoke(Object firstArgument, Object secondArgument) {
                    boolean paymentSuccess = (Boolean) firstArgument;
                    String errorMessage = (String) secondArgument;
                    OrderFinalizationActivity activity = OrderFinalizationActivity.this;
                    if (paymentSuccess) {
                        // Only the typed-card success resets retryCount, so a later order on this
                        // screen starts with a fresh allowance of ten attempts.
                        activity.retryCount = 0;
                        if (skipAntifraud) {
                            hideCountdown(activity);
                            goToConfirmation(activity);
                        } else {
                            confirmOrderById(activity);
                        }
                    } else {
                        hideCountdown(activity);
                        DialogHelper.showTwoButtonDialog(OrderFinalizationActivity.this, "Erro",
                                StringAppend.append(errorMessage, "\n\nCaso o pagamento já tenha sido aprovado, a nova tentativa NÃO " +
                                        "irá gerar nova cobrança ao tentar novamente"),
                                "Tentar novamente", "Voltar",
                                new RetryCardAuthorizationAction(activity),
                                new BackFromCardErrorAction(activity));
                        activity.getViewModel();
                        CheckoutViewModel.logCheckoutError(CurrentOrder.Companion.getInstance().getId(), errorMessage == null ? "" : errorMessage);
                    }
                    return Unit.INSTANCE;
                }
            }
            CardInfoCallback cardCallback = new CardInfoCallback();
            Market market1;
            loadMarket:
            {
                if (BrandMarketCache.market == null) {
                    try {
                        String logTag = CoreApplication.logTag;
                        PrefsStore prefs = CoreApplication.ServiceLocator.getDatabase();
                        if (prefs.readString("CURRENT_MARKET_V20").length() == 0) {
                            market1 = null;
                            break loadMarket;
                        }
                        String json = prefs.readString("CURRENT_MARKET_V20");
                        market1 = (Market) new GsonBuilder().create().fromJson(json, Market.class);
                        BrandMarketCache.market = market1;
                        break loadMarket;
                    } catch (Exception ex) {
                        BrandMarketCache.market = null;
                    }
                }
                market1 = BrandMarketCache.market;
            }
            String id;
            if (market1 == null || (id = market1.getId()) == null) {
                id = "";
            }
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            PaymentType paymentType = companion.getInstance().getPaymentType();
            String company2;
            if (paymentType == null || (company2 = paymentType.getCompany()) == null) {
                company2 = "";
            }
            int id2 = companion.getInstance().getId();
            String orderNumber = companion.getInstance().getOrderNumber();
            String orderNumber3 = orderNumber == null ? "" : orderNumber;
            String tItem = String.valueOf(companion.getInstance().getTotalPrice());
            String clientName = Client.Companion.load().getName();
            // The saved client's name is preferred as client_name; the card holder name is used
            // only when the client has no name.
            String name = clientName == null ? cardInfo.getCardHolderName() : clientName;
            Pair[] paymentPairs = new Pair[8];
            paymentPairs[0] = new Pair<>("client_name", name);
            paymentPairs[1] = new Pair<>("value_to_authorize", tItem);
            paymentPairs[2] = new Pair<>("brand", cardInfo.getBrand());
            paymentPairs[3] = new Pair<>("order_number", orderNumber3);
            paymentPairs[4] = new Pair<>("card_holder_birth_date", cardInfo.getCardHolderBirthDate());
            paymentPairs[5] = new Pair<>("card_holder_name", cardInfo.getCardHolderName());
            paymentPairs[6] = new Pair<>("card_number", cardInfo.getCardNumber());
            // removeMask strips the formatting from the holder CPF so only the raw value is sent.
            paymentPairs[7] = new Pair<>("card_holder_cpf", CepFormatter.removeMask(cardInfo.getCardHolderCpf()));
            // The map is mutable so the two optional fields below can be added; expiration date
            // and CVV are included only when they are non-null.
            Map paymentInfo = MapsKt.mutableMapOf(paymentPairs);
            String expirationDate = cardInfo.getMerconnectPayFormatterExpirationDate();
            if (expirationDate != null) {
                paymentInfo.put("card_expiration_date", expirationDate);
            }
            String cvv = cardInfo.getCvv();
            if (cvv != null) {
                paymentInfo.put("cvv", cvv);
            }
            // The billing address is taken from CardInfo with the country fixed to Brasil. This
            // map is sent in plain form next to the encrypted payment map.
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
            Map shippingInfo = MapsKt.mapOf(addressPairs);
            Pair[] parameterPairs = new Pair[7];
            parameterPairs[0] = new Pair<>("order_id", Integer.valueOf(id2));
            AppConfig appConfig = appConfigAccessor.getInstance().config;
            parameterPairs[1] = new Pair<>("test_mode", appConfig.testMode);
            parameterPairs[2] = new Pair<>("company", company2);
            parameterPairs[3] = new Pair<>("market_id", id);
            // Only the card data map is encrypted; order id, test mode, company, market id and
            // address stay outside it.
            Map dataObj = RequestPayloadUtils.encryptPayload(paymentInfo);
            parameterPairs[4] = new Pair<>("payment", dataObj);
            parameterPairs[5] = new Pair<>("address", shippingInfo);
            parameterPairs[6] = new Pair<>("should_include_on_clearsale", Boolean.TRUE);
            String triggerKey = StringConcat.toJson(MapsKt.mapOf(parameterPairs), "JSONObject(parameters).toString()");
            String authToken = PaymentGatewayApi.authToken;
            // PixInfoResultHandler passes the gateway answer to CardInfoCallback as a (success,
            // message) pair.
            PaymentGatewayApi.authorizePix(triggerKey, new PixInfoResultHandler(cardCallback));
        }
    }

    /**
     * Clears every discount held on the order: coupon code, friend campaign id, friend code and
     * friend discount. It then gives the view model the new code and reloads discounts. A null
     * code simply removes them all; the updated DiscountManager then reaches the screen through
     * the observers set up in onCreate.
     */
    public final void applyCoupon(String code) {
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        companion.getInstance().setCouponCode(null);
        companion.getInstance().setFriendCampaignId(null);
        companion.getInstance().setFriendCode(null);
        companion.getInstance().setFriendCampaignDiscount(0.0d);
        CheckoutViewModel viewModel = getViewModel();
        viewModel.friendCode = code;
        viewModel.loadDiscounts();
    }

    /**
     * Recomputes the order total, stores it in CurrentOrder and redraws every fee, discount,
     * coupon and credit line. Nothing changes when no market can be loaded.
     */
    public final void updateOrderTotals() {
        Market bdMarket;
        loadMarket:
        {
            if (BrandMarketCache.market == null) {
                try {
                    String logTag = CoreApplication.logTag;
                    PrefsStore prefs = CoreApplication.ServiceLocator.getDatabase();
                    if (prefs.readString("CURRENT_MARKET_V20").length() == 0) {
                        bdMarket = null;
                        break loadMarket;
                    }
                    String json = prefs.readString("CURRENT_MARKET_V20");
                    bdMarket = (Market) new GsonBuilder().create().fromJson(json, Market.class);
                    BrandMarketCache.market = bdMarket;
                    break loadMarket;
                } catch (Exception ex) {
                    BrandMarketCache.market = null;
                }
            }
            bdMarket = BrandMarketCache.market;
        }
        // Without a market the method returns early. CurrentOrder's total is then left as it was
        // and the totals views are not touched.
        if (bdMarket != null) {
            DiscountManager discountManager = (DiscountManager) getViewModel().getDiscountManager().getValue();
            List coupons = (List) getViewModel().getCoupons().getValue();

            CurrentOrder.Companion companion = CurrentOrder.Companion;
            CurrentOrder order = companion.getInstance();
            // The delivery fee is a double, while the service fee may be null and counts as 0
            // below.
            double deliveryFee = order.getDeliveryTax();
            Double serviceFee = order.getServiceTax();

            double serviceFeeVal = serviceFee != null ? serviceFee.doubleValue() : 0.0d;
            double subtotal = Cart.Companion.getInstance().getSubtotal();
            double totalDiscount = order.getFriendCampaignDiscount();
            FriendCampaignInfo friendInfo = (FriendCampaignInfo) getViewModel().getFriendCampaign().getValue();
            double friendCredit = friendInfo != null ? friendInfo.getCredit() : 0.0d;
            // friendDiscount keeps the friend campaign amount as read, because totalDiscount may
            // be replaced by the discount manager's total and the display below must know which
            // source was used.
            double friendDiscount = totalDiscount;
            // Without a friend campaign discount, the discount manager's total is used instead
            if (!(friendDiscount > 0.0d)) {
                if (discountManager != null) {
                    Double total = discountManager.getTotal();
                    totalDiscount = total != null ? total : 0.0d;
                } else {
                    totalDiscount = 0.0d;
                }
            }

            CustomBag bag = companion.getInstance().getCustomBag();
            // A missing custom bag adds 0 to the total and hides its line further down.
            double bagAmount = bag != null ? bag.getCustomBagsValue() : 0.0d;
            CustomBag bag1 = companion.getInstance().getCustomBag();
            String bagName;
            if (bag1 == null || (bagName = bag1.getName()) == null) {
                bagName = "";
            }

            // For example, a service fee of 2.00, subtotal of 100.00, delivery of 8.00, bag of
            // 1.50 and discount of 10.00 give 2 + 100 + 8 + 1.5 − 10 = 101.50. This value becomes
            // CurrentOrder's total.
            double finalTotal = serviceFeeVal + subtotal + deliveryFee + bagAmount - totalDiscount;
            companion.getInstance().setTotalPrice(finalTotal);
            // The bag line shows "name: amount " only for a positive amount; otherwise it is
            // hidden. The line is never made visible again here.
            if (bagAmount > 0.0d) {
                CustomBag bag2 = companion.getInstance().getCustomBag();
                binding.customBagsValueTextView.setText(bagName + ": "
                        + (bag2 != null ? FormatUtils.formatCurrency(Double.valueOf(bag2.getCustomBagsValue())) : null) + " ");
            } else {
                View customBagsValueTextView = binding.customBagsValueTextView;
                customBagsValueTextView.setVisibility(8);
            }
            String feeText;
            TextView feeView;
            // Markets that sum service and delivery fees show one line. That line sits in the
            // service fee view, carries the delivery label and uses getServicePlusDeliveryTaxes,
            // and the delivery view is hidden.
            if (bdMarket.getShouldSumServiceWithDeliveryTax()) {
                View deliveryTaxTextView = binding.deliveryTaxTextView;
                deliveryTaxTextView.setVisibility(8);
                String serviceFeeLabel = order.getDeliveryTaxLabel();
                String serviceFeeAmount = FormatUtils.formatCurrency(order.getServicePlusDeliveryTaxes());
                feeText = StringAppend.build(new StringBuilder(), serviceFeeLabel, ": ", serviceFeeAmount);
                feeView = binding.serviceTaxTextView;
            } else {
                DeliveryMethod deliveryMethod = order.getDeliveryMethod();
                boolean isDrivethru = deliveryMethod != null && deliveryMethod.isDrivethru();
                // Separate service and delivery lines are shown unless the order is drivethru with
                // a delivery fee of exactly 0.0. In that case only the service line is shown.
                if (!isDrivethru || order.getDeliveryTax() != 0.0d) {
                    String serviceFeeLabel2 = getString(caltanor.fgl.com.diretodocampo.R.string.service_fee);
                    Double serviceFeeAmount2 = order.getServiceTax();
                    String serviceFeeStrVal = StringConcat.join(serviceFeeLabel2, ": ",
                            serviceFeeAmount2 != null ? FormatUtils.formatCurrency(serviceFeeAmount2) : null);
                    binding.serviceTaxTextView.setText(serviceFeeStrVal);
                    feeText = StringConcat.join(order.getDeliveryTaxLabel(), ": ", FormatUtils.formatCurrency(order.getDeliveryTax()));
                    feeView = binding.deliveryTaxTextView;
                } else {
                    View deliveryTaxTextView2 = binding.deliveryTaxTextView;
                    deliveryTaxTextView2.setVisibility(8);
                    String deliveryFeeLabel = getString(caltanor.fgl.com.diretodocampo.R.string.service_fee);
                    Double deliveryFeeAmount = order.getServiceTax();
                    feeText = StringAppend.build(new StringBuilder(), deliveryFeeLabel, ": ",
                            deliveryFeeAmount != null ? FormatUtils.formatCurrency(deliveryFeeAmount) : null);
                    feeView = binding.serviceTaxTextView;
                }
            }
            // feeView and feeText are set by whichever branch ran, so exactly one view is written
            // here and the service line in the middle branch is written before it.
            feeView.setText(feeText);

            binding.cartTotalTextView.setText(StringConcat.of("Valor do carrinho: ", FormatUtils.formatCurrency(subtotal)));
            // Friend credit is shown as "Crédito utilizado" only when a friend discount exists and
            // no friend code was entered. The generic discount line is then hidden.
            if (friendDiscount > 0.0d && order.getFriendCode() == null) {
                View friendCampaignCreditTextView = binding.friendCampaignCreditTextView;
                friendCampaignCreditTextView.setVisibility(0);
                binding.friendCampaignCreditTextView.setText(StringConcat.of("Crédito utilizado: - ", FormatUtils.formatCurrency(totalDiscount)));
                View discountTextView2 = binding.discountTextView;
                discountTextView2.setVisibility(8);
            } else if (totalDiscount > 0.0d) {
                View friendCampaignCreditTextView2 = binding.friendCampaignCreditTextView;
                friendCampaignCreditTextView2.setVisibility(8);
                View discountTextView3 = binding.discountTextView;
                discountTextView3.setVisibility(0);
                List<Discount> discounts;
                Discount discount;
                String discountLabel;
                // The discount line uses the title of the first discount; "Desconto" is used when
                // the manager, its list, the first entry or its title is missing.
                if (discountManager == null || (discounts = discountManager.getDiscounts()) == null
                        || (discount = (Discount) CollectionsKt.firstOrNull(discounts)) == null
                        || (discountLabel = discount.getTitle()) == null) {
                    discountLabel = "Desconto";
                }
                String discountText = StringConcat.join(discountLabel, ": - ", FormatUtils.formatCurrency(totalDiscount));
                binding.discountTextView.setText(discountText);
            } else {
                View discountTextView4 = binding.discountTextView;
                discountTextView4.setVisibility(8);
            }
            binding.orderTotalTextView.setText(StringConcat.of("Total: ", FormatUtils.formatCurrency(finalTotal)));
            // With at least one coupon and none applied, the box invites the user to add one. For
            // 3 coupons the hint reads "3 cupom(s) disponível(eis)".
            if ((coupons != null ? coupons.size() : 0) >= 1 && companion.getInstance().getCouponCode() == null) {
                View couponsContainer2 = binding.couponsContainer;
                couponsContainer2.setVisibility(0);
                binding.couponsDescriptionTextView.setText(getString(caltanor.fgl.com.diretodocampo.R.string.add_coupon));
                String couponCount = (coupons != null ? coupons.size() : 0) + " cupom(s) disponível(eis)";
                binding.couponsHintTextView.setText(couponCount);
            } else if ((coupons != null ? coupons.size() : 0) >= 1) {
                View couponsContainer = binding.couponsContainer;
                couponsContainer.setVisibility(0);
                String couponCode = companion.getInstance().getCouponCode();
                String couponText;
                // With a coupon applied, its code is shown in upper case using Locale.ROOT, so the
                // case mapping does not depend on the device language. With zero coupons neither
                // branch runs and the box keeps its previous visibility.
                if (couponCode == null && (couponCode = companion.getInstance().getFriendCode()) == null) {
                    couponText = null;
                } else {
                    couponText = couponCode.toUpperCase(Locale.ROOT);
                }
                binding.couponsDescriptionTextView.setText(couponText);
                binding.couponsHintTextView.setText("Toque para alterar");
            }
            // The available-credit row, for example "R$ 15,00 disponível", shows only when the
            // friend campaign has a positive credit.
            if (friendCredit > 0.0d) {
                View friendCampaignLinearLayout = binding.friendCampaignLinearLayout;
                friendCampaignLinearLayout.setVisibility(0);
                String creditAvailableFormatted = StringAppend.append(FormatUtils.formatCurrency(friendCredit), " disponível");
                binding.friendCampaignCreditInfoTextView.setText(creditAvailableFormatted);
            } else {
                View friendCampaignLinearLayout2 = binding.friendCampaignLinearLayout;
                friendCampaignLinearLayout2.setVisibility(8);
            }
        }
    }

    /**
     * Opens a dialog with a number field so the user can choose how much friend campaign credit to
     * apply. It does nothing when no campaign is loaded.
     */
    public final void applyFriendCampaignCredit(View view) {
        FriendCampaignInfo friendCampaignInfo = (FriendCampaignInfo) getViewModel().getFriendCampaign().getValue();
        if (friendCampaignInfo != null) {
            String title = getString(caltanor.fgl.com.diretodocampo.R.string.inserirCreditoCodigoAmigo, new Object[]{friendCampaignInfo.getTitle()});
            String message = getString(caltanor.fgl.com.diretodocampo.R.string.friend_campaign_credits_description,
                    friendCampaignInfo.showCredit(), FormatUtils.formatCurrency(Double.valueOf(friendCampaignInfo.getCreditLimitPerOrder())));
            String applyText = getString(caltanor.fgl.com.diretodocampo.R.string.aplicar);

            FriendCampaignInfo friendCampaignInfo2 = (FriendCampaignInfo) getViewModel().getFriendCampaign().getValue();
            // The field is prefilled with the per-order credit limit as plain text, for example
            // "25.0" for a limit of 25.0, and not with a currency format.
            String limitText = String.valueOf(friendCampaignInfo2 != null ? Double.valueOf(friendCampaignInfo2.getCreditLimitPerOrder()) : null);
            FriendCreditApplyAction applyAction = new FriendCreditApplyAction(friendCampaignInfo, this);

            if (!isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, caltanor.fgl.com.diretodocampo.R.style.AppCompatAlertDialogStyle);
                View view2 = LayoutInflater.from(this).inflate(caltanor.fgl.com.diretodocampo.R.layout.alert_edit_number, null);
                builder.setView(view2);
                TextView editTextNumber = (EditText) view2.findViewById(caltanor.fgl.com.diretodocampo.R.id.editNumberView);
                // The prefill is skipped only for an empty string.
                if (limitText.length() > 0) {
                    editTextNumber.setText(limitText);
                }
                builder.setTitle(title);
                builder.setMessage(message);
                // The positive button hands the number field and FriendCreditApplyAction to a
                // MultiCaseClickListener using case 4. Cancel just closes the dialog.
                builder.setPositiveButton(applyText, new MultiCaseClickListener(4, editTextNumber, applyAction));
                builder.setNegativeButton(caltanor.fgl.com.diretodocampo.R.string.cancelar, null);
                final AlertDialog alertDialog = builder.create();
                // The show listener gets the dialog itself, so it can style the buttons once they
                // exist; they are only created when the dialog is shown.
                alertDialog.setOnShowListener(new ButtonColorOnShowListener(this, alertDialog, 1));
                alertDialog.show();
                try {
                    ActiveDialogHolder.announce(this, message);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * The first element of the paymentGroups pair holds the on-delivery groups; a missing pair or
     * list opens the sheet with an empty list.
     */
    public final void changeOnDeliveryPaymentType(View view) {
        Pair pair = (Pair) getViewModel().getPaymentGroups().getValue();
        List list = pair != null ? (List) pair.getFirst() : null;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        showPaymentTypeSheet(list);
    }

    /**
     * The second element of the paymentGroups pair holds the online groups.
     */
    public final void changeOnlinePaymentType(View view) {
        Pair pair = (Pair) getViewModel().getPaymentGroups().getValue();
        List list = pair != null ? (List) pair.getSecond() : null;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        showPaymentTypeSheet(list);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Logs three payment-info events, binds the layout, resets the order's payment choice,
        // starts antifraud collection, sets up the higher-value capture option and registers the
        // LiveData observers.
        super.onCreate(bundle);
        String trackerTag = AnalyticsTracker.tag;
        Market cachedMarket = BrandMarketCache.market;
        Market bdMarket;
        loadMarket:
        {
            if (cachedMarket == null) {
                try {
                    String logTag = CoreApplication.logTag;
                    PrefsStore prefs = CoreApplication.ServiceLocator.getDatabase();
                    if (prefs.readString("CURRENT_MARKET_V20").length() == 0) {
                        bdMarket = null;
                        break loadMarket;
                    }
                    String json = prefs.readString("CURRENT_MARKET_V20");
                    bdMarket = (Market) new GsonBuilder().create().fromJson(json, Market.class);
                    BrandMarketCache.market = bdMarket;
                    break loadMarket;
                } catch (Exception ex) {
                    BrandMarketCache.market = null;
                }
            }
            bdMarket = BrandMarketCache.market;
        }
        String code;
        if (bdMarket == null || (code = bdMarket.getName()) == null) {
            code = "";
        }
        // The events use the market name, or "" without a market. fb_success is the Integer 1 and
        // is sent only in the Facebook event map.
        Pair[] eventPairs = new Pair[3];
        eventPairs[0] = new Pair<>("Plataforma", "android");
        eventPairs[1] = new Pair<>("fb_success", Integer.valueOf(1));
        eventPairs[2] = new Pair<>("Mercado", code);
        Map eventMap = MapsKt.mapOf(eventPairs);
        Map eventsMap = MapsKt.mapOf(new Pair<>("Plataforma", "android"), new Pair<>("Mercado", code));
        AnalyticsTracker.logFirebaseEvent("add_payment_info", eventsMap);
        AnalyticsTracker.logAppsFlyerEvent(this, "af_add_payment_info", eventsMap);
        AnalyticsTracker.logFacebookEvent(this, "fb_mobile_complete_registration", null, eventMap);

        View view = getLayoutInflater().inflate(caltanor.fgl.com.diretodocampo.R.layout.order_finalization_activity, null, false);
        // missingId starts as the indicator id because the first check below breaks without
        // setting it. The exception after the block then names the view that was missing.
        int missingId = caltanor.fgl.com.diretodocampo.R.id.activityIndicator;
        // Binds the layout; a missing view ends in the exception below
        bind:
        {
            // Each required child is looked up in turn. The first one missing breaks out of the
            // block with its id recorded, and no binding is created.
            if ((SpinnerView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.activityIndicator) == null) {
                break bind;
            }
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.backButton);
            if (backButton == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.backButton;
                break bind;
            }
            CheckBox captureCheckbox = (CheckBox) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.captureCheckbox);
            if (captureCheckbox == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.captureCheckbox;
                break bind;
            }
            CardView captureUpContainer = (CardView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.captureUpContainer);
            if (captureUpContainer == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.captureUpContainer;
                break bind;
            }
            TextView cartTotalTextView = (TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.cartTotalTextView);
            if (cartTotalTextView == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.cartTotalTextView;
                break bind;
            }
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.composeView);
            if (composeView == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.composeView;
                break bind;
            }
            View countdownView = ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.countdownFrame);
            if (countdownView == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.countdownFrame;
                break bind;
            }
            // The countdown indicator lives inside the countdown frame. Its absence throws right
            // away, naming that id.
            SpinnerView countdownIndicator = (SpinnerView) ViewBindings.findChildViewById(countdownView, caltanor.fgl.com.diretodocampo.R.id.activityIndicator);
            if (countdownIndicator == null) {
                String message = "Missing required view with ID: "
                        .concat(countdownView.getResources().getResourceName(caltanor.fgl.com.diretodocampo.R.id.activityIndicator));
                throw new NullPointerException(message);
            }
            FrameLayout countdownLayout = (FrameLayout) countdownView;
            // The frame itself serves as both root and container in FrameBinding, with the
            // indicator passed in between. The value 6 is passed as given.
            FrameBinding countdownFrame = new FrameBinding(countdownLayout, countdownIndicator, countdownLayout, 6);
            LinearLayout couponsContainer = (LinearLayout) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.couponsContainer);
            if (couponsContainer == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.couponsContainer;
                break bind;
            }
            TextView couponsDescriptionTextView = (TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.couponsDescriptionTextView);
            if (couponsDescriptionTextView == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.couponsDescriptionTextView;
                break bind;
            }
            TextView couponsHintTextView = (TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.couponsHintTextView);
            if (couponsHintTextView == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.couponsHintTextView;
                break bind;
            }
            TextView customBagsValueTextView = (TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.customBagsValueTextView);
            if (customBagsValueTextView == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.customBagsValueTextView;
                break bind;
            }
            // Some views are checked only for presence and are not kept in the binding, yet a
            // missing one still stops onCreate with the exception.
            if (ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.deliveryMethodLine) == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.deliveryMethodLine;
                break bind;
            }
            CheckBox deliveryPaymentCheckbox = (CheckBox) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.deliveryPaymentCheckbox);
            if (deliveryPaymentCheckbox == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.deliveryPaymentCheckbox;
                break bind;
            }
            ConstraintLayout deliveryPaymentConstraint = (ConstraintLayout) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.deliveryPaymentConstraint);
            if (deliveryPaymentConstraint == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.deliveryPaymentConstraint;
                break bind;
            }
            TextView deliveryPaymentMethodDetailText = (TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.deliveryPaymentMethodDetailText);
            if (deliveryPaymentMethodDetailText == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.deliveryPaymentMethodDetailText;
                break bind;
            }
            ConstraintLayout deliveryPaymentMethodDetailsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.deliveryPaymentMethodDetailsContainer);
            if (deliveryPaymentMethodDetailsContainer == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.deliveryPaymentMethodDetailsContainer;
                break bind;
            }
            ImageView deliveryPaymentMethodImage = (ImageView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.deliveryPaymentMethodImage);
            if (deliveryPaymentMethodImage == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.deliveryPaymentMethodImage;
                break bind;
            }
            TextView deliveryPaymentMethodTitle = (TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.deliveryPaymentMethodTitle);
            if (deliveryPaymentMethodTitle == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.deliveryPaymentMethodTitle;
                break bind;
            }
            if ((TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.deliveryPaymentText) == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.deliveryPaymentText;
                break bind;
            }
            ImageView deliveryPaymentTypeImage = (ImageView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.deliveryPaymentTypeImage);
            if (deliveryPaymentTypeImage == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.deliveryPaymentTypeImage;
                break bind;
            }
            TextView deliveryTaxTextView = (TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.deliveryTaxTextView);
            if (deliveryTaxTextView == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.deliveryTaxTextView;
                break bind;
            }
            TextView discountTextView = (TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.discountTextView);
            if (discountTextView == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.discountTextView;
                break bind;
            }
            if ((CardView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.discountsContainer) == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.discountsContainer;
                break bind;
            }
            TextView friendCampaignCreditInfoTextView = (TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.friendCampaignCreditInfoTextView);
            if (friendCampaignCreditInfoTextView == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.friendCampaignCreditInfoTextView;
                break bind;
            }
            TextView friendCampaignCreditTextView = (TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.friendCampaignCreditTextView);
            if (friendCampaignCreditTextView == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.friendCampaignCreditTextView;
                break bind;
            }
            LinearLayout friendCampaignLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.friendCampaignLinearLayout);
            if (friendCampaignLinearLayout == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.friendCampaignLinearLayout;
                break bind;
            }
            ImageButton infoButton = (ImageButton) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.infoButton);
            if (infoButton == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.infoButton;
                break bind;
            }
            ConstraintLayout limitContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.limitContainer);
            if (limitContainer == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.limitContainer;
                break bind;
            }
            EditText limitEditText = (EditText) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.limitEditText);
            if (limitEditText == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.limitEditText;
                break bind;
            }
            if ((TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.limitTitleTextView) == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.limitTitleTextView;
                break bind;
            }
            if ((LinearLayout) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.linearLayout) == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.linearLayout;
                break bind;
            }
            if ((LinearLayout) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.linearLayout4) == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.linearLayout4;
                break bind;
            }
            if ((LinearLayout) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.linearLayout5) == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.linearLayout5;
                break bind;
            }
            if (ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.onlineMethodLine) == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.onlineMethodLine;
                break bind;
            }
            CheckBox onlinePaymentCheckbox = (CheckBox) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.onlinePaymentCheckbox);
            if (onlinePaymentCheckbox == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.onlinePaymentCheckbox;
                break bind;
            }
            ConstraintLayout onlinePaymentConstraint = (ConstraintLayout) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.onlinePaymentConstraint);
            if (onlinePaymentConstraint == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.onlinePaymentConstraint;
                break bind;
            }
            TextView onlinePaymentMethodDetailText = (TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.onlinePaymentMethodDetailText);
            if (onlinePaymentMethodDetailText == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.onlinePaymentMethodDetailText;
                break bind;
            }
            ConstraintLayout onlinePaymentMethodDetailsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.onlinePaymentMethodDetailsContainer);
            if (onlinePaymentMethodDetailsContainer == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.onlinePaymentMethodDetailsContainer;
                break bind;
            }
            ImageView onlinePaymentMethodImage = (ImageView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.onlinePaymentMethodImage);
            if (onlinePaymentMethodImage == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.onlinePaymentMethodImage;
                break bind;
            }
            TextView onlinePaymentMethodTitle = (TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.onlinePaymentMethodTitle);
            if (onlinePaymentMethodTitle == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.onlinePaymentMethodTitle;
                break bind;
            }
            if ((TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.onlinePaymentText) == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.onlinePaymentText;
                break bind;
            }
            ImageView onlinePaymentTypeImage = (ImageView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.onlinePaymentTypeImage);
            if (onlinePaymentTypeImage == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.onlinePaymentTypeImage;
                break bind;
            }
            TextView orderTotalTextView = (TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.orderTotalTextView);
            if (orderTotalTextView == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.orderTotalTextView;
                break bind;
            }
            CardView paymentsCardView = (CardView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.paymentsCardView);
            if (paymentsCardView == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.paymentsCardView;
                break bind;
            }
            TextView serviceTaxTextView = (TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.serviceTaxTextView);
            if (serviceTaxTextView == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.serviceTaxTextView;
                break bind;
            }
            if ((TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.textCapture) == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.textCapture;
                break bind;
            }
            if ((TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.titleTextView) == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.titleTextView;
                break bind;
            }
            if ((RelativeLayout) ViewBindings.findChildViewById(view, caltanor.fgl.com.diretodocampo.R.id.topBar) == null) {
                missingId = caltanor.fgl.com.diretodocampo.R.id.topBar;
                break bind;
            }
            ConstraintLayout rootView = (ConstraintLayout) view;
            // The binding receives only the views that later code writes to, in the order its
            // constructor expects.
            this.binding = new OrderFinalizationBinding(rootView, backButton, captureCheckbox, captureUpContainer,
                    cartTotalTextView, composeView, countdownFrame, couponsContainer, couponsDescriptionTextView,
                    couponsHintTextView, customBagsValueTextView, deliveryPaymentCheckbox, deliveryPaymentConstraint,
                    deliveryPaymentMethodDetailText, deliveryPaymentMethodDetailsContainer, deliveryPaymentMethodImage,
                    deliveryPaymentMethodTitle, deliveryPaymentTypeImage, deliveryTaxTextView, discountTextView,
                    friendCampaignCreditInfoTextView, friendCampaignCreditTextView, friendCampaignLinearLayout,
                    infoButton, limitContainer, limitEditText, onlinePaymentCheckbox, onlinePaymentConstraint,
                    onlinePaymentMethodDetailText, onlinePaymentMethodDetailsContainer, onlinePaymentMethodImage,
                    onlinePaymentMethodTitle, onlinePaymentTypeImage, orderTotalTextView, paymentsCardView,
                    serviceTaxTextView);
            // The content view is set before the session check and the rest of the setup, so the
            // layout is attached even if handleInvalidSession leaves the screen.
            setContentView(rootView);
            // handleInvalidSession is called but onCreate does not return, so the setup below runs
            // whatever that call does.
            if (!SessionValidator.isSessionValid()) {
                handleInvalidSession();
            }

            CurrentOrder.Companion companion = CurrentOrder.Companion;
            // The payment type and group are cleared so the screen starts with nothing selected;
            // updateAppGeneratedToken then refreshes the order's app token.
            companion.getInstance().setPaymentType(null);
            companion.getInstance().setPaymentTypeGroup(null);
            companion.getInstance().updateAppGeneratedToken();

            Market market;
            loadMarket:
            {
                if (BrandMarketCache.market == null) {
                    try {
                        String logTag = CoreApplication.logTag;
                        PrefsStore prefs = CoreApplication.ServiceLocator.getDatabase();
                        if (prefs.readString("CURRENT_MARKET_V20").length() == 0) {
                            market = null;
                            break loadMarket;
                        }
                        String json = prefs.readString("CURRENT_MARKET_V20");
                        market = (Market) new GsonBuilder().create().fromJson(json, Market.class);
                        BrandMarketCache.market = market;
                        break loadMarket;
                    } catch (Exception ex) {
                        BrandMarketCache.market = null;
                    }
                }
                market = BrandMarketCache.market;
            }
            // Antifraud starts only when the market has an app code. antiFraudSession stays null
            // otherwise, and onResume and onStop skip their antifraud steps.
            if (market != null) {
                String antiFraudAppCode = market.getAntiFraudAppCode();
                if (antiFraudAppCode != null) {
                    AntifraudSdk sdk;
                    // Creates the antifraud SDK once and registers its collectors for this screen
                    synchronized (AntifraudSdk.class) {
                        if (AntifraudSdk.instance == null) {
                            AntifraudSdk.instance = new AntifraudSdk(antiFraudAppCode);
                        }
                        // The singleton's collector list is replaced on each onCreate with five
                        // collectors tied to this activity as context, so collectors from an
                        // earlier screen are not kept.
                        CollectorManager collectorManager = AntifraudSdk.instance.collectorManager;
                        collectorManager.context = this;
                        ArrayList collectors = collectorManager.collectors = new ArrayList<>();
                        collectors.add(new DeviceInfoCollector(collectorManager.context));
                        collectorManager.collectors.add(new NetworkInfoCollector(collectorManager.context));
                        collectorManager.collectors.add(new LocationCollector(collectorManager.context));
                        collectorManager.collectors.add(new TimeZoneCollector());
                        collectorManager.collectors.add(new AppInfoCollector(collectorManager.context));
                        sdk = AntifraudSdk.instance;
                    }
                    antiFraudSession = sdk;
                    if (sdk != null) {
                        // start() failures are printed and ignored; checkout continues without a
                        // running antifraud session.
                        try {
                            sdk.start();
                        } catch (AntifraudInitException ex) {
                            ex.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }

            CurrentOrder.Companion companion1 = CurrentOrder.Companion;
            CurrentOrder currentOrder = companion1.getInstance();
            BrandCustomer brandCustomer = Customer.Companion.loadFromStorage().getBrandCustomer();
            // The brand customer's higher-value capture preference is copied into CurrentOrder; a
            // missing brand customer counts as false.
            currentOrder.setAcceptsHigherValueCapturing(brandCustomer != null ? brandCustomer.getAcceptsHigherValueCapturing() : false);
            View limitContainerView = binding.limitContainer;
            limitContainerView.setVisibility(companion1.getInstance().getAcceptsHigherValueCapturing() ? 0 : 8);
            binding.captureCheckbox.setChecked(companion1.getInstance().getAcceptsHigherValueCapturing());
            // Leaving the box unchecked sets the higher-value limit to 0.0, so no extra amount is
            // carried into the order.
            if (!binding.captureCheckbox.isChecked()) {
                companion1.getInstance().setHigherValueLimit(0.0d);
            }
            LiveData discountData = getViewModel().getDiscountManager();
            DiscountSelectedHandler discountSelectedHandler = new DiscountSelectedHandler(this);
            // Each LiveData is observed with this activity as lifecycle owner, so updates arrive
            // only while the screen is started and stop when it is destroyed. The handlers redraw
            // discounts, coupons, the loading state and the two payment choices.
            discountData.observe(this, new ObserverAdapter(discountSelectedHandler));
            LiveData couponsData = getViewModel().getCoupons();
            PaymentListHandler paymentListHandler = new PaymentListHandler(this);
            couponsData.observe(this, new ObserverAdapter(paymentListHandler));
            LiveData loadingData = getViewModel().getLoading();
            PaymentToggleHandler paymentToggleHandler = new PaymentToggleHandler(this);
            loadingData.observe(this, new ObserverAdapter(paymentToggleHandler));
            LiveData onlinePaymentData = getViewModel().getOnlinePayment();
            PaymentMethodSelectedHandler paymentMethodSelectedHandler = new PaymentMethodSelectedHandler(this);
            onlinePaymentData.observe(this, new ObserverAdapter(paymentMethodSelectedHandler));
            LiveData offlinePaymentData = getViewModel().getOfflinePayment();
            PaymentGroupSelectedHandler paymentGroupSelectedHandler = new PaymentGroupSelectedHandler(this);
            offlinePaymentData.observe(this, new ObserverAdapter(paymentGroupSelectedHandler));
            EditText limitEditTextView = binding.limitEditText;
            // The watcher is given its own EditText so that it can rewrite the text as currency
            // while the user types.
            limitEditTextView.addTextChangedListener(new CurrencyTextWatcher(limitEditTextView));
            // The capture checkbox and the info button get dispatcher listeners, with case numbers
            // 9 and 8 telling the dispatchers which action to run.
            ClickRouter clickRouter = new ClickRouter(this, 9);
            binding.captureCheckbox.setOnClickListener(clickRouter);
            InfoClickListener infoClickListener = new InfoClickListener(this, 8);
            binding.infoButton.setOnClickListener(infoClickListener);
            return;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onCustomerChanged(Customer customer) {
        // A different customer gets a fresh set of card attempts.
        this.retryCount = 0;
    }

    public final CheckoutViewModel getViewModel() {
        // Triggers the lazy view model creation on first call; later calls return the same
        // instance.
        return (CheckoutViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * A VIEW intent that carries data restarts the app from the splash screen; 268468224 is
     * FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK. It reads the new intent passed in.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Intent intentObj = intent;
        Context applicationContext = getApplicationContext();
        String action = intentObj.getAction();
        Uri data = intentObj.getData();
        if (Intrinsics.areEqual("android.intent.action.VIEW", action) && data != null) {
            androidx.activity.result.d.r(applicationContext, SplashActivity.class, 268468224);
        }
    }

    @Override
    public final void onResume() {
        // Each resume creates a new antifraud session id and sends it to the SDK. The payment UI
        // is wired only while the view model has no payment groups, and the screen view is logged
        // every time.
        super.onResume();
        if (this.antiFraudSession != null) {
            CheckoutViewModel viewModel = getViewModel();
            AntifraudSdk session = this.antiFraudSession;
            String sessionId;
            if (session != null) {
                // A random UUID is generated on every resume, so returning from another app gives
                // a new session id. finalizeOrder later copies it into the order.
                sessionId = UUID.randomUUID().toString();
            } else {
                sessionId = null;
            }
            ((MutableLiveData) viewModel.antifraudSessionId.getValue()).setValue(sessionId);
            try {
                AntifraudSdk session1 = this.antiFraudSession;
                if (session1 != null) {
                    // The id is read back from the LiveData just set. SDK exceptions are printed
                    // and not rethrown, so a failed send does not stop the screen.
                    session1.sendSessionId((String) ((MutableLiveData) getViewModel().antifraudSessionId.getValue()).getValue());
                }
            } catch (AntifraudSessionException ee) {
                ee.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The setup below runs only when the pair, or both of its lists, is null, which is before
        // the payment groups have been loaded.
        Pair pair = (Pair) getViewModel().getPaymentGroups().getValue();
        List offlineGroup = pair != null ? (List) pair.getFirst() : null;
        if (offlineGroup == null) {
            Pair pair2 = (Pair) getViewModel().getPaymentGroups().getValue();
            List onlineGroup = pair2 != null ? (List) pair2.getSecond() : null;
            if (onlineGroup == null) {
                CurrentOrder order = CurrentOrder.Companion.getInstance();
                Integer numberOfParcels = (Integer) ((MutableLiveData) getViewModel().numberOfParcels.getValue()).getValue();
                // The parcel count kept in the view model is restored into CurrentOrder, with 1 as
                // the default when none is stored.
                order.setNumberOfParcels(numberOfParcels == null ? Integer.valueOf(1) : numberOfParcels);
                // Clears any coupon and friend credit and then redraws the totals from the cleared
                // state.
                applyCoupon(null);
                updateOrderTotals();
                ClickDispatcher cancelPaymentDispatcher = new ClickDispatcher(this, 9);
                binding.onlinePaymentConstraint.setOnClickListener(cancelPaymentDispatcher);
                ClickDispatcher2 addPaymentDispatcher = new ClickDispatcher2(this, 7);
                binding.deliveryPaymentConstraint.setOnClickListener(addPaymentDispatcher);
                BackClickListener backListener = new BackClickListener(this, 5);
                binding.backButton.setOnClickListener(backListener);
                // The Compose content gets a fixed key and tracking enabled; ComposeContentHandler
                // supplies the UI drawn inside composeView.
                ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1849244005, true, new ComposeContentHandler(this));
                binding.composeView.setContent((Function2) content);
                LiveData paymentGroups = getViewModel().getPaymentGroups();
                PaymentsVisibilityHandler visibilityHandler = new PaymentsVisibilityHandler(this);
                // Once the payment groups arrive, PaymentsVisibilityHandler adjusts the payment
                // cards. The non-null groups also keep this block from running on later resumes.
                paymentGroups.observe(this, new ObserverAdapter(visibilityHandler));
            }
        }
        String trackerTag = AnalyticsTracker.tag;
        // The screen view name tela_pagamento is logged on every resume, including the first.
        AnalyticsTracker.logScreenView(this, "tela_pagamento");
    }

    @Override
    public final void onStop() {
        // Setting running to false on the collector manager pauses antifraud data collection while
        // the screen is not visible; onCreate builds the collectors again for a new instance.
        super.onStop();
        AntifraudSdk session = this.antiFraudSession;
        if (session != null) {
            session.collectorManager.running = false;
        }
    }

    public final void pagamentoToAgendamento(View view) {
        // Goes to InformationActivity only when the delivery method has no preparation time;
        // otherwise, or with no delivery method, the click does nothing.
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        if ((deliveryMethod != null ? deliveryMethod.getPreparationTime() : null) == null) {
            Intent intent = new Intent(this, InformationActivity.class);
            intent.addFlags(67108864);
            startActivity(intent);
        }
    }

    public final void pagamentoToCarrinho(View view) {
        // Uses the same rule as the 406 cart error: config version 349 opens CartActivityV2, and
        // any other version opens CartActivity.
        AppConfig appConfig = AppConfigHolder.accessor.getInstance().config;
        Class cls = appConfig.version == 349 ? CartActivityV2.class : CartActivity.class;
        Intent intent = new Intent(this, (Class<?>) cls);
        intent.addFlags(67108864);
        startActivity(intent);
    }

    public final void pagamentoToInformacoes(View view) {
        // Finishing returns to whichever activity is below this one in the back stack.
        finish();
    }

    /**
     * Gives up the checkout after too many card attempts: the payment screen closes and the user
     * is back on the previous checkout step.
     */
    public final void cancelCheckout() {
        // Resetting the counter means a later visit to this activity instance starts again from
        // zero attempts.
        this.retryCount = 0;
        finish();
    }

    public final void showCouponSelection(View view) {
        // With no coupons loaded, a text dialog lets the user type a code; otherwise the list of
        // coupons is shown in a bottom sheet.
        List coupons = (List) getViewModel().getCoupons().getValue();
        if (coupons == null) {
            coupons = CollectionsKt.emptyList();
        }
        // A null coupon list is treated as empty, so the typed-code dialog appears while coupons
        // have not loaded yet.
        if (coupons.isEmpty()) {
            final class CouponApplyCallback extends Lambda implements Function1 {
                CouponApplyCallback() {
                    super(1);
                }

                @Override
                public final Object invoke(Object firstArgument) {
                    String coupon = (String) firstArgument;
                    OrderFinalizationActivity.this.applyCoupon(coupon);
                    return Unit.INSTANCE;
                }
            }
            // The typed code goes to applyCoupon, which clears the old discounts and asks the view
            // model to load discounts for it.
            DialogHelper.showEditDialog(this, getString(caltanor.fgl.com.diretodocampo.R.string.apply_coupon),
                    getString(caltanor.fgl.com.diretodocampo.R.string.apply_coupon_message), getString(caltanor.fgl.com.diretodocampo.R.string.aplicar), getString(caltanor.fgl.com.diretodocampo.R.string.cancelar),
                    new CouponApplyCallback());
            return;
        }
        CouponsBottomSheet couponsBottomSheet = new CouponsBottomSheet();
        couponsBottomSheet.coupons = coupons;
        final class CouponSelectedCallback extends Lambda implements Function0 {
            CouponSelectedCallback() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // When the sheet closes, whatever coupon code CurrentOrder holds at that moment is
                // reapplied. That may be null, which removes any coupon.
                String coupon = CurrentOrder.Companion.getInstance().getCouponCode();
                OrderFinalizationActivity.this.applyCoupon(coupon);
                return Unit.INSTANCE;
            }
        }
        couponsBottomSheet.onDismissListener = new CouponSelectedCallback();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // As with the payment sheet, the coupon sheet is not shown once the activity state has
        // been saved, which avoids the fragment commit exception.
        if (!supportFragmentManager.isStateSaved()) {
            couponsBottomSheet.show(supportFragmentManager, "Coupon Dialog");
        }
    }
}
