/*
 * Describes one payment option decoded by Gson, together with its installments and forbidden
 * categories. The companion parses a JSONArray into types and flattens them into adapter rows
 * grouped by kind. The helpers classify a type by kind or company and build labels, and
 * getDisplayLabelName also reads the shared CurrentOrder, so its result follows the current
 * delivery method.
 */
package com.caltanor.core.model

import utils.JsonUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.caltanor.core.singletons.CurrentOrder
import app.ui.adapter.PaymentTypeItem
import java.io.Serializable
import org.json.JSONArray

@Keep
data class PaymentType(val id: Int = 0,
                       val image: String? = null,
                       val name: String? = null,
                       val company: String? = null,
                       val kind: String = "",
                       val forbiddenCategories: List<ForbiddenCategory>? = null,
                       val installmentList: List<Installment>? = null,
                       val maxOrderValue: Double?,
                       val acceptsHigherValueCapturing: Boolean = false,
                       val orderPercentageTotalLimit: Int = 0) : Serializable {
  companion object {
    fun parsePaymentTypes(array: JSONArray): List<PaymentType> {
      val listType = object : TypeToken<List<PaymentType>>() {}.type

      return JsonUtils.getGson().fromJson(array.toString(), listType)
    }

    // Flattens the types into a header item per kind followed by that kind's payment types
    fun groupByKind(list: List<PaymentType>?): ArrayList<PaymentTypeItem> {
      val result = ArrayList<PaymentTypeItem>()

      if (list == null) {
        return result
      }

      val grouped = list.groupBy { it.kind }
      val order = listOf("online", "credit", "debit", "food")

      for (kind in order) {
        val types = grouped[kind] ?: continue

        if (types.isEmpty()) continue
        // A header row carries a null type and the kind, while each type row carries the type and
        // a null kind.
        result.add(PaymentTypeItem(null, kind))
        types.forEach { result.add(PaymentTypeItem(it, null)) }
      }

      return result
    }
  }

  @Keep
  inner class Installment : Serializable {
    var id: Int = 0
      private set

    @SerializedName("min_value") var minValue: Double? = null
      private set

    @SerializedName("number_of_parcels") var numberOfParcels: Int = 0
      private set

    override fun toString(): String {
      // For example, 3 parcels give "3x".
      return "${numberOfParcels}x"
    }
  }

  fun hasInstallments(): Boolean {
    return !installmentList.isNullOrEmpty()
  }

  fun isPix(): Boolean {
    // A null company or any other value gives false.
    return listOf("stone_pix", "levoo_pix").contains(company)
  }

  fun isOnlinePayment(): Boolean {
    return this.kind == "online"
  }

  val displayName: String get() {
    // For example, "Pagamento na entrega - Cartão" becomes "Cartão", and a null name gives "".
    return this.name?.replace("Pagamento na entrega - ", "") ?: ""
  }

  fun getDisplayLabelName(): String {
    val deliveryMethod = CurrentOrder.getInstance().deliveryMethod

    // A null delivery method counts as not drive-thru, so the name is returned unchanged.
    return if (deliveryMethod?.isDrivethru == true) {
      this.name?.replace("Pagamento na entrega - ", "Pagamento na retirada - ") ?: ""
    } else {
      this.name ?: ""
    }
  }
}
