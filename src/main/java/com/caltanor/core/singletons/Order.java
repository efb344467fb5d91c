/*
 * Holds the order the user is currently building and the pricing rules around it. Most setters
 * store the value and then call save, which rewrites the whole order in preferences under
 * CURRENT_ORDER_JSON_V7. The tax helpers combine the delivery method, the payment type and the
 * market held in the shared MarketCache.cachedMarket, which is loaded from preferences when
 * absent. toJson gathers these fields with the items from OrderItemsRepository, the client
 * attributes, the CPF from DeviceInfo and a persisted device id to build the request payload.
 * setDeliveryMethod must run before setDeliveryTimes, because it clears the delivery window.
 */
package com.caltanor.core.singletons;

import com.google.gson.GsonBuilder;
import kotlin.collections.MapsKt;
import android.content.Context;

import androidx.annotation.Keep;

import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PaymentType;

import common.AppContext;
import common.DateUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import managers.ClientAttributesManager;
import managers.OrderItemsRepository;

import caltanor.fgl.com.diretodocampo.R;

import org.json.JSONObject;

import storage.DeviceInfo;
import storage.MarketCache;
import storage.Preferences;

import kotlin.Pair;

@Keep
public final class Order {
    private String antifraudSessionId;
    private String appGeneratedToken;
    private double cash;
    private String clientId;
    private String couponCode;
    private CustomBag customBag;
    private DeliveryMethod deliveryMethod;
    private String endDTime;
    private double friendCampaignDiscount;
    private Integer friendCampaignId;
    private String friendCode;
    private int id;
    private String missingItemsOption;
    private Integer missingItemsOptionId;
    private String orderNumber;
    private PaymentType paymentType;
    /**
     * Null means no explicit value, and getServiceTax then falls back to the market's service tax.
     */
    private Double serviceTax;
    private String startDTime;
    private double totalDiscounts;
    private double totalPrice;
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in clear, which swaps in a fresh Order.
     */
    private static Order singleton;
    /**
     * Starts at 0 and is sent as missing_items_preference.
     */
    private Integer missingItemsPreference = 0;
    /**
     * Starts at one installment and is sent as installment_number_of_parcels.
     */
    private int numberOfParcels = 1;

    /**
     * Private, so callers cannot build orders directly, while clear creates the replacement
     * instance here.
     */
    private Order() {
    }

    public static void getMissingItemsPreference$annotations() {
    }

    /**
     * Resets the order but keeps the current delivery method. The method is read from this
     * instance before singleton is replaced.
     */
    public final void clear() {
        DeliveryMethod deliveryMethod = this.deliveryMethod;
        AppContext appContext = AppContext.INSTANCE;
        // Blanks the stored order first. The setDeliveryMethod call below then runs save on the
        // new order, so the stored JSON ends up holding the fresh order with the kept delivery
        // method, not an empty string.
        appContext.getPreferences().putString("CURRENT_ORDER_JSON_V7", "");
        singleton = new Order();
        singleton.setDeliveryMethod(deliveryMethod);
    }

    public final String getAntifraudSessionId() {
        return this.antifraudSessionId;
    }

    public final String getAppGeneratedToken() {
        return this.appGeneratedToken;
    }

