/*
 * Holds the checkout state of the single in-progress order as a lazily created singleton that
 * saves itself as JSON under the preference key CURRENT_ORDER_JSON_V20. getInstance restores that
 * JSON on first use, or builds a fresh order when the JSON is empty or fails to parse, and most
 * setters write the whole object back through save(). The price helpers add the Cart total, the
 * custom bag value and the service and delivery taxes, then subtract discounts. The service tax
 * and fee label fall back to the current Market, taken from BrandMarketCache or parsed from
 * preferences. toJson builds the order request body, and clear() replaces the singleton while
 * keeping the chosen delivery method.
 */
package com.caltanor.core.singletons;

import kotlin.Pair;
import android.content.Context;

import androidx.annotation.Keep;

import app.events.BrandMarketCache;
import app.events.CategoryColors;
import app.events.CrmOffers;
import app.events.PrefsStore;

import kotlin.collections.MapsKt;
import com.google.gson.GsonBuilder;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.CardInfo;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.PicPayUserInfo;
import com.caltanor.core.model.PixInfo;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import caltanor.fgl.com.diretodocampo.R;

import org.json.JSONObject;

import utils.FormatUtils;

/**
 * Gson reads and writes this class by its field names, so renaming or removing a field changes the
 * stored JSON format, and JSON saved under the old names is no longer restored into that field.
 */
@Keep
public final class CurrentOrder {
    private String antifraudSessionId;
    private double cash;
    private String couponCode;
    private CustomBag customBag;
    private DeliveryMethod deliveryMethod;
    private String startDTime;
    private String endDTime;
    private double totalDiscounts;
    private int id;
    private String orderNumber;
    private double totalPrice;
    private CardInfo cardInfo;
    private PicPayUserInfo picPayUserInfo;
    private PaymentType paymentType;
    private PaymentTypeGroup paymentTypeGroup;
    private Integer numberOfParcels;
    private PagarMeCard pagarMeCard;
    private String pagarMeCardCvv;
    private String friendCode;
    private Integer friendCampaignId;
    private double friendCampaignDiscount;
    private String missingItemsOption;
    private Integer missingItemsOptionId;
    private String appGeneratedToken;
    private PixInfo pixInfo;
    /**
     * Null means the order has no service tax of its own, so getServiceTax falls back to the
     * current market's value.
     */
    private Double serviceTax;
    /**
     * Starts as true on a newly built order; getPermitAnyPersonType can still report false
     * whatever this holds.
     */
    private boolean permitAnyPersonType = true;
    private boolean acceptsHigherValueCapturing;
    private double higherValueLimit;

    /**
     * Holds the instance lookup; the order itself lives in the static singleton field below.
     */
    public static final Companion Companion = new Companion();

    /** The same companion under the name some callers use. */
    public static final Companion companion = Companion;

    /** The current order, as Kotlin callers reach it. */
    public static CurrentOrder getInstance() {
        return Companion.getInstance();
    }

    /**
     * Another alias for Companion.getInstance(), so every entry point returns the same shared
     * order.
     */
    public static CurrentOrder get() {
        return Companion.getInstance();
    }

    /**
     * Shared by every accessor; created in getInstance and replaced wholesale by clear().
     */
    private static CurrentOrder singleton;

    /**
     * Example: cart 100.0, custom bag 2.0, service tax 5.0, delivery tax 10.0 and discounts 7.0
     * give 100 + 2 + 15 - 7 = 110.0. With no custom bag only the bag term is skipped.
     */
    public final double getCalculatedTotalPrice() {
        double total = Cart.Companion.getInstance().getTotalPrice();

        final CustomBag bag = this.customBag;
        if (bag != null) {
            total += bag.getValue();
        }

        return total + getServicePlusDeliveryTaxes() - totalDiscounts;
    }

    /**
     * A missing service tax counts as 0. For example, a null service tax and a delivery tax of 8.0
     * give 8.0.
     */
    public final double getServicePlusDeliveryTaxes() {
        Double serviceTax = getServiceTax();
        if (serviceTax == null) {
            serviceTax = 0.0;
        }

        return serviceTax + getDeliveryTax();
    }

