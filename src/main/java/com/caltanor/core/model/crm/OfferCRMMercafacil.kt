/*
 * Describes a mutable offer record parsed with Gson, where each `@SerializedName` maps a payload
 * key onto a differently named property. Every parameter has a default, so Kotlin generates a
 * no-argument constructor, and keys missing from the payload keep these defaults.
 */
package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class OfferCRMMercafacil(
    var code: String? = null,
    var sku: String? = null,
    @SerializedName(value = "name")
    var desc: String? = null,
    var ean: String? = null,
    @SerializedName(value = "image_url")
    var image: String? = null,
    var type: String = "generalized",
    @SerializedName(value = "price")
    var originalValue: Double = 0.0,
    @SerializedName(value = "value")
    var newValue: Double = 0.0,
    @SerializedName(value = "end_date")
    var endDate: Date? = null,
    @SerializedName(value = "maximum_per_client")
    var maximumPerClient: Double = 0.0
) {
    /**
     * The empty companion object is a receiver for companion extension functions.
     */
    companion object
}