    public final double getCash() {
        return this.cash;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getCouponCode() {
        return this.couponCode;
    }

    public final CustomBag getCustomBag() {
        return this.customBag;
    }

    public final DeliveryMethod getDeliveryMethod() {
        return this.deliveryMethod;
    }

    public final Double getServiceTax() {
        Double serviceTax = this.serviceTax;
        // A set value wins even when it is 0.0; only null falls through to the market.
        if (serviceTax != null) {
            return serviceTax;
        }
        // Fall back to the current market's service tax, loading it from preferences when not cached.
        Market market;
        if (MarketCache.cachedMarket == null) {
            try {
                AppContext appContext = AppContext.INSTANCE;
                // An empty stored market returns null without filling the cache, so later calls
                // read preferences again.
                if (appContext.getPreferences().getString("CURRENT_MARKET_V7").length() == 0) {
                    market = null;
                } else {
                    String marketJson = appContext.getPreferences().getString("CURRENT_MARKET_V7");
                    market = (Market) new GsonBuilder().create().fromJson(marketJson, Market.class);
                    MarketCache.cachedMarket = market;
                }
            } catch (Exception e) {
                // Any read or parse failure clears the cache, so a broken entry yields no service
                // tax instead of an exception.
                market = null;
                MarketCache.cachedMarket = null;
            }
        } else {
            market = MarketCache.cachedMarket;
        }
        // For example, a cached market with service tax 2.5 gives 2.5, and no market gives null.
        return market != null ? Double.valueOf(market.getServiceTax()) : null;
    }

    /**
     * Chooses the fee by payment type. With tax 8.0 and round trip 12.0, an online payment gives
     * 8.0 and any other payment gives 12.0. A missing method or missing values give 0.0.
     */
    public final double getDeliveryTax() {
        Double tax = null;
        boolean onlinePayment = false;
        PaymentType paymentType = this.paymentType;
        if (paymentType != null && paymentType.isOnlinePayment()) {
            onlinePayment = true;
        }
        // Online payments use the plain tax; otherwise the round-trip tax takes precedence.
        if (onlinePayment) {
            DeliveryMethod deliveryMethod = this.deliveryMethod;
            if (deliveryMethod != null) {
                tax = deliveryMethod.getTax();
            }
            if (tax == null) {
                return 0.0d;
            }
            return tax.doubleValue();
        }
        // Non-online payments try the round-trip value first and only then fall back to the plain
        // tax.
        DeliveryMethod deliveryMethod2 = this.deliveryMethod;
        Double roundTrip = deliveryMethod2 != null ? deliveryMethod2.getRoundTrip() : null;
        if (roundTrip != null) {
            return roundTrip.doubleValue();
        }
        DeliveryMethod deliveryMethod4 = this.deliveryMethod;
        if (deliveryMethod4 != null) {
            tax = deliveryMethod4.getTax();
        }
        if (tax == null) {
            return 0.0d;
        }
        return tax.doubleValue();
    }

    /**
     * Picks the label resource for the fee line. The choice depends on the market's flag for
     * summing service with delivery tax, on the fee amounts and on whether the method is
     * drive-thru.
     */
    public final String getDeliveryTaxLabel() {
        Market market;
        String string;
        Double serviceTax;
        Market loadedMarket;
        // Repeats the market lookup in getServiceTax and shares the same cache, so either method
        // may fill MarketCache.cachedMarket.
        if (MarketCache.cachedMarket == null) {
            try {
                AppContext appContext = AppContext.INSTANCE;
                if (appContext.getPreferences().getString("CURRENT_MARKET_V7").length() == 0) {
                    loadedMarket = null;
                } else {
                    String marketJson = appContext.getPreferences().getString("CURRENT_MARKET_V7");
                    loadedMarket = (Market) new GsonBuilder().create().fromJson(marketJson, Market.class);
                    MarketCache.cachedMarket = loadedMarket;
                }
            } catch (Exception e) {
                loadedMarket = null;
                MarketCache.cachedMarket = null;
            }
            market = loadedMarket;
        } else {
            market = MarketCache.cachedMarket;
        }
        boolean flag = false;
        if (market != null && market.getShouldSumServiceWithDeliveryTax()) {
            flag = true;
        }
        if (flag) {
            // The service fee label appears only when delivery costs nothing but a positive
            // service tax makes the sum positive. For example, delivery 0.0 and service 3.0 sum to
            // 3.0 and select service_fee.
            if (getDeliveryTax() <= 0.0d && (serviceTax = getServiceTax()) != null && serviceTax.doubleValue() > 0.0d && getServicePlusDeliveryTaxes() > 0.0d) {
                AppContext appContext2 = AppContext.INSTANCE;
                string = appContext2.getContext().getString(R.string.service_fee);
                return string;
            }
            boolean isDrivethru = false;
            DeliveryMethod deliveryMethod = this.deliveryMethod;
            if (deliveryMethod != null && deliveryMethod.isDrivethru()) {
                isDrivethru = true;
            }
            AppContext appContext3 = AppContext.INSTANCE;
            Context context = appContext3.getContext();
            // With the sum flag set but no service-only case, the label names the drive-thru or
            // delivery fee.
            string = isDrivethru ? context.getString(R.string.drivethru_fee) : context.getString(R.string.delivery_fee);
            return string;
        }
        // Without the sum flag, flag is reused to hold whether the method is drive-thru.
        DeliveryMethod deliveryMethod2 = this.deliveryMethod;
        if (deliveryMethod2 != null && deliveryMethod2.isDrivethru()) {
            flag = true;
        }
        if (flag) {
            AppContext appContext4 = AppContext.INSTANCE;
            Context context2 = appContext4.getContext();
            string = flag ? context2.getString(R.string.drivethru_fee) : context2.getString(R.string.delivery_fee);
            return string;
        }
        // Here flag is still false, so this path always returns the delivery_fee label.
        DeliveryMethod deliveryMethod3 = this.deliveryMethod;
        if (deliveryMethod3 != null) {
            deliveryMethod3.isDrivethru();
        }
        AppContext appContext5 = AppContext.INSTANCE;
        Context context3 = appContext5.getContext();
        string = flag ? context3.getString(R.string.drivethru_fee) : context3.getString(R.string.delivery_fee);
        return string;
    }

    public final String getEndDTime() {
        return this.endDTime;
    }

    public final double getFriendCampaignDiscount() {
        return this.friendCampaignDiscount;
    }

    public final Integer getFriendCampaignId() {
        return this.friendCampaignId;
    }

    public final String getFriendCode() {
        return this.friendCode;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMissingItemsOption() {
        return this.missingItemsOption;
    }

    public final Integer getMissingItemsOptionId() {
        return this.missingItemsOptionId;
    }

    public final Integer getMissingItemsPreference() {
        return this.missingItemsPreference;
    }

    public final int getNumberOfParcels() {
        return this.numberOfParcels;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final PaymentType getPaymentType() {
        return this.paymentType;
    }

    /**
     * A null service tax counts as zero. For example, service 2.5 and delivery 8.0 give 10.5.
     */
    public final double getServicePlusDeliveryTaxes() {
        double d;
        Double serviceTax = getServiceTax();
        if (serviceTax != null) {
            d = serviceTax.doubleValue();
        } else {
            d = 0.0d;
        }
        return d + getDeliveryTax();
    }

    public final String getStartDTime() {
        return this.startDTime;
    }

    public final double getTotalDiscounts() {
        return this.totalDiscounts;
    }

    public final double getTotalPrice() {
        return this.totalPrice;
    }

    /**
     * Stores the resulting string under the key that clear blanks. Each saving setter calls this,
     * so every change rewrites the full stored order.
     */
    public final void save() {
        String json = new GsonBuilder().create().h(this);
        AppContext appContext = AppContext.INSTANCE;
        appContext.getPreferences().putString("CURRENT_ORDER_JSON_V7", json);
    }

    public final void setAntifraudSessionId(String antifraudSessionId) {
        this.antifraudSessionId = antifraudSessionId;
        save();
    }

    /**
     * Does not call save, so the token reaches preferences only on a later save.
     */
    public final void setAppGeneratedToken(String appGeneratedToken) {
        this.appGeneratedToken = appGeneratedToken;
    }

    public final void setCash(double cash) {
        this.cash = cash;
        save();
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
        save();
    }

    public final void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        save();
    }

    public final void setCustomBag(CustomBag customBag) {
        this.customBag = customBag;
        save();
    }

    /**
     * Changing the method drops any chosen delivery window, so callers must set times after this,
     * not before.
     */
    public final void setDeliveryMethod(DeliveryMethod deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
        this.startDTime = null;
        this.endDTime = null;
        save();
    }

    /**
     * Sets both ends of the window with one save.
     */
    public final void setDeliveryTimes(String startDTime, String endDTime) {
        this.startDTime = startDTime;
        this.endDTime = endDTime;
        save();
    }

    /**
     * Unlike setDeliveryTimes, this does not save.
     */
    public final void setEndDTime(String endDTime) {
        this.endDTime = endDTime;
    }

    public final void setFriendCampaignDiscount(double friendCampaignDiscount) {
        this.friendCampaignDiscount = friendCampaignDiscount;
        save();
    }

    public final void setFriendCampaignId(Integer friendCampaignId) {
        this.friendCampaignId = friendCampaignId;
        save();
    }

    public final void setFriendCode(String friendCode) {
        this.friendCode = friendCode;
        save();
    }

    public final void setId(int id) {
        this.id = id;
        save();
    }

    public final void setMissingItemsOption(String missingItemsOption) {
        this.missingItemsOption = missingItemsOption;
        save();
    }

    public final void setMissingItemsOptionId(Integer missingItemsOptionId) {
        this.missingItemsOptionId = missingItemsOptionId;
        save();
    }

    public final void setMissingItemsPreference(Integer missingItemsPreference) {
        this.missingItemsPreference = missingItemsPreference;
        save();
    }

    public final void setNumberOfParcels(int numberOfParcels) {
        this.numberOfParcels = numberOfParcels;
        save();
    }

    public final void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        save();
    }

    public final void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
        save();
    }