    /**
     * The order's own value wins. Otherwise the market is taken from BrandMarketCache or, if that
     * is empty, parsed from the CURRENT_MARKET_V20 preference and stored back into the cache. It
     * returns null when no market can be found.
     */
    public final Double getServiceTax() {
        if (this.serviceTax != null) return this.serviceTax;
        Market currentMarket = BrandMarketCache.market;
        if (currentMarket == null) {
            try {
                PrefsStore prefs = CoreApplication.Companion.getObservable();
                // An empty stored string means no market was saved, so nothing is parsed and the
                // method returns null.
                if (prefs.readString("CURRENT_MARKET_V20").length() != 0) {
                    String marketJson = prefs.readString("CURRENT_MARKET_V20");
                    currentMarket = BrandMarketCache.market = (Market) new GsonBuilder().create().fromJson(marketJson, Market.class);
                }
            } catch (Exception ignored) {
                // A parse failure clears the cache as well, so the next call tries reading
                // preferences again instead of reusing a bad value.
                currentMarket = BrandMarketCache.market = null;
            }
        }

        if (currentMarket != null) return currentMarket.getServiceTax();

        return null;
    }

    /**
     * Runs only when the order is built here, not when it is restored from JSON; the stored
     * customer is loaded at that point.
     */
    private CurrentOrder() {
        // If user has not saved BrandCustomer to the storage this flag will stay false.
        BrandCustomer brandCustomer = Customer.Companion.loadFromStorage().getBrandCustomer();
        this.acceptsHigherValueCapturing = brandCustomer != null ? brandCustomer.getAcceptsHigherValueCapturing() : false;
    }

    public static final class Companion {
        /** The current order under the other name a caller uses. */
        public final CurrentOrder getOrder() {
            return getInstance();
        }
        /**
         * Synchronizes on the companion so that concurrent first calls build only one instance.
         * Only the first call reads preferences; every later call returns the cached singleton,
         * even if the stored JSON changes afterwards.
         */
        public final CurrentOrder getInstance() {
            synchronized (this) {
                if (singleton != null) {
                    return singleton;
                }

                try {
                    PrefsStore prefs = CoreApplication.Companion.getObservable();
                    String ordersJSON = prefs.readString("CURRENT_ORDER_JSON_V20");
                    // An empty string means no order was saved, or clear() wiped it, so a new
                    // order is built instead of parsed.
                    if (ordersJSON.length() > 0) {
                        singleton = (CurrentOrder) new GsonBuilder().create().fromJson(ordersJSON, CurrentOrder.class);
                    } else {
                        singleton = new CurrentOrder();
                    }
                } catch (Exception err) {
                    // Corrupt or incompatible stored JSON is dropped silently, and the user starts
                    // with an empty order.
                    singleton = new CurrentOrder();
                }

                return singleton;
            }
        }
    }

    /**
     * Serializes every field of this instance to JSON and overwrites the stored copy. Any
     * exception is swallowed, so a failed write leaves the previous JSON in place without telling
     * the caller.
     */
    public final void save() {
        try {
            String json = new GsonBuilder().create().toJson(this);
            PrefsStore prefs = CoreApplication.Companion.getObservable();
            prefs.writeString("CURRENT_ORDER_JSON_V20", json);
        } catch (Exception err) {
        }
    }

