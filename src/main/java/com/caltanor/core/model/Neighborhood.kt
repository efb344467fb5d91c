/*
 * Holds a neighborhood whose JSON name key fills nome; toString returns nome, so it displays as
 * that name.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Neighborhood(
    val id: Int,
    @SerializedName("name")
    val nome: String
) {
    override fun toString(): String {
        return nome
    }
}
