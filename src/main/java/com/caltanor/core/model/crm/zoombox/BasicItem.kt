/*
 * Gson model pairing a string id with a description; either stays null when absent.
 */
package com.caltanor.core.model.crm.zoombox

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BasicItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("descricao")
    val description: String? = null,
)
