/*
 * Holds a postal address parsed by Gson, which also accepts the alternate JSON keys for state and
 * zip.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Address(
    val id: Int = 0,
    val street: String? = null,
    @SerializedName(value = "state", alternate = ["federative_unit"])
    val state: String? = null,
    val city: String? = null,
    val neighborhood: String? = null,
    @SerializedName(value = "cep", alternate = ["postal_code"])
    val zip: String? = null,
    var number: String? = null,
    val complement: String? = null,
) {
    /**
     * A null part appears as the word null in the result.
     */
    fun scheduleFormattedAddress(): String =
        "$street, $number - $neighborhood, $city - $state"
}
