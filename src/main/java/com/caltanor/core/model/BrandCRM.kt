package com.caltanor.core.model

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date
import lc.c_2

@Keep
data class BrandCRM(
    val id: Int,
    val crm: String,
    @c_2("external_id") val externalId: Int,
    val name: String,
    @c_2("brand_id") val brandId: Int,
    val active: Boolean,
    @c_2("base_url") val baseUrl: String,
    val key: String,
    val secret: String,
    @c_2("created_at") val createdAt: Date,
    @c_2("updated_at") val updatedAt: Date,
    @c_2("has_third_price") val hasThirdPrice: Boolean,
    @c_2("hide_brand_offers_screen") val hideBrandOffersScreen: Boolean
): Serializable {
    /**
     * Empty companion object exists so extension functions can be declared on BrandCRM.
     */
    companion object
}
