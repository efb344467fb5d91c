/*
 * Holds the checkout screen's state as lazily built LiveData and starts the backend requests that
 * fill it. The payment groups, coupons, friend campaign, discount and market details initializers
 * each find the current market, either cached in BrandMarketCache or parsed from the JSON saved
 * under CURRENT_MARKET_V20. Each then sends one MarketApi request through ServiceLocator; the
 * discount request goes out only when a market is found. The answers go to handlers tied to this
 * view model. The discount answer also writes the accepted code and the discount totals onto the
 * CurrentOrder singleton, and the Boolean in getLoading decides whether the online or the offline
 * payment pair counts as chosen.
 */
package app.checkout2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Discount;
import com.caltanor.core.model.DiscountManager;
import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import app.dialogs.ActiveDialogHolder;

import app.remote.MarketApi;

import app.services.ServiceLocator;

import extensions.CustomerExtensions;

import app.events.BrandMarketCache;
import app.events.PrefsStore;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.gson.GsonBuilder;

public final class CheckoutViewModel extends ViewModel {
    /**
     * Starts null. requestDiscount sends it with the order data, and DiscountResultCallback stores
     * it on CurrentOrder: as the friend code when the first returned discount is a friend
     * discount, otherwise as the coupon code.
     */
    public String friendCode;
    /**
     * Each Lazy runs its initializer once, on the first getValue made through its getter. Reading
     * getPaymentTypeGroups, getPaymentGroups or getPaymentTypes for the first time is what sends
     * the payment groups request; later reads get the same LiveData back.
     */
    public final Lazy paymentTypeGroups = LazyKt.lazy(new PaymentTypeGroupsInit());
    /**
     * Its LiveData starts at Boolean.FALSE, unlike loading, which starts with no value at all.
     */
    public final Lazy isLoading = LazyKt.lazy(LoadingStateInit.INSTANCE);
    public final Lazy messages = LazyKt.lazy(MessagesLiveDataInit.INSTANCE);
    public final Lazy coupons = LazyKt.lazy(new CouponsInit());
    /**
     * Holds no value until something sets it, so getSelectedPaymentType and
     * getSelectedPaymentTypeGroup return null before the first TRUE or FALSE arrives.
     */
    public final Lazy loading = LazyKt.lazy(ListLiveDataInit.INSTANCE);
    public final Lazy offlinePayment = LazyKt.lazy(OfflinePaymentInit.INSTANCE);
    public final Lazy onlinePayment = LazyKt.lazy(OnlinePaymentInit.INSTANCE);
    public final Lazy friendCampaign = LazyKt.lazy(new FriendCampaignInit());
    public final Lazy discountManager = LazyKt.lazy(new DiscountManagerInit());
    public final Lazy marketDetails = LazyKt.lazy(new MarketDetailsInit());
    /**
     * Its LiveData starts at Integer 1.
     */
    public final Lazy paymentStep = LazyKt.lazy(PaymentStepInit.INSTANCE);
    /** The installments of an online card payment, as the finalization screen names paymentStep. */
    public final Lazy numberOfParcels = paymentStep;
    /** The antifraud session of the order, as the finalization screen names messages. */
    public final Lazy antifraudSessionId = messages;

    /**
     * Sends the customer addresses request with the current delivery method's id and the market
     * id, and hands the answer to PaymentTypeSelectionHandler. The LiveData it returns holds no
     * value yet.
     */
    public final class PaymentTypeGroupsInit extends Lambda<MutableLiveData<Pair<? extends List<? extends PaymentTypeGroup>, ? extends List<? extends PaymentTypeGroup>>>> implements Function0<MutableLiveData<Pair<? extends List<? extends PaymentTypeGroup>, ? extends List<? extends PaymentTypeGroup>>>> {
        public PaymentTypeGroupsInit() {
            super(0);
        }

