/*
 * Gson model that maps one form field's settings, sent as JSON with Portuguese keys, onto
 * English-named nullable properties.
 */
package com.caltanor.core.model.crm.zoombox

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BasicFieldItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("visivel")
    val visibility: Boolean? = null,
    @SerializedName("obrigatorio")
    val required: Boolean? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("simplificado")
    val simplificated: Boolean? = null,
    @SerializedName("texto")
    val text: String? = null,
    @SerializedName("Complemento")
    val Complement: String? = null,
    @SerializedName("idPadrao")
    val idDefault: String? = null,
    @SerializedName("padrao")
    val default: String? = null
)
