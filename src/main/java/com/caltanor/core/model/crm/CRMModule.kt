/*
 * Holds one CRM integration's settings as Gson parses them: endpoint, club, image bucket,
 * credentials and feature flags.
 */
package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.caltanor.core.enums.CRMCompany

/**
 * Only usesPassword is a var, so it is the one field that can change after parsing; other fields
 * need copy().
 */
@Keep
data class CRMModule(
    val company: CRMCompany,
    @SerializedName("base_url") val baseURL: String,
    @SerializedName("club") val clubName: String,
    @SerializedName("image_bucket") val s3Bucket: String,
    @SerializedName("secret") val secret: String,
    @SerializedName("token") val token: String,

    @SerializedName("provides_offers") val providesOffers: Boolean? = false,
    @SerializedName("enable_registering") val enableRegistering: Boolean? = false,
    @SerializedName("is_initial_screen") val shouldStartWithCRMScreen: Boolean = true,
    @SerializedName("registration_link") val registrationLink: String? = null,
    @SerializedName("crm_webview") val webViewConfig: CRMWebViewConfig? = null,

    @SerializedName("uses_password") var usesPassword: Boolean = false,
    @SerializedName("has_use_terms") val hasUseTerms: Boolean = false
) {
    val mercafacilV1Url: String
        get() = baseURL + "/v1"
}
