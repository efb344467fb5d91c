/*
 * Holds one saved card as Gson reads it from JSON, with the annotated fields mapped to snake_case
 * keys. The companion turns a JSONArray into a list through its string form, and fromJsonArray
 * only delegates to parseCards.
 */
package com.caltanor.core.model

import utils.JsonUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.util.Date
import org.json.JSONArray

@Keep
data class PagarMeCard(val id: String, @SerializedName("first_six_digits") val firstSixDigits: String, @SerializedName("last_four_digits") val lastFourDigits: String, val brand: String, @SerializedName("holder_name") val holderName: String, @SerializedName("exp_month") val expirationMonth: Int, @SerializedName("exp_year") val expirationYear: Int, val status: String, val type: String, @SerializedName("created_at") val createdAt: Date, @SerializedName("updated_at") val updatedAt: Date, @SerializedName("billing_address") val billingAddress: BillingAddress) {
  companion object {
    fun parseCards(array: JSONArray?): List<PagarMeCard>? {
      val gson = JsonUtils.getGson()
      // The anonymous TypeToken subclass keeps the List<PagarMeCard> element type, which erasure
      // would otherwise lose, so Gson builds PagarMeCard objects.
      val listType = object : TypeToken<List<PagarMeCard>>() {}.type

      // A null array becomes the string "null", which Gson reads as null, so the result is then
      // null rather than an empty list.
      return gson.fromJson(array.toString(), listType)
    }

    /** The cards of a JSON array, as the cards answer's parser reads them. */
    fun fromJsonArray(array: JSONArray?): List<PagarMeCard>? {
      return parseCards(array)
    }
  }
}
