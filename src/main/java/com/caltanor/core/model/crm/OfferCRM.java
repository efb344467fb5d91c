/*
 * Builds a display model of one CRM offer from either of two sources: an OfferCRMMercafacil record
 * or a parsed OfferCRMPropz promotion. Both constructors compose an item image URL from the
 * configured base URL, barcode and market id, format the end date as dd/MM/yyyy, and copy prices,
 * limits and text. The Propz constructor also derives remaining days, the bulk flag and the unit
 * name, and keeps the source promotion. Exceptions thrown while building are printed and
 * swallowed, so fields assigned before the failure keep their values and later ones keep defaults.
 * Apart from setUserExclusive, the public methods only read fields.
 */
package com.caltanor.core.model.crm;

import androidx.annotation.Keep;

import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.model.ProductDetailsPropz;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils2;

@Keep
public final class OfferCRM implements Serializable {

    public static final int $stable = 8;

    private String id;
    @SerializedName("priceCRM")
    private double priceCRM;
    @SerializedName("originalPrice")
    private double originalPrice;
    @SerializedName("barcode")
    private String barcode;
    @SerializedName("imageCMR")
    private String imageCMR;
    @SerializedName("description")
    private String description;
    @SerializedName("endDate")
    private String endDate;

    @SerializedName("remainingDays")
    private int remainingDays;
    @SerializedName("amountLimit")
    private int amountLimit;
    @SerializedName("minAmount")
    private int minAmount;
    @SerializedName("type")
    private String type;
    @SerializedName("offerTitle")
    private String offerTitle;
    @SerializedName("unitName")
    private String unitName = null;
    @SerializedName("isBulk")
    private boolean isBulk;
    @SerializedName("activated")
    private boolean isActivated;

    @SerializedName("offerCRMPropz")
    private OfferCRMPropz offerCRMPropz;

    /**
     * Not mapped by a serialized name; only the Propz constructor and setUserExclusive change it,
     * otherwise it stays false.
     */
    private boolean isUserExclusive = false;

    public final boolean isUserExclusive() {
        return isUserExclusive;
    }

    public final void setUserExclusive(boolean userExclusive) {
        isUserExclusive = userExclusive;
    }

