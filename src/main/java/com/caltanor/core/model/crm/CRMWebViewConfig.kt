package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.caltanor.core.enums.CRMWebViewKind

/**
 * Configuration of a CRM web view: its kind, section name and external URL.
 */
@Keep
data class CRMWebViewConfig(
    val active: Boolean = true,
    val kind: CRMWebViewKind,
    @SerializedName("section_name") val sectionName: String = "",
    @SerializedName("external_url") val externalUrl: String,
)