    public final void setServiceTax(Double serviceTax) {
        this.serviceTax = serviceTax;
        save();
    }

    /**
     * Does not save; the value persists only if another setter or save runs afterwards.
     */
    public final void setStartDTime(String startDTime) {
        this.startDTime = startDTime;
    }

    public final void setTotalDiscounts(double totalDiscounts) {
        this.totalDiscounts = totalDiscounts;
        save();
    }

    public final void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
        save();
    }

    /**
     * Makes a new random token on each call without saving it. Call setAppGeneratedToken or save
     * afterwards if it must survive a restart.
     */
    public final void updateAppGeneratedToken() {
        this.appGeneratedToken = UUID.randomUUID().toString();
    }

    /**
     * Builds the request body, an object with cpf and a nested order map. It calls getDeliveryTax
     * and getServiceTax, so the market cache may load here. It may also write the device id to
     * preferences.
     */
    public final JSONObject toJson() {
        List items = OrderItemsRepository.instance.get().items();
        Map map = ClientAttributesManager.INSTANCE.get().getAttributes();
        boolean express = false;
        // A preparation time marks an express order, delivered at the method's next available time.
        if ((this.deliveryMethod != null ? this.deliveryMethod.getPreparationTime() : null) != null) {
            DeliveryMethod startMethod = this.deliveryMethod;
            Date startTime;
            if (startMethod != null && (startTime = startMethod.getNextTime()) != null) {
                // The start and the end both take the method's next time, so express orders send
                // one instant twice, or empty strings when there is no next time.
                this.startDTime = DateUtils.formatDate(startTime);
            } else {
                this.startDTime = "";
            }
            DeliveryMethod endMethod = this.deliveryMethod;
            Date endTime;
            if (endMethod != null && (endTime = endMethod.getNextTime()) != null) {
                this.endDTime = DateUtils.formatDate(endTime);
            } else {
                this.endDTime = "";
            }
            express = true;
        }
        DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
        String cpf = DeviceInfo.cpf;
        // Holds exactly two root entries: cpf, and then the order map added at the end.
        Pair[] rootPairs = new Pair[2];
        rootPairs[0] = new Pair("cpf", cpf);
        // Always sent as 1.
        Integer originator = 1;
        // Sized for exactly 26 entries, indices 0 to 25. A new key needs a larger array and its
        // own index, or the last slot stays null or overflows.
        Pair[] orderPairs = new Pair[26];
        orderPairs[0] = new Pair("antifraud_session_id", this.antifraudSessionId);
        orderPairs[1] = new Pair("client_attributes", map);
        orderPairs[2] = new Pair("deliver_start_time", this.startDTime);
        orderPairs[3] = new Pair("deliver_end_time", this.endDTime);
        orderPairs[4] = new Pair("missing_items_option", this.missingItemsOption);
        orderPairs[5] = new Pair("missing_items_preference", this.missingItemsPreference);
        orderPairs[6] = new Pair("installment_number_of_parcels", Integer.valueOf(this.numberOfParcels));
        orderPairs[7] = new Pair("originator", originator);
        String calculationMethod;
        // A missing method or calculation method is sent as an empty string, not null.
        if (this.deliveryMethod == null || (calculationMethod = this.deliveryMethod.getCalculationMethod()) == null) {
            calculationMethod = "";
        }
        orderPairs[8] = new Pair("delivery_tax_calculation_method", calculationMethod);
        orderPairs[9] = new Pair("app_generated_token", this.appGeneratedToken);
        orderPairs[10] = new Pair("express", Boolean.valueOf(express));
        orderPairs[11] = new Pair("friend_campaign_id", this.friendCampaignId);
        // Derived at call time from the payment type and delivery method rather than read from a
        // stored field.
        orderPairs[12] = new Pair("delivery_tax", Double.valueOf(getDeliveryTax()));
        orderPairs[13] = new Pair("friend_campaign_discount", Double.valueOf(this.friendCampaignDiscount));
        orderPairs[14] = new Pair("friend_code", this.friendCode);
        orderPairs[15] = new Pair("delivery_method_id", this.deliveryMethod != null ? Integer.valueOf(this.deliveryMethod.getId()) : null);
        String codename = null;
        DeliveryType type;
        if (this.deliveryMethod != null && (type = this.deliveryMethod.getType()) != null) {
            codename = type.getCodename();
        }
        orderPairs[16] = new Pair("delivery_type", codename);
        orderPairs[17] = new Pair("payment_type_id", this.paymentType != null ? Integer.valueOf(this.paymentType.getId()) : null);
        orderPairs[18] = new Pair("cash", Double.valueOf(this.cash));
        // May be null when neither an explicit value nor a loaded market exists.
        orderPairs[19] = new Pair("service_tax", getServiceTax());
        orderPairs[20] = new Pair("order_items_attributes", items);
        orderPairs[21] = new Pair("coupon_code", this.couponCode);
        // The three custom bag fields are all null together when no bag is set.
        orderPairs[22] = new Pair("custom_bag_id", this.customBag != null ? Integer.valueOf(this.customBag.getId()) : null);
        orderPairs[23] = new Pair("custom_bag_value", this.customBag != null ? Double.valueOf(this.customBag.getCustomBagsValue()) : null);
        orderPairs[24] = new Pair("custom_bag_amount", this.customBag != null ? Double.valueOf(this.customBag.getBagsQuantity()) : null);
        AppContext appContext = AppContext.INSTANCE;
        // Reuse the stored device id, creating and persisting one on first use.
        if (AppContext.uniqueDeviceId == null) {
            // XOR with true inverts the emptiness test, so a non-empty stored id is reused and an
            // empty one leaves null.
            AppContext.uniqueDeviceId = (appContext.getPreferences().getString("UNIQUE_DEVICE_ID").length() == 0) ^ true ? appContext.getPreferences().getString("UNIQUE_DEVICE_ID") : null;
            if (AppContext.uniqueDeviceId == null) {
                // On first use a random UUID is created and written back, so the same visitor
                // identifier survives restarts.
                AppContext.uniqueDeviceId = UUID.randomUUID().toString();
                Preferences preferences = appContext.getPreferences();
                String uniqueDeviceId = AppContext.uniqueDeviceId;
                if (uniqueDeviceId == null) {
                    uniqueDeviceId = "";
                }
                preferences.putString("UNIQUE_DEVICE_ID", uniqueDeviceId);
            }
        }
        String visitorIdentifier = AppContext.uniqueDeviceId;
        if (visitorIdentifier == null) {
            visitorIdentifier = "";
        }
        orderPairs[25] = new Pair("visitor_identifier", visitorIdentifier);
        // Nests the order entries under the order key beside cpf.
        rootPairs[1] = new Pair("order", MapsKt.x(orderPairs));
        return new JSONObject(MapsKt.x(rootPairs));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
