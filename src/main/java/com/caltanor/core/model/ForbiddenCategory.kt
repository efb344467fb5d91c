/*
 * Serializable category with a numeric id and a name read from JSON "display_name".
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ForbiddenCategory(
    val id: Int,
    @SerializedName("display_name")
    val name: String
): Serializable