    public OfferCRM(OfferCRMMercafacil offerCRMMercafacil) {
        Intrinsics.checkNotNullParameter(offerCRMMercafacil, "offerCRMMercafacil");

        try {
            String barcode = offerCRMMercafacil.getEan();
            // The image URL points at the CRM images endpoint with bar_code and market_id query
            // parameters; string concatenation turns a null ean into the text null.
            String cmrImageUrl = AppConfigHolder.accessor.getInstance().config.baseUrl + "/apicrm/v1" + "/items/images?bar_code=" + barcode + "&market_id=" + AppConfigHolder.accessor.getInstance().config.marketId;
            final String defaultImage = offerCRMMercafacil.getImage();
            // The source image counts as missing when it is null, the literal text "null", or
            // blank after trimming; for example "  " falls back to the CRM URL, while any other
            // value is used as is.
            boolean isNullDefaultImage = defaultImage == null || Intrinsics.areEqual(defaultImage, "null")
                    || StringUtils2.trim(defaultImage).toString().length() == 0;

            this.id = offerCRMMercafacil.getSku();
            this.imageCMR = isNullDefaultImage ? cmrImageUrl : defaultImage;
            this.priceCRM = offerCRMMercafacil.getNewValue();
            this.originalPrice = offerCRMMercafacil.getOriginalValue();
            this.barcode = offerCRMMercafacil.getEan();
            this.description = offerCRMMercafacil.getDesc();
            // parseDate returns an empty string for a null date, so endDate is never null once
            // this step runs.
            this.endDate = parseDate(offerCRMMercafacil.getEndDate());
            // The per-client maximum is narrowed to int by the cast.
            this.amountLimit = (int) offerCRMMercafacil.getMaximumPerClient();
            // This constructor leaves remainingDays, minAmount, isActivated, offerTitle, isBulk,
            // unitName and offerCRMPropz at their defaults.
            this.type = offerCRMMercafacil.getType();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats a date as day/month/year with a Brazilian Portuguese locale, so 5 March gives
     * 05/03/yyyy; a null date gives an empty string rather than null.
     */
    private String parseDate(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", new Locale( "pt", "br" ));
        if (date != null) {
            return df.format(date);
        } else {
            return "";
        }
    }

    public OfferCRM(OfferCRMPropz offerCRMPropz, boolean isUserExclusive) {
        Intrinsics.checkNotNullParameter(offerCRMPropz, "offerCRMPropz");

        try {
            final String baseUrl = AppConfigHolder.accessor.getInstance().config.baseUrl;
            String barcode;
            // With no details or no ean the barcode is empty, so the URL ends in
            // bar_code=&market_id= followed by the market id.
            if (offerCRMPropz.getDetails() != null && offerCRMPropz.getDetails().getEan() != null) {
                barcode = offerCRMPropz.getDetails().getEan();
            } else {
                barcode = "";
            }
            String cmrImageUrl = baseUrl + "/apicrm/v1" + "/items/images?bar_code=" + barcode + "&market_id=" + AppConfigHolder.accessor.getInstance().config.marketId;

            this.id = offerCRMPropz.getProductId();
            this.imageCMR = cmrImageUrl;
            // When offerProduct1 is absent both prices and, below, minAmount fall back to 0.
            this.priceCRM = offerCRMPropz.getOfferProduct1() != null ? offerCRMPropz.getOfferProduct1().getFinalPrice() : 0;
            this.originalPrice = offerCRMPropz.getOfferProduct1() != null ? offerCRMPropz.getOfferProduct1().getOriginalPrice() : 0;
            // Unlike the barcode used in the URL, this field stays null when details or its ean
            // are missing.
            this.barcode =  offerCRMPropz.getDetails() != null ? offerCRMPropz.getDetails().getEan() : null;
            this.description = offerCRMPropz.getDescription();
            this.endDate = parseDate(offerCRMPropz.getEndDate());
            // Counted against the current clock, so the value is fixed at construction time and
            // does not change later.
            this.remainingDays = calcRemainingDays(offerCRMPropz.getEndDate());
            this.amountLimit = offerCRMPropz.getRemainingRedeemQuantity();
            this.minAmount = offerCRMPropz.getOfferProduct1() != null ? offerCRMPropz.getOfferProduct1().getMinQuantity() : 0;
            this.isActivated = offerCRMPropz.isActive();
            this.offerTitle = offerCRMPropz.getName();
            // Bulk when there are no details or the unit is zero or negative; unit 0 gives true,
            // unit 1 gives false.
            this.isBulk = offerCRMPropz.getDetails() != null ? offerCRMPropz.getDetails().getUnit() <= 0 : true;
            this.unitName = offerCRMPropz.getDetails() != null ? offerCRMPropz.getDetails().getUnitName() : null;
            this.isUserExclusive = isUserExclusive;

            this.offerCRMPropz = offerCRMPropz;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Default-argument constructor: bit 2 of the mask selects the default (false) for isUserExclusive
    public OfferCRM(OfferCRMPropz offerCRMPropz, boolean isUserExclusive, int defaultsMask, DefaultConstructorMarker marker) {
        this(offerCRMPropz, (defaultsMask & 2) != 0 ? false : isUserExclusive);
    }

    /**
     * Returns 0 for a null date; otherwise whole days between now and the end date, using
     * 86,400,000 ms per day, so 3 days and 2 hours ahead gives 3.
     */
    private int calcRemainingDays(java.util.Date finallyDate){
        java.util.Date todayDate = new java.util.Date();
        if (finallyDate != null){
            long diferencia = finallyDate.getTime() - todayDate.getTime();

            // The long division truncates toward zero before floor runs. So 36 hours ahead gives
            // 1, and 36 hours ago gives -1. Past dates give a negative count.
            double nroDias = Math.floor(diferencia / (1000 * 60 * 60 * 24));

            return (int) nroDias;
        }
        return 0;
    }

    public final int getAmountLimit() {
        return amountLimit;
    }

    public final String getBarcode() {
        return barcode;
    }

    public final String getDescription() {
        return description;
    }

    /**
     * Holds the formatted text, an empty string when there was no date, or null if construction
     * failed before the date step.
     */
    public final String getEndDate() {
        return endDate;
    }

    public final String getId() {
        return id;
    }

    public final String getImageCMR() {
        return imageCMR;
    }

    public final int getMinAmount() {
        return minAmount;
    }

    /**
     * Null for offers built from the Mercafacil source or when the Propz constructor failed before
     * this field was set.
     */
    public final OfferCRMPropz getOfferCRMPropz() {
        return offerCRMPropz;
    }

    public final String getOfferTitle() {
        return offerTitle;
    }

    public final double getOriginalPrice() {
        return originalPrice;
    }

    public final double getPriceCRM() {
        return priceCRM;
    }

    /**
     * Always 0 for offers built from the Mercafacil source; negative when the end date had already
     * passed.
     */
    public final int getRemainingDays() {
        return remainingDays;
    }

    public final String getType() {
        return type;
    }

    public final String getUnitName() {
        return unitName;
    }

    public final boolean isActivated() {
        return isActivated;
    }

    public final boolean isBulk() {
        return isBulk;
    }
}