    /**
     * Reads the Cart items and Client attributes each time it is called, so the body reflects
     * their state at call time. It returns an object with "cpf" and a nested "order" map.
     */
    public final JSONObject toJson() {
        ArrayList mappedItems = Cart.Companion.getInstance().getFormattedItemsMap();
        Map clientAttributes = Client.Companion.load().toFormMap();

        boolean express = false;
        Integer preparationTime = this.deliveryMethod != null ? this.deliveryMethod.getPreparationTime() : null;
        // A delivery method with a preparation time marks the order as express. It overwrites both
        // stored times with the formatted next time, or "" when there is none. These writes change
        // the fields without calling save().
        if (preparationTime != null) {
            express = true;
            String startDTime = "";
            this.startDTime = this.deliveryMethod != null && this.deliveryMethod.getNextTime() != null ? FormatUtils.formatDateTime(this.deliveryMethod.getNextTime()) : startDTime;
            String endDTime = "";
            this.endDTime = this.deliveryMethod != null && this.deliveryMethod.getNextTime() != null ? FormatUtils.formatDateTime(this.deliveryMethod.getNextTime()) : endDTime;
        }

        // Nullable fields are passed through as they are, so an unset coupon, bag or payment type
        // is sent as a null value rather than a default.
        Pair[] pairs = new Pair[]{
                new Pair("antifraud_session_id", this.antifraudSessionId),
                new Pair("client_attributes", clientAttributes),
                new Pair("deliver_start_time", this.startDTime),
                new Pair("deliver_end_time", this.endDTime),
                new Pair("missing_items_option", this.missingItemsOption),
                new Pair("installment_number_of_parcels", this.numberOfParcels),
                new Pair("originator", 1),
                new Pair("delivery_tax_calculation_method", this.deliveryMethod != null && this.deliveryMethod.getCalculationMethod() != null ? this.deliveryMethod.getCalculationMethod() : ""),
                new Pair("app_generated_token", this.appGeneratedToken),
                new Pair("express", express),
                new Pair("friend_campaign_id", this.friendCampaignId),
                new Pair("delivery_tax", getDeliveryTax()),
                new Pair("friend_campaign_discount", this.friendCampaignDiscount),
                new Pair("friend_code", this.friendCode),
                new Pair("delivery_method_id", this.deliveryMethod != null ? Integer.valueOf(this.deliveryMethod.getId()) : null),
                new Pair("delivery_type", this.deliveryMethod != null && this.deliveryMethod.getType() != null ? this.deliveryMethod.getType().getCodename() : null),
                new Pair("payment_type_id", this.paymentType != null ? Integer.valueOf(this.paymentType.getId()) : null),
                new Pair("cash", this.cash),
                new Pair("service_tax", this.getServiceTax()),
                new Pair("order_items_attributes", mappedItems),
                new Pair("coupon_code", this.couponCode),
                new Pair("custom_bag_id", this.customBag != null ? Integer.valueOf(this.customBag.getId()) : null),
                new Pair("custom_bag_value", this.customBag != null ? Double.valueOf(this.customBag.getCustomBagsValue()) : null),
                new Pair("custom_bag_amount", this.customBag != null ? Double.valueOf(this.customBag.getBagsQuantity()) : null),
                new Pair("accepts_higher_value_capturing", this.acceptsHigherValueCapturing),
                new Pair("higher_value_limit", this.higherValueLimit),
        };

        // The pairs become a Kotlin map, which JSONObject then converts, together with the nested
        // map and the item list, into the request body.
        Map orderMap = MapsKt.mapOf(pairs);
        Pair[] rootPairs = new Pair[]{
                new Pair("cpf", CrmOffers.searchTerm),
                new Pair("order", orderMap),
        };

        return new JSONObject(MapsKt.mapOf(rootPairs));
    }

    /**
     * Captures the delivery method before the reset so the new order keeps it. Setting it on the
     * new singleton saves that order right away and also runs CategoryColors.reset(). Holders of
     * the old instance keep the stale object.
     */
    public final void clear() {
        DeliveryMethod deliveryMethod = this.deliveryMethod;
        PrefsStore prefs = CoreApplication.Companion.getObservable();
        // Writing an empty string matches the empty check in getInstance, so a later restore
        // builds a fresh order.
        prefs.writeString("CURRENT_ORDER_JSON_V20", "");
        CurrentOrder.singleton = new CurrentOrder();
        CurrentOrder.singleton.setDeliveryMethod(deliveryMethod);
    }

