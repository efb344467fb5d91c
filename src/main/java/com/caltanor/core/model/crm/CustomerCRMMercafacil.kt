/*
 * Holds a customer record parsed by Gson and implements CRMCustomer with a mutable loyalty flag
 * and name, plus an optional birth date and a list of discounted products.
 */
package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import crm.CRMCustomer

@Keep
data class CustomerCRMMercafacil(
    @SerializedName("loyalty") override var isLoyal: Boolean = false,
    @SerializedName("user_name") override var name: String? = null,
    @SerializedName("user_birth_date") var birthDate: String? = null,
    @SerializedName("product_discounts") var promotions: List<OfferCRMMercafacil>? = null
) : CRMCustomer {
    companion object
}