        @Override
        public final MutableLiveData<Pair<? extends List<? extends PaymentTypeGroup>, ? extends List<? extends PaymentTypeGroup>>> invoke() {
            MutableLiveData<Pair<? extends List<? extends PaymentTypeGroup>, ? extends List<? extends PaymentTypeGroup>>> result = new MutableLiveData<>();
            CheckoutViewModel viewModel = CheckoutViewModel.this;
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            // With no delivery method chosen on CurrentOrder, the request goes out with id 0.
            int id = deliveryMethod != null ? deliveryMethod.getId() : 0;
            Market currentMarket = BrandMarketCache.market;
            // Falls back to the market saved in preferences when none is cached
            if (currentMarket == null) {
                try {
                    PrefsStore prefs = CoreApplication.Companion.getDatabase();
                    // An empty saved string skips the parse and leaves currentMarket null. The key
                    // is read a second time for the parse itself.
                    if (prefs.readString("CURRENT_MARKET_V20").length() != 0) {
                        String readString = prefs.readString("CURRENT_MARKET_V20");
                        // Caching the parsed market lets the later initializers and
                        // requestDiscount skip the preferences read.
                        currentMarket = (Market) new GsonBuilder().create().fromJson(readString, Market.class);
                        BrandMarketCache.market = currentMarket;
                    }
                } catch (Exception e) {
                    BrandMarketCache.market = null;
                }
            }
            // A market with id "12" sends "12"; no market, or a market whose id is null, sends
            // "0".
            String string = (currentMarket == null || currentMarket.getId() == null) ? "0" : currentMarket.getId();
            ServiceLocator.INSTANCE.getMarketApi().fetchCustomerAddresses(id, string, new PaymentTypeSelectionHandler(viewModel));
            return result;
        }
    }

    /**
     * Static, so it needs no view model; logCheckoutError forwards here, and both hand the id and
     * message unchanged to sendErrorReport.
     */
    public static void reportError(int i, String errorMessage) {
        ServiceLocator.INSTANCE.getMarketApi().sendErrorReport(i, errorMessage);
    }

    /**
     * The unchecked cast relies on the Lazy holding the MutableLiveData that PaymentTypeGroupsInit
     * builds. The two alias getters below return this same object.
     */
    public final MutableLiveData<Pair<List<PaymentTypeGroup>, List<PaymentTypeGroup>>> getPaymentTypeGroups() {
        return (MutableLiveData) this.paymentTypeGroups.getValue();
    }

    /** The offline and online payment type groups, under the finalization screen's name. */
    public final MutableLiveData<Pair<List<PaymentTypeGroup>, List<PaymentTypeGroup>>> getPaymentGroups() {
        return getPaymentTypeGroups();
    }

    /** The payment type groups, under the name the payment button's dispatcher reads. */
    public final MutableLiveData<Pair<List<PaymentTypeGroup>, List<PaymentTypeGroup>>> getPaymentTypes() {
        return getPaymentTypeGroups();
    }

    /** The online (TRUE) or offline (FALSE) switch, under the payment button's name. */
    public final MutableLiveData<Boolean> getSelectingPayment() {
        return getLoading();
    }

    /** The chosen payment pair: the online one while getLoading is TRUE, else the offline one. */
    public final MutableLiveData<Pair<PaymentType, PaymentTypeGroup>> getSelectedPayment() {
        return Intrinsics.areEqual(getLoading().getValue(), Boolean.TRUE) ? getOnlinePayment() : getOfflinePayment();
    }

    /** Asks again for the discounts of the order (requestDiscount), as the coupon field does. */
    public final void loadDiscounts() {
        requestDiscount();
    }

    /** Reports a checkout error of the order to the backend (reportError). */
    public static void logCheckoutError(int orderId, String errorMessage) {
        reportError(orderId, errorMessage);
    }

    /**
     * Its value picks the pair in getSelectedPayment, getSelectedPaymentType and
     * getSelectedPaymentTypeGroup: TRUE picks online and FALSE picks offline. No value gives
     * offline in getSelectedPayment, but null in the other two.
     */
    public final MutableLiveData<Boolean> getLoading() {
        return (MutableLiveData) this.loading.getValue();
    }

    /**
     * The first read runs DiscountManagerInit, which calls requestDiscount. DiscountResultCallback
     * later sets this value on success or clears it to null on error.
     */
    public final MutableLiveData<DiscountManager> getDiscountManager() {
        return (MutableLiveData) this.discountManager.getValue();
    }

    /**
     * The first read sends the friend campaign request. DiscountResultCallback reads this value's
     * id when a friend discount is accepted.
     */
    public final MutableLiveData<FriendCampaignInfo> getFriendCampaign() {
        return (MutableLiveData) this.friendCampaign.getValue();
    }

    /**
     * The first read sends the coupons request; the returned LiveData starts empty.
     */
    public final MutableLiveData<List<Coupon>> getCoupons() {
        return (MutableLiveData) this.coupons.getValue();
    }

