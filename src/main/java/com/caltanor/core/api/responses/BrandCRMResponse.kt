/*
 * Wraps the BrandCRM object read from the "brand_crm" JSON key.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.caltanor.core.model.BrandCRM
import java.io.Serializable

@Keep
data class BrandCRMResponse(
    @SerializedName("brand_crm") val brandCRM: BrandCRM
) : Serializable {
    /**
     * An empty companion lets extension functions be declared on BrandCRMResponse.Companion.
     */
    companion object
}
