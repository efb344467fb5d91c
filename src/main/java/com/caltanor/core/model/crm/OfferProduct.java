/*
 * Price and quantity terms of one product in a promotion, filled either by Gson through the
 * serialized names or by the JSONObject constructor from a promotion's top-level keys, which is
 * how fromJson builds offerProduct1.
 */
package com.caltanor.core.model.crm;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public final class OfferProduct implements Serializable{

    public static final int $stable = 8;

    @SerializedName("finalPrice")
    private double finalPrice;

    @SerializedName("minQuantity")
    private int minQuantity;

    @SerializedName("originalPrice")
    private double originalPrice;

    /**
     * Has no serialized name and is never set by the JSONObject constructor, so products built
     * that way keep a null id.
     */
    private String id;

    public final double getFinalPrice() {
        return this.finalPrice;
    }

    public final String getId() {
        return this.id;
    }

    public final int getMinQuantity() {
        return this.minQuantity;
    }

    public final double getOriginalPrice() {
        return this.originalPrice;
    }

    public final void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMinQuantity(int minQuantity) {
        this.minQuantity = minQuantity;
    }

    public final void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * Reads originalPrice, finalPrice and minQuantity in that order; the first missing or
     * non-numeric key stops the reads, its JSONException is printed, and the fields not yet read
     * stay 0, so a missing finalPrice leaves finalPrice and minQuantity at 0 while originalPrice
     * is set.
     */
    public OfferProduct(JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "json");
        try {
            this.originalPrice = json.getDouble("originalPrice");
            this.finalPrice = json.getDouble("finalPrice");
            this.minQuantity = json.getInt("minQuantity");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
