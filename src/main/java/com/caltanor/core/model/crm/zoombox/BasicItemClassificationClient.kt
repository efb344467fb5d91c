/*
 * Gson model of an id-description pair that also carries a client registration type, as a number
 * and as text.
 */
package com.caltanor.core.model.crm.zoombox

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * clientTypeId is an Int, so a non-numeric JSON value makes parsing fail.
 */
@Keep
data class BasicItemClassificationClient(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("descricao")
    val description: String? = null,
    @SerializedName("idtipocadastrocliente")
    val clientTypeId: Int? = null,
    @SerializedName("tipocadastrocliente")
    val clientType: String? = null,
)