    /**
     * Finds the market the same way getServiceTax does, then picks a string resource from the app
     * context.
     */
    public final String getDeliveryTaxLabel() {
        Market currentMarket = BrandMarketCache.market;
        if (currentMarket == null) {
            try {
                PrefsStore prefs = CoreApplication.Companion.getObservable();
                if (prefs.readString("CURRENT_MARKET_V20").length() != 0) {
                    String marketJson = prefs.readString("CURRENT_MARKET_V20");
                    currentMarket = BrandMarketCache.market = (Market) new GsonBuilder().create().fromJson(marketJson, Market.class);
                }
            } catch (Exception ignored) {
                currentMarket = BrandMarketCache.market = null;
            }
        }

        boolean shouldSumServiceWithTax = currentMarket != null && currentMarket.getShouldSumServiceWithDeliveryTax();

        // When the market adds the service fee to the delivery fee, the service label is used only
        // if delivery tax is 0 or less and the service tax is positive. For example, delivery 0.0
        // and service 3.0 gives service_fee. Otherwise drive-thru methods get drivethru_fee and
        // the rest get delivery_fee.
        if (shouldSumServiceWithTax) {
            int stringId;
            if (getDeliveryTax() <= 0 && (this.getServiceTax() != null && this.getServiceTax() > 0) && getServicePlusDeliveryTaxes() > 0) {
                stringId = R.string.service_fee;
            } else if (this.deliveryMethod != null && this.deliveryMethod.isDrivethru()) {
                stringId = R.string.drivethru_fee;
            } else
                stringId = R.string.delivery_fee;

            Context context = CoreApplication.Companion.getAppContext();
            return context.getString(stringId);
        } else {
            // Without that market flag, only drive-thru versus any other method (including none)
            // decides the label.
            int stringId;
            if (this.deliveryMethod != null && this.deliveryMethod.isDrivethru())
                stringId = R.string.drivethru_fee;
            else {
                if (this.deliveryMethod != null && (this.deliveryMethod == null || this.deliveryMethod.isDrivethru()))
                    ;
                stringId = R.string.delivery_fee;
            }

            Context context = CoreApplication.Companion.getAppContext();
            return context.getString(stringId);
        }
    }


    public final boolean getAcceptsHigherValueCapturing() {
        return acceptsHigherValueCapturing;
    }

    /**
     * Like most setters here, it persists the whole order immediately, so each change costs one
     * full JSON write.
     */
    public final void setAcceptsHigherValueCapturing(boolean acceptsHigherValueCapturing) {
        this.acceptsHigherValueCapturing = acceptsHigherValueCapturing;
        save();
    }

    public final String getAntifraudSessionId() {
        return antifraudSessionId;
    }

    public final void setAntifraudSessionId(String antifraudSessionId) {
        this.antifraudSessionId = antifraudSessionId;
        save();
    }

    public final String getAppGeneratedToken() {
        return appGeneratedToken;
    }

    /**
     * Unlike most setters, this one does not call save(); the token reaches storage only when a
     * later setter or save() writes the order.
     */
    public final void setAppGeneratedToken(String appGeneratedToken) {
        this.appGeneratedToken = appGeneratedToken;
    }

    public final CardInfo getCardInfo() {
        return cardInfo;
    }

