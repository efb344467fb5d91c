/*
 * Maps a product section from JSON with Gson and works out, through mixes, which cached mixes
 * belong to it. The mixes getter reads CategoryColors.getMixes() on every access and picks a
 * filter by id: -1 keeps highlight mixes, -5 keeps publicity mixes, and any other id keeps that
 * section's offer mixes. The companion parses JSON arrays and builds local categories whose fixed
 * ids choose that filter.
 */
package com.caltanor.core.products.model

import androidx.annotation.Keep
import app.events.BrandMarketCache
import app.events.CategoryColors
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import utils.JsonUtils
import java.io.Serializable

@Keep
data class Category(
    val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("subcategories") var subcategories: List<Category>? = null,
    var color: String? = null,
    @SerializedName("bulk") var isBulk: Boolean = false,
    @SerializedName("adult_restricted")
    val adultRestricted: Boolean? = null
) : Serializable {

    /**
     * Judges each mix by its first product only and keeps the source order, so a mix with no
     * products never matches.
     */
    val mixes: List<Mix>
        get() {
            if (this.id == -1) {
                //Filter section highlights
                val highlights = arrayListOf<Mix>()
                CategoryColors.getMixes().forEach {
                    if (it.thumbProduct?.isHighlight == true) {
                        highlights.add(it)
                    }
                }
                return highlights
            }

            // createBrandCategory uses id -5, so the brand category lists publicity mixes.
            if (this.id == -5) {
                //Filter section publicity
                val highlights = arrayListOf<Mix>()
                CategoryColors.getMixes().forEach {
                    if (it.thumbProduct?.isPublicity == true) {
                        highlights.add(it)
                    }
                }
                return highlights
            }

            //Filter section offers
            val offers = arrayListOf<Mix>()
            CategoryColors.getMixes().forEach {
                val thumbProduct = it.thumbProduct
                if (thumbProduct != null) {
                    if (thumbProduct.sectionId == this.id) {
                        // A mix from this section counts if it has a promotion id, an offer flag
                        // or free delivery. For example, id 0 from createOffersCategory keeps only
                        // mixes whose first product has sectionId 0.
                        if (thumbProduct.promotionId != null || thumbProduct.isOffer || thumbProduct.hasFreeDelivery) {
                            offers.add(it)
                        }
                    }
                }
            }
            return offers
        }

    companion object {

        fun parseCategories(array: JSONArray): List<Category> {
            // Turns the array back into a string for Gson; the anonymous TypeToken keeps the
            // List<Category> element type, which erasure would lose.
            return JsonUtils.gson.fromJson(array.toString(),
                object : TypeToken<List<Category>>() {}.type)
        }

        fun createOffersCategory() : Category {
            return Category(id = 0, displayName = BrandMarketCache.market?.offersTitle, name = "Ofertas")
        }

        fun createBrandCategory() : Category {
            return Category(id = -5, displayName = BrandMarketCache.brandCrm?.name, name = BrandMarketCache.brandCrm?.name)
        }

        fun createForYouCategory() : Category {
            // Id -10 matches neither special id, so its mixes come from the offer branch with
            // sectionId -10.
            return Category(id = -10, displayName = "Para você", name = "Para você")
        }

        /** The category used when a screen is opened without one: the empty category. */
        fun defaultCategory(): Category = createEmptyCategory()

        /** The search screen's name for defaultCategory(), read as Category.Companion.getDefault(). */
        fun getDefault(): Category = defaultCategory()

        /** The drawer's highlights entry (item -10): the "Para você" category. */
        fun highlightsCategory(): Category = createForYouCategory()

        fun createEmptyCategory() : Category {
            // Id 1 with an empty name; defaultCategory and getDefault both return this.
            return Category(id = 1, name = "")
        }


        fun createPersonalizedCategory() : Category {
            return Category(id = -2, displayName = "Para você", name = "Para você")
        }

    }
}
