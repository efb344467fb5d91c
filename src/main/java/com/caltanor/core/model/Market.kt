/*
 * Describes a store as Gson reads it from JSON, and parseMarkets turns a whole JSONArray into a
 * list of them. Most keys are bound through field-level SerializedName, while id and email rely on
 * their property names matching the keys. Natural order puts the highest averageRating first, and
 * toString gives a two-line label of name and drive-thru address. The MPay key is kept raw and is
 * only trimmed of its PEM lines when read.
 */
package com.caltanor.core.model

import utils.JsonUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/**
 * Keep stops code shrinking from removing or renaming the class, which matters because the
 * unannotated fields are matched to JSON by name.
 */
@Keep
data class Market(

    val id: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("logo_url")
    val logoUrl: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    val email: String? = null,

    @field:SerializedName("phone_number")
    val phoneNumber: String? = null,

    @field:SerializedName("second_phone_number")
    val secondPhoneNumber: String? = null,

    @field:SerializedName("offers_title")
    val offersTitle: String = "",

    @field:SerializedName("single_download_link")
    val singleDownloadLink: String? = null,

    @field:SerializedName("is_service_tax_on_delivery_tax")
    val shouldSumServiceWithDeliveryTax: Boolean = true,

    @field:SerializedName("has_delivery")
    val isDelivery: Boolean = false,

    @field:SerializedName("has_meliuz")
    var hasMeliuz: Boolean = false,

    @field:SerializedName("should_show_barcode_scan")
    val shouldShowBarcodeScanner: Boolean = false,

    @field:SerializedName("has_drivethru")
    val hasDrivethru: Boolean = false,

    @field:SerializedName("service_tax")
    val serviceTax: Double = 0.0,

    @field:SerializedName("average_rating")
    val averageRating: Double = 0.0,

    @field:SerializedName("rating_delivery_time")
    val deliveryTimeRating: Double = 0.0,

    @field:SerializedName("rating_items_quality")
    val itemsQualityRating: Double = 0.0,

    @field:SerializedName("rating_items_variety")
    val itemsVarietyRating: Double = 0.0,

    @field:SerializedName("complete_address")
    val drivethruAddress: Address? = null,

    @field:SerializedName("photos_urls")
    val photos: List<String>? = null,

    @field:SerializedName("anti_fraud_app_code")
    val antiFraudAppCode: String? = null,

    @field:SerializedName("restrict_delivery_methods_by_person_type")
    val restrictDeliveryMethodsByPersonType: Boolean,

    @field:SerializedName("restrict_delivery_methods_by_document")
    val restrictDeliveryMethodsByDocument: Boolean,

    @field:SerializedName("time_zone")
    val timeZone: String? = null,

    @field:SerializedName("pagarme_enabled")
    val isPagarMeEnable: Boolean = false

) : Comparable<Market> {

    // Declared in the body rather than the constructor, so it takes no part in equals, hashCode or
    // copy, and only deserialization fills it.
    @field:SerializedName("mpay_public_key")
    private var mpayPublicKey: String? = null

    // Returns the key without its PEM header and footer lines
    fun getMpayPublicKey(): String =
        mpayPublicKey?.replace("-----BEGIN PUBLIC KEY-----\n", "")
            ?.replace("\n-----END PUBLIC KEY-----", "")
            ?: ""

    // The operands are swapped to get descending order: with ratings 4.5 and 3.0, the 3.0 market
    // compares as 1 and sorts after the other. Equal ratings give 0 even for different markets.
    override fun compareTo(other: Market): Int {
        return other.averageRating.compareTo(averageRating)
    }

    override fun toString(): String {
        // With no drivethruAddress, the second line is the text null.
        return "$name\n${drivethruAddress?.scheduleFormattedAddress()}"
    }

    companion object {
        fun parseMarkets(array: JSONArray?): List<Market> {
            val gson = JsonUtils.getGson()
            val type = object : TypeToken<List<Market>>() {}.type
            // A null array is parsed as "[]" and yields an empty list.
            return gson.fromJson<List<Market>>(array?.toString() ?: "[]", type)
        }
    }
}