    /**
     * Both payment pairs start with no value. Each pair holds a PaymentType first and its
     * PaymentTypeGroup second.
     */
    public final MutableLiveData<Pair<PaymentType, PaymentTypeGroup>> getOfflinePayment() {
        return (MutableLiveData) this.offlinePayment.getValue();
    }

    public final MutableLiveData<Pair<PaymentType, PaymentTypeGroup>> getOnlinePayment() {
        return (MutableLiveData) this.onlinePayment.getValue();
    }

    /**
     * Three cases on getLoading: TRUE returns the first element of the online pair, FALSE that of
     * the offline pair, and no value returns null. Whichever pair is chosen, an unset pair also
     * yields null.
     */
    public final PaymentType getSelectedPaymentType() {
        if (Intrinsics.areEqual(getLoading().getValue(), Boolean.TRUE)) {
            Pair<PaymentType, PaymentTypeGroup> d = getOnlinePayment().getValue();
            if (d != null) {
                return (PaymentType) d.getFirst();
            }
            return null;
        } else if (!Intrinsics.areEqual(getLoading().getValue(), Boolean.FALSE)) {
            return null;
        } else {
            Pair<PaymentType, PaymentTypeGroup> d2 = getOfflinePayment().getValue();
            if (d2 != null) {
                return (PaymentType) d2.getFirst();
            }
            return null;
        }
    }

    /**
     * Same three cases as getSelectedPaymentType, but returns the second element of the pair, the
     * PaymentTypeGroup.
     */
    public final PaymentTypeGroup getSelectedPaymentTypeGroup() {
        if (Intrinsics.areEqual(getLoading().getValue(), Boolean.TRUE)) {
            Pair<PaymentType, PaymentTypeGroup> d = getOnlinePayment().getValue();
            if (d != null) {
                return (PaymentTypeGroup) d.getSecond();
            }
            return null;
        } else if (!Intrinsics.areEqual(getLoading().getValue(), Boolean.FALSE)) {
            return null;
        } else {
            Pair<PaymentType, PaymentTypeGroup> d2 = getOfflinePayment().getValue();
            if (d2 != null) {
                return (PaymentTypeGroup) d2.getSecond();
            }
            return null;
        }
    }

    /**
     * Sends the coupons request with the stored customer's id (0 when it has none), the market id
     * and the customer's document. CouponsResultHandler receives the answer together with this
     * view model.
     */
    public final class CouponsInit extends Lambda<MutableLiveData<List<? extends Coupon>>> implements Function0<MutableLiveData<List<? extends Coupon>>> {
        public CouponsInit() {
            super(0);
        }

        @Override
        public final MutableLiveData<List<? extends Coupon>> invoke() {
            MutableLiveData<List<? extends Coupon>> result = new MutableLiveData<>();
            CheckoutViewModel viewModel = CheckoutViewModel.this;
            Market currentMarket = BrandMarketCache.market;
            // Falls back to the market saved in preferences when none is cached
            if (currentMarket == null) {
                try {
                    PrefsStore prefs = CoreApplication.Companion.getDatabase();
                    // Same fallback as in PaymentTypeGroupsInit: an empty value or a failed parse
                    // leaves currentMarket null and the cache cleared.
                    if (prefs.readString("CURRENT_MARKET_V20").length() != 0) {
                        String readString = prefs.readString("CURRENT_MARKET_V20");
                        currentMarket = (Market) new GsonBuilder().create().fromJson(readString, Market.class);
                        BrandMarketCache.market = currentMarket;
                    }
                } catch (Exception e) {
                    BrandMarketCache.market = null;
                }
            }
            // With no market id known, this request sends an empty string, where the payment
            // groups request sends "0".
            String str = "";
            if (!(currentMarket == null || currentMarket.getId() == null)) {
                str = currentMarket.getId();
            }
            Customer loadFromStorage = Customer.Companion.loadFromStorage();
            ServiceLocator.INSTANCE.getMarketApi().fetchCoupons(loadFromStorage.getId() != null ? loadFromStorage.getId().intValue() : 0, str, loadFromStorage.getDocument(), new CouponsResultHandler(viewModel));
            return result;
        }
    }

    /**
     * Calls the four-argument submitOrder with the market id (empty when unknown), the customer id
     * from CustomerExtensions (0 when null) and the cart's total price. The answer goes to
     * FriendCampaignResultHandler.
     */
    public final class FriendCampaignInit extends Lambda<MutableLiveData<FriendCampaignInfo>> implements Function0<MutableLiveData<FriendCampaignInfo>> {
        public FriendCampaignInit() {
            super(0);
        }