    public final void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
        save();
    }

    public final double getCash() {
        return cash;
    }

    public final void setCash(double cash) {
        this.cash = cash;
        save();
    }

    public final String getCouponCode() {
        return couponCode;
    }

    public final void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        save();
    }

    public final CustomBag getCustomBag() {
        return customBag;
    }

    public final void setCustomBag(CustomBag customBag) {
        this.customBag = customBag;
        save();
    }

    public final DeliveryMethod getDeliveryMethod() {
        return deliveryMethod;
    }

    /**
     * Changing the method clears the chosen start and end times, then saves, and then resets
     * CategoryColors.
     */
    public final void setDeliveryMethod(DeliveryMethod deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
        startDTime = null;
        endDTime = null;
        save();
        CategoryColors.reset();
    }

    /**
     * Online payments use the method's tax. Other payments prefer the round-trip value and fall
     * back to the tax. For example, offline with roundTrip null and tax 6.0 gives 6.0, and no
     * method at all gives 0.0.
     */
    public final double getDeliveryTax() {
        boolean isOnline = this.paymentType != null && this.paymentType.isOnlinePayment();

        if (isOnline) {
            Double value = this.deliveryMethod != null ? this.deliveryMethod.getTax() : null;
            return value != null ? value : 0.0;
        } else {
            Double value = this.deliveryMethod != null ? this.deliveryMethod.getRoundTrip() : null;

            if (value == null) {
                value = this.deliveryMethod != null ? this.deliveryMethod.getTax() : null;
            }
            return value != null ? value : 0.0;
        }

    }

    public final String getEndDTime() {
        return endDTime;
    }

    /**
     * Sets both times and saves once, which setStartDTime and setEndDTime do not do.
     */
    public final void setDeliveryTimes(String startDTime, String endDTime) {
        this.startDTime = startDTime;
        this.endDTime = endDTime;

        save();
    }

    /**
     * Does not save; pair it with a later save() or use setDeliveryTimes to persist.
     */
    public final void setEndDTime(String endDTime) {
        this.endDTime = endDTime;
    }

    public final double getFriendCampaignDiscount() {
        return friendCampaignDiscount;
    }

    public final void setFriendCampaignDiscount(double friendCampaignDiscount) {
        this.friendCampaignDiscount = friendCampaignDiscount;
        save();
    }

    public final Integer getFriendCampaignId() {
        return friendCampaignId;
    }

    public final void setFriendCampaignId(Integer friendCampaignId) {
        this.friendCampaignId = friendCampaignId;
        save();
    }

    public final String getFriendCode() {
        return friendCode;
    }

    public final void setFriendCode(String friendCode) {
        this.friendCode = friendCode;
        save();
    }

    public final double getHigherValueLimit() {
        return higherValueLimit;
    }

    public final void setHigherValueLimit(double higherValueLimit) {
        this.higherValueLimit = higherValueLimit;
        save();
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
        save();
    }

    public final String getMissingItemsOption() {
        return missingItemsOption;
    }

    public final void setMissingItemsOption(String missingItemsOption) {
        this.missingItemsOption = missingItemsOption;
        save();
    }

    public final Integer getMissingItemsOptionId() {
        return missingItemsOptionId;
    }

    public final void setMissingItemsOptionId(Integer missingItemsOptionId) {
        this.missingItemsOptionId = missingItemsOptionId;
        save();
    }

    public final Integer getNumberOfParcels() {
        return numberOfParcels;
    }

    public final void setNumberOfParcels(Integer numberOfParcels) {
        this.numberOfParcels = numberOfParcels;
        save();
    }

    public final boolean getPermitAnyPersonType() {
        // The app config's personType overrides the stored flag, forcing false whenever it equals
        // that one value.
        if (AppConfigHolder.Companion.getInstance().config.personType == 169) return false;
        return this.permitAnyPersonType;
    }


    public final void setPermitAnyPersonType(boolean permitAnyPersonType) {
        this.permitAnyPersonType = permitAnyPersonType;
        save();
    }

    public final String getOrderNumber() {
        return orderNumber;
    }

    public final void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        save();
    }

    public final PagarMeCard getPagarMeCard() {
        return pagarMeCard;
    }

    public final void setPagarMeCard(PagarMeCard pagarMeCard) {
        this.pagarMeCard = pagarMeCard;
        save();
    }

    public final String getPagarMeCardCvv() {
        return pagarMeCardCvv;
    }

    public final void setPagarMeCardCvv(String pagarMeCardCvv) {
        this.pagarMeCardCvv = pagarMeCardCvv;
        save();
    }

    public final PicPayUserInfo getPicPayUserInfo() {
        return picPayUserInfo;
    }

    public final void setPicPayUserInfo(PicPayUserInfo picPayUserInfo) {
        this.picPayUserInfo = picPayUserInfo;
        save();
    }

    public final PaymentType getPaymentType() {
        return paymentType;
    }

    public final void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
        save();
    }

    public final PaymentTypeGroup getPaymentTypeGroup() {
        return paymentTypeGroup;
    }

    public final void setPaymentTypeGroup(PaymentTypeGroup paymentTypeGroup) {
        this.paymentTypeGroup = paymentTypeGroup;
        save();
    }

    public final PixInfo getPixInfo() {
        return pixInfo;
    }

    public final void setPixInfo(PixInfo pixInfo) {
        this.pixInfo = pixInfo;
        save();
    }

    public final String getStartDTime() {
        return startDTime;
    }

    /**
     * Does not save, like setEndDTime.
     */
    public final void setStartDTime(String startDTime) {
        this.startDTime = startDTime;
    }


    public final double getTotalDiscounts() {
        return totalDiscounts;
    }

    public final void setTotalDiscounts(double totalDiscounts) {
        this.totalDiscounts = totalDiscounts;
        save();
    }

    public final double getTotalPrice() {
        return totalPrice;
    }

    public final void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
        save();
    }

    public final void setServiceTax(final Double serviceTax) {
        this.serviceTax = serviceTax;
        save();
    }

    /**
     * Replaces the token with a new random UUID on each call, without saving.
     */
    public final void updateAppGeneratedToken() {
        appGeneratedToken = UUID.randomUUID().toString();
    }
}
