/*
 * Plain Gson-mapped holder of one catalogue SKU: private fields are filled by reflection and read
 * through final getters, with no setters or logic.
 */
package com.caltanor.core.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One product (SKU) of the loyalty club's Propz catalogue, as /retail/skus lists it; a club offer
 * takes its barcode and unit from the SKU matching its productId.
 */
@Keep
public final class ProductDetailsPropz implements Serializable {
    @SerializedName("skuId")
    private String skuId;
    @SerializedName("ean")
    private String ean;
    /** Units per sale; 0 or less means the product is sold by weight. */
    @SerializedName("unit")
    private int unit;
    @SerializedName("unitName")
    private String unitName;

    public final String getSkuId() {
        return skuId;
    }

    public final String getEan() {
        return ean;
    }

    /**
     * Gson leaves 0 when the key is absent, which the rule above reads as sold by weight.
     */
    public final int getUnit() {
        return unit;
    }

    public final String getUnitName() {
        return unitName;
    }
}