        @Override
        public final MutableLiveData<FriendCampaignInfo> invoke() {
            MutableLiveData<FriendCampaignInfo> result = new MutableLiveData<>();
            CheckoutViewModel viewModel = CheckoutViewModel.this;
            Market currentMarket = BrandMarketCache.market;
            // Falls back to the market saved in preferences when none is cached
            if (currentMarket == null) {
                try {
                    PrefsStore prefs = CoreApplication.Companion.getDatabase();
                    if (prefs.readString("CURRENT_MARKET_V20").length() != 0) {
                        String readString = prefs.readString("CURRENT_MARKET_V20");
                        currentMarket = (Market) new GsonBuilder().create().fromJson(readString, Market.class);
                        BrandMarketCache.market = currentMarket;
                    }
                } catch (Exception e) {
                    BrandMarketCache.market = null;
                }
            }
            String str = "";
            if (!(currentMarket == null || currentMarket.getId() == null)) {
                str = currentMarket.getId();
            }
            Integer id = CustomerExtensions.getCustomerId(Customer.Companion);
            ServiceLocator.INSTANCE.getMarketApi().submitOrder(str, id != null ? id.intValue() : 0, Cart.Companion.getInstance().getTotalPrice(), new FriendCampaignResultHandler(viewModel));
            return result;
        }
    }

    /**
     * Only triggers requestDiscount and returns an empty LiveData. The value arrives later, when
     * DiscountResultCallback writes it through getDiscountManager.
     */
    public final class DiscountManagerInit extends Lambda<MutableLiveData<DiscountManager>> implements Function0<MutableLiveData<DiscountManager>> {
        public DiscountManagerInit() {
            super(0);
        }

        @Override
        public final MutableLiveData<DiscountManager> invoke() {
            MutableLiveData<DiscountManager> result = new MutableLiveData<>();
            CheckoutViewModel.this.requestDiscount();
            return result;
        }
    }

    /**
     * Sends the discount request for the current cart and order; loadDiscounts also calls it. With
     * no market found, either cached or saved, it sends nothing and the discount LiveData keeps
     * whatever it held.
     */
    public final void requestDiscount() {
        Market currentMarket = BrandMarketCache.market;
        // Falls back to the market saved in preferences when none is cached
        if (currentMarket == null) {
            try {
                PrefsStore prefs = CoreApplication.Companion.getDatabase();
                if (prefs.readString("CURRENT_MARKET_V20").length() != 0) {
                    String readString = prefs.readString("CURRENT_MARKET_V20");
                    currentMarket = (Market) new GsonBuilder().create().fromJson(readString, Market.class);
                    BrandMarketCache.market = currentMarket;
                }
            } catch (Exception e) {
                BrandMarketCache.market = null;
            }
        }
        if (currentMarket != null) {
            String string = currentMarket.getId() != null ? currentMarket.getId() : "0";
            CurrentOrder.Companion companion2 = CurrentOrder.Companion;
            DeliveryMethod deliveryMethod = companion2.getInstance().getDeliveryMethod();
            Integer valueOf = deliveryMethod != null ? Integer.valueOf(deliveryMethod.getId()) : null;
            CurrentOrder.Companion companion3 = CurrentOrder.Companion;
            // Markets whose getShouldSumServiceWithDeliveryTax is true send CurrentOrder's service
            // plus delivery taxes; all others send the delivery tax alone.
            double servicePlusDeliveryTaxes = currentMarket.getShouldSumServiceWithDeliveryTax() ? companion3.getInstance().getServicePlusDeliveryTaxes() : companion3.getInstance().getDeliveryTax();
            // In order, the arguments are: the market id ("0" when the market has none),
            // friendCode, the client address's neighborhood id, the cart total, the tax chosen
            // above, and the delivery method id (null when none is chosen).
            ServiceLocator.INSTANCE.getMarketApi().createOrder(string, this.friendCode, Integer.valueOf(ClientAddresss.Companion.getInstance().getNeighborhoodId()), Cart.Companion.getInstance().getTotalPrice(), servicePlusDeliveryTaxes, valueOf, new DiscountResultCallback());
        }
    }

    // Stores the returned discounts on the current order, as a friend campaign or as a coupon
    public final class DiscountResultCallback extends Lambda<Unit> implements Function2<DiscountManager, String, Unit> {
        public DiscountResultCallback() {
            super(2);
        }

