/*
 * Gson model of a promotion's properties object, mapping the PRODUCT_ID_INCLUSION key to
 * productIdInclusion.
 */
package com.caltanor.core.model.crm;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PropertiesProduct {
    public static final int $stable = 8;

    @SerializedName("PRODUCT_ID_INCLUSION")
    private String productIdInclusion = "";

    public final String getProductIdInclusion() {
        return productIdInclusion;
    }

    public final void setProductIdInclusion(String productIdInclusion) {
        this.productIdInclusion = productIdInclusion;
    }
}
