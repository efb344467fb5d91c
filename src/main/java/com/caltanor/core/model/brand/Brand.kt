/*
 * Holds the brand settings as a Gson-mapped data class. Every constructor parameter has a default,
 * so keys missing from the response keep those defaults. The helper methods answer module and
 * offer-image lookups without callers having to null-check the list and the map.
 */
package com.caltanor.core.model.brand

import androidx.annotation.Keep
import com.caltanor.core.model.AuthMethod
import com.caltanor.core.model.crm.CRMModule
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

/**
 * The brand the app serves, as the backend's brands endpoint returns it: which delivery modes,
 * modules, sign-in methods and loyalty club it offers.
 */
@Keep
data class Brand(
    val id: Int = 0,
    val name: String = "",
    @SerializedName("logo_url") val logoUrl: String? = null,
    @SerializedName("has_delivery") val hasDelivery: Boolean = true,
    @SerializedName("has_drivethru") val hasDrivethru: Boolean = false,
    @SerializedName("should_skip_delivery_methods_modal") val shouldSkipDeliveryMethodsModal: Boolean = false,
    @SerializedName("has_general_chat") val hasGeneralChat: Boolean = true,
    @SerializedName("main_market_id") val mainMarketId: Int? = null,
    @SerializedName("use_units_bulk_amount") var useUnitsBulkAmount: Boolean = false,
    @SerializedName("modules") val modules: List<Module>? = null,
    @SerializedName("authentication_methods") val authenticationMethods: List<AuthMethod>? = null,
    @SerializedName("crm_module") val crmModule: CRMModule? = null,
    @SerializedName("impulse_api_key") val impulseApiKey: String? = null,
    @SerializedName("impulse_secret_key") val impulseSecretKey: String? = null,
    @SerializedName("offer_images") val offerImages: Map<String, String>? = null
) {
    /** The key of the brand's ad conversion account, set from the brand or by the screens. */
    @SerializedName("ads_api_key")
    var adsApiKey: String? = null

    /**
     * A null modules list counts as no modules, and == true turns the null result into false. For
     * example, modules [CRM] gives true for CRM and false for ADS.
     */
    fun hasModule(module: Module): Boolean = modules?.contains(module) == true

    /** The badge image the brand shows on products with an offer of this kind, if it has one. */
    fun offerImageForKind(kind: String): String? = offerImages?.get(kind)

    companion object {
        // Builds a fresh Gson on every call; malformed text makes Gson throw rather than return a
        // default brand.
        fun fromJson(json: String): Brand = GsonBuilder().create().fromJson(json, Brand::class.java)
    }
}