        @Override
        public final Unit invoke(DiscountManager discountManager, String str) {
            String str2 = str;
            // Any dialog showing in ActiveDialogHolder is dismissed first, whichever way the
            // answer turns out.
            Dialog dialog = ActiveDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = ActiveDialogHolder.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
            // Success needs both a null error string and a manager. Anything else clears the
            // discount and shows the toast, including a null manager that comes with no error.
            if (str2 == null && discountManager != null) {
                CheckoutViewModel.this.getDiscountManager().setValue(discountManager);
                List<Discount> discounts = discountManager.getDiscounts();
                boolean z = false;
                // Only the first discount decides the branch. A null list, an empty list or a
                // first discount that is not a friend discount all take the coupon branch.
                if (discounts != null) {
                    Discount findDiscount = CollectionsKt.firstOrNull(discounts);
                    if (findDiscount != null && findDiscount.isFriendDiscount()) {
                        z = true;
                    }
                }
                if (z) {
                    CurrentOrder.Companion companion = CurrentOrder.Companion;
                    companion.getInstance().setFriendCode(CheckoutViewModel.this.friendCode);
                    CurrentOrder.Companion companion2 = CurrentOrder.Companion;
                    FriendCampaignInfo d = CheckoutViewModel.this.getFriendCampaign().getValue();
                    // The campaign id is null when the friend campaign LiveData holds no value.
                    companion2.getInstance().setFriendCampaignId(d != null ? Integer.valueOf(d.getId()) : null);
                    CurrentOrder.Companion companion3 = CurrentOrder.Companion;
                    DiscountManager d2 = CheckoutViewModel.this.getDiscountManager().getValue();
                    Double total = d2 != null ? d2.getTotal() : null;
                    // The total is read back from the manager set above. For example, a total of
                    // 12.5 sets a friend discount of 12.5, and a null total sets 0.0.
                    companion3.getInstance().setFriendCampaignDiscount(total != null ? total.doubleValue() : 0.0d);
                } else {
                    CurrentOrder.Companion.getInstance().setCouponCode(CheckoutViewModel.this.friendCode);
                }
                // Runs in both branches, so the order's total discounts match the manager's total,
                // or 0.0 when that total is null.
                CurrentOrder.Companion companion4 = CurrentOrder.Companion;
                DiscountManager d3 = CheckoutViewModel.this.getDiscountManager().getValue();
                Double total2 = d3 != null ? d3.getTotal() : null;
                companion4.getInstance().setTotalDiscounts(total2 != null ? total2.doubleValue() : 0.0d);
            } else {
                // Clearing to null lets observers drop a discount accepted earlier.
                CheckoutViewModel.this.getDiscountManager().setValue(null);
                // The customer is told why the code was refused: the answer's error_message, which
                // DiscountParser hands on, or the request's failure.
                Toast.makeText(CoreApplication.ServiceLocator.getAppContext(), str2, Toast.LENGTH_LONG).show();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Sends the market app info request with the market id (an empty string when unknown).
     * PaymentTypesResultHandler receives the answer along with this view model.
     */
    public final class MarketDetailsInit extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {
        public MarketDetailsInit() {
            super(0);
        }

        @Override
        public final MutableLiveData<Integer> invoke() {
            MutableLiveData<Integer> result = new MutableLiveData<>();
            CheckoutViewModel viewModel = CheckoutViewModel.this;
            Market currentMarket = BrandMarketCache.market;
            // Falls back to the market saved in preferences when none is cached
            if (currentMarket == null) {
                try {
                    PrefsStore prefs = CoreApplication.Companion.getDatabase();
                    if (prefs.readString("CURRENT_MARKET_V20").length() != 0) {
                        String readString = prefs.readString("CURRENT_MARKET_V20");
                        currentMarket = (Market) new GsonBuilder().create().fromJson(readString, Market.class);
                        BrandMarketCache.market = currentMarket;
                    }
                } catch (Exception e) {
                    BrandMarketCache.market = null;
                }
            }
            String mMarketId = (currentMarket == null || currentMarket.getId() == null) ? "" : currentMarket.getId();
            MarketApi marketApi = ServiceLocator.INSTANCE.getMarketApi();
            marketApi.fetchMarketAppInfo(mMarketId, new PaymentTypesResultHandler(viewModel));
            return result;
        }
    }
}
