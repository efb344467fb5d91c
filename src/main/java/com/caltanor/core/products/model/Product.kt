/*
 * Models a store product that Gson builds from JSON with snake_case keys, then prices it against
 * shared state read on every access: offers, CRM offers looked up by barcode in CrmOffers, the CRM
 * company from BrandMarketCache, and quantities from the Cart singleton. The price and
 * kilogramPrice getters swap the stored value for the highest-priority offer and then for a CRM
 * price. The total methods feed those prices through the promotion table rules. Identity, equality
 * and hashing all rest on id alone.
 */
package com.caltanor.core.products.model

import androidx.annotation.Keep
import app.events.BrandMarketCache
import app.events.CrmOffers
import com.google.gson.GsonBuilder
import com.caltanor.core.enums.CRMCompany
import com.caltanor.core.enums.KindForPromotionCalculation
import com.caltanor.core.model.ItemPreferenceOptions
import com.caltanor.core.model.crm.OfferCRM
import com.caltanor.core.singletons.Cart
import utils.JsonUtils
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject
import androidx.viewbinding.ViewBindings
import formatting.formatDecimals
import java.io.Serializable
import kotlin.math.max
import kotlin.math.min

@Keep
data class Product(
        var id: Int,
        @SerializedName("bar_code")
        var barcode: String,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("category_id")
        var categoryId: Int,
        @SerializedName("product_id")
        var productId: Int,
        @SerializedName("market_id")
        var marketId: Int,
        @SerializedName("section_id")
        var sectionId: Int = 0,
        @SerializedName("image")
        var imageUrl: String? = null,
        @SerializedName("aditional_info")
        var additionalInfo: String? = null,
        @SerializedName("visibility")
        var visible: Boolean = true,
        @SerializedName("has_free_delivery")
        var hasFreeDelivery: Boolean = false,
        @SerializedName("filter_category_id")
        var filterId: Int = 0,
        @SerializedName("is_highlight")
        var isHighlight: Boolean = false,
        @SerializedName("promotion_id")
        var promotionId: Int? = null,
        @SerializedName("promotion_discount_table")
        var promotionTable: List<PromotionTableRow>? = null,
        @SerializedName("promotion_label_array")
        var promotionLabels: List<String>? = null,
        @SerializedName("promotion_description")
        var promotionDescription: String? = null,
        @SerializedName("promotion_labels")
        var promotionLongDescription: String? = null,
        @SerializedName("stock")
        var stock: Long,
        @SerializedName("amount_in_kilo")
        var amountInKilo: Double? = null,
        @SerializedName("sold_in_kilogram")
        val soldInKg: Int? = null,
        @SerializedName("offers")
        val offers: List<Offer> = listOf(),
        @SerializedName("original_price")
        val originalPrice: Double,
        @SerializedName("kind_for_promotion_calculation")
        val kindForPromotionCalculation : KindForPromotionCalculation? = null,
        @SerializedName("item_preference")
        val preferencesOptions: ItemPreferenceOptions? = null,
        @SerializedName("wholesale_pack_amount")
        val wholesalePackAmount: Int? = null,
        @SerializedName("is_publicity")
        var isPublicity: Boolean = false,
        @SerializedName("promotion_kind")
        val promotionKind: String,
) : Comparable<Product>, Serializable {

    @SerializedName("kilogram_price")
    var kilogramPrice: Double = 0.0
        get() {
            var basePrice = field
            if (field > 0.0) {
                // The offer and CRM overrides apply only when a positive kilogram price was
                // stored; a stored 0.0 is returned unchanged.
                basePrice = getHighestPriorityOffer()?.kilogramPrice ?: field
                offerCRM?.let { offer ->
                    basePrice = when (BrandMarketCache.getCrmModule()?.company) {
                        // A PROPZ offer without a final price yields 0.0, not the stored price.
                        CRMCompany.PROPZ -> offer.offerCRMPropz?.offerProduct1?.finalPrice ?: 0.0
                        CRMCompany.MERCAFACIL -> offer.priceCRM
                        // Without a known CRM company the product's own kilogram price is used
                        else -> field
                    }
                }
            }
            return basePrice
        }

    @SerializedName("price")
    var price: Double = 1.0
        get() {
            // The offer with the highest priority wins over the stored price, and a CRM offer then
            // wins over both.
            var basePrice: Double = getHighestPriorityOffer()?.price ?: field
            offerCRM?.let { offer ->
                when (BrandMarketCache.getCrmModule()?.company) {
                    CRMCompany.PROPZ -> {
                        val itemPrice = offer.offerCRMPropz?.offerProduct1?.finalPrice
                        basePrice = itemPrice ?: 0.0
                    }
                    CRMCompany.MERCAFACIL -> {
                        basePrice = offer.priceCRM
                    }
                    else -> return basePrice
                }
                // CRM prices are per kilogram for products sold by weight
                amountInKilo?.let {
                    // For example, a CRM price of 20.0 with amountInKilo 0.5 gives 10.0.
                    basePrice *= it
                }
            }
            return basePrice
        }

    override fun compareTo(other: Product): Int {
        // Orders by ascending id; equal ids compare as 1, never 0.
        return if (id < other.id) {
            -1
        } else {
            1
        }
    }

    val amountInCartText: String
        get() {
            val brand = BrandMarketCache.getBrand()
            val amountInKilo = amountInKilo
            // A brand that uses unit bulk amounts always shows the raw unit count, even for
            // weighed products.
            if (brand != null && brand.useUnitsBulkAmount) {
                return amountInCart.toString()
            } else if (amountInKilo != null) {
                return if (soldInKg != null && soldInKg == 1) {
                    val amount: Double = amountInCart * amountInKilo
                    // For example, 3 units of 0.25 kg give 0.75, shown as "750 g" with the grams
                    // truncated.
                    if (amount >= 1) formatDecimals(1, amount) + " kg" else (amount * 1000).toInt().toString() + " g"
                } else {
                    amountInCart.toString()
                }
            }
            return amountInCart.toString()
        }

    val offerCRM: OfferCRM?
        get() {
            // Read from the shared CRM map on every access, so the result can change between
            // calls.
            return CrmOffers.offersByBarcode[barcode]
        }

    fun toJson(): String {
        // Gson writes backing fields, so this stores the raw price values, not the offer- or
        // CRM-adjusted ones from the getters.
        return GsonBuilder().create().toJson(this)
    }

    private fun getItemTotalPrice(amountInCart: Int): Double {
        val offerCRM = offerCRM
        if (offerCRM != null) {
            // The getter already holds the CRM price, so the promotion table is ignored.
            return price * amountInCart.toDouble()
        }
        // The cart's full-price promotion amount becomes the threshold that decides which table
        // rows apply.
        return getPromotionalTotalPrice(amountInCart, Cart.getInstance().findFullPricePromotionAmount(promotionId ?: 0))
    }

    // The optional second amount replaces amountInCart as the row-filter threshold; the recursive
    // call leaves it out.
    private fun getPromotionalTotalPrice(amountInCart: Int, _amountInCart: Int? = null): Double {
        if (promotionId != null) {
            if (amountInCart == 0)
                return 0.0
            // Regressive rows always apply; the others only up to the amount being priced
            val promotionTable = promotionTable.orEmpty().filter {
                !(it.amount > (_amountInCart ?: amountInCart) && !it.isRegressive)
            }
            // Of the rows left, the one with the largest amount decides the pricing; with none, or
            // with FULL_PRICE, every unit costs price.
            val promotion = promotionTable.maxByOrNull { it.amount }
            if(promotion != null && kindForPromotionCalculation != KindForPromotionCalculation.FULL_PRICE) {
                val amount = promotion.amount
                val promotionalPrice = promotion.weight
                val isProgressive = promotion.isProgressive
                val isRegressive = promotion.isRegressive
                return if(isProgressive) {
                    // Here the row weight is a unit price applied to every unit.
                    promotionalPrice * amountInCart
                } else if(isRegressive) {
                    val promotionalAmount = min(promotion.amount, amountInCart)
                    // For example, row amount 3, weight 4.0, price 5.0 and 5 units give 4.0*3 +
                    // 5.0*2 = 22.0.
                    promotionalPrice * promotionalAmount + price * max(amountInCart - promotion.amount, 0)
                } else if(promotion.isExclusiveToNthItem) {
                    // One item is charged price times the weight factor, the rest at full price:
                    // weight 0.5, price 10.0 and 3 units give 5.0 + 20.0.
                    price * promotionalPrice + price * max((amountInCart - 1), 0)
                } else if(kindForPromotionCalculation == KindForPromotionCalculation.PROMOTIONAL_PRICE) {
                    // Integer division: a threshold of 6 with row amount 3 gives 2 units at the
                    // promotional price, capped by amountInCart.
                    val promotionalAmount = min((_amountInCart ?: 0) / amount, amountInCart)
                    price * max(amountInCart - promotionalAmount, 0) + promotionalPrice * promotionalAmount
                } else {
                    // Complete groups get the promotional factor, the remainder is priced again
                    val groupPriceAmount = amountInCart / promotion.amount*promotionalPrice*promotion.amount
                    // The remainder, here 1 unit, is priced again with itself as the threshold, so
                    // rows larger than the remainder drop out unless regressive.
                    price * groupPriceAmount + getPromotionalTotalPrice(amountInCart % promotion.amount)
                }
            }
            return amountInCart * price
        }
        return amountInCart * price
    }

    val amountInCart: Int
        get() = Cart.getInstance().getAmountInCart(this)

    fun getAmountInKiloString(): String {
        val amountInKilo = amountInKilo
        return if (amountInKilo != null) {
            // For example, 0.25 gives "250 g" and 1.5 gives "1.5 kg"; String.format uses the
            // default locale, so the decimal separator can vary.
            if (amountInKilo < 1) {
                String.format("%.0f g", amountInKilo * 1000)
            } else {
                String.format("%.1f kg", amountInKilo)
            }
        } else {
            "0"
        }
    }

    fun getHighestPriorityOffer(): Offer? {
        // Returns null when there are no offers; among equal priorities the first in the list
        // wins.
        return offers.maxByOrNull { it.priority }
    }

    val promotionFullDescription: String get() {
        // Long description first; if both are null or empty the result is an empty string.
        return listOf(promotionLongDescription, promotionDescription).filterNot { it.isNullOrEmpty() }.joinToString("\n\n")
    }


    /** The same total as getTotalInCart(), for Kotlin callers reading it as a property. */
    @get:JvmName("totalInCartValue")
    val totalInCart: Double
        get() = getTotalInCart()

    fun getTotalInCart(): Double {
        val amountInCart = Cart.getInstance().getAmountInCart(this)
        val amount: Int
        val totalPromotionAmount: Int?
        if(promotionId == null || kindForPromotionCalculation != null) {
            amount = amountInCart
            totalPromotionAmount = null
        } else {
            totalPromotionAmount = Cart.getInstance().getPromotionAmount(promotionId ?: 0)
            amount = totalPromotionAmount
        }
        var itemTotalPrice = getItemTotalPrice(amount)

        // The promotion total covers every product in the promotion; keep this product's share
        itemTotalPrice = if(itemTotalPrice.isNaN()) {
            0.0
        } else if(totalPromotionAmount != null && totalPromotionAmount.toInt() > 0) {
            // For example, 4 units in the promotion totalling 20.0, with 1 of them this product,
            // give 5.0.
            itemTotalPrice * (amountInCart.toDouble() / totalPromotionAmount.toDouble())
        } else {
            itemTotalPrice
        }

        return itemTotalPrice
    }

    fun getWholesalePackPrice(): Double {
        // Prices one pack by the same rules as the cart total, independent of the current cart
        // amount.
        val packAmount = wholesalePackAmount ?: 1
        return getItemTotalPrice(packAmount)
    }

    override fun equals(other: Any?): Boolean {
        // Matches hashCode, which is also just the id, so products with the same id are one entry
        // in sets and maps whatever their other fields hold.
        return id == (other as Product).id
    }

    override fun hashCode(): Int {
        return id
    }

    val isOffer: Boolean
        get() = offers.isNotEmpty()

    companion object {
        fun fromJson(jsonObject: String): Product {
            // A fresh default Gson here, whereas the other two parsers share the JsonUtils
            // instance and its settings.
            return GsonBuilder().create().fromJson(jsonObject, Product::class.java)
        }

        fun fromJsonObject(jsonObject: JSONObject): Product {
            return JsonUtils.getGson().fromJson(jsonObject.toString(), Product::class.java)
        }

        fun listFromJsonArray(jsonArray: JSONArray): List<Product> {
            return JsonUtils.getGson().fromJson(
                jsonArray.toString(),
                object : TypeToken<List<Product>>() {}.type
            )
        }
    }
}
