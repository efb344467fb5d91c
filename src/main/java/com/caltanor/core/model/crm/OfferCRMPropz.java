/*
 * Gson model of one Propz promotion together with a Companion parser that turns a JSON array of
 * promotions into a list. fromJson lets Gson map every element first, then walks the list in step
 * with the raw array by index, replacing productId with properties.PRODUCT_ID_INCLUSION and
 * offerProduct1 with prices read from the element's top level. isMarriedSale treats a promotion as
 * a two-product offer only when offerProduct2 carries a non-null id. The setters let the parser
 * patch fields after Gson has filled them.
 */
package com.caltanor.core.model.crm;

import support.JsonUtils;

import androidx.annotation.Keep;

import com.caltanor.core.model.ProductDetailsPropz;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import collections.ListUtils;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import reflection.TypeHolder;

import org.json.JSONArray;
import org.json.JSONObject;

@Keep
public final class OfferCRMPropz implements Serializable {

  public static final int $stable = 8;

  /**
   * Gson model of one Propz promotion. fromJson overwrites productId and the first offer product
   * after parsing, and fills in the second only when Gson did not map one.
   */
  @SerializedName("active")
  private boolean isActive;
  /**
   * The JSON key promotionId maps to id.
   */
  @SerializedName("promotionId")
  private String id;
  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;

  @SerializedName("details")
  private ProductDetailsPropz details;

  @SerializedName("endDate")
  private Date endDate;

  @SerializedName("productId")
  private String productId;

  @SerializedName("urlImage1")
  private String image;

  @SerializedName("remainingRedeemQuantity")
  private int remainingRedeemQuantity;

  @SerializedName("offerProduct1")
  private OfferProduct offerProduct1;

  @SerializedName("offerProduct2")
  private OfferProduct offerProduct2;

  @SerializedName("properties")
  private PropertiesProduct properties;

  public final boolean isActive() {
    return this.isActive;
  }

  public final String getDescription() {
    return description;
  }

  public final ProductDetailsPropz getDetails() {
    return details;
  }

  public final Date getEndDate() {
    return endDate;
  }

  public final String getId() {
    return id;
  }

  public final String getImage() {
    return image;
  }

  public final String getName() {
    return name;
  }

  public final OfferProduct getOfferProduct1() {
    return offerProduct1;
  }

  public final OfferProduct getOfferProduct2() {
    return offerProduct2;
  }

  public final String getProductId() {
    return productId;
  }

  public final PropertiesProduct getProperties() {
    return properties;
  }

  public final int getRemainingRedeemQuantity() {
    return remainingRedeemQuantity;
  }

  /**
   * A second product built by fromJson's fallback has no id, so such promotions count as not
   * married.
   */
  public final boolean isMarriedSale() {
    return (offerProduct2 != null ? offerProduct2.getId() : null) != null;
    }

  public final void setDetails(ProductDetailsPropz productDetails) {
    this.details = productDetails;
    }

  public final void setOfferProduct1(OfferProduct offerProduct1) {
    this.offerProduct1 = offerProduct1;
    }

  public final void setOfferProduct2(OfferProduct offerProduct2) {
    this.offerProduct2 = offerProduct2;
    }

  public final void setProductId(String productId) {
    this.productId = productId;
    }

  public final void setProperties(PropertiesProduct propertiesProduct) {
    this.properties = propertiesProduct;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {

        /**
         * Relies on Gson keeping array order so that list index i matches array element i; every
         * element needs a properties object with a PRODUCT_ID_INCLUSION string, or the
         * JSONException escapes and the whole parse fails.
         */
        public static List fromJson(JSONArray jsonOffers) {
            try {
                List offers = JsonUtils.getGson().fromJson(
                  jsonOffers.toString(),
                  new TypeHolder<List<? extends OfferCRMPropz>>() {
                  }.getType()
                );

                // Throws if Gson returned null instead of a list.
                Intrinsics.checkNotNullExpressionValue(offers, "offers");

                int i = 0;
                for (Object item : offers) {
                    // Once the counter passes Integer.MAX_VALUE it wraps to a negative value, and
                    // the guard throws rather than reading a wrong element.
                    int index = i++;
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }

                    OfferCRMPropz offer = (OfferCRMPropz) item;
                    JSONObject json = jsonOffers.getJSONObject(index);

                    // Overwrites any productId Gson already mapped from the top level.
                    String partnerProductId = json.getJSONObject("properties").getString("PRODUCT_ID_INCLUSION");
                    offer.setProductId(partnerProductId);
                    // The first offer product is read from the top-level object; the second keeps
                    // the product Gson parsed and falls back to the top-level object when absent.
                    offer.setOfferProduct1(new OfferProduct(json));
                    if (offer.getOfferProduct2() == null) {
                        offer.setOfferProduct2(new OfferProduct(json));
                    }
                }
                return offers;
            } catch (Throwable e) {
                // The caught throwable is rethrown unchanged, checked or not.
                throw sneakyThrow(e);
            }
        }

        // Rethrows checked exceptions (such as JSONException) without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so no ClassCastException occurs; the
            // RuntimeException return type only lets callers write throw sneakyThrow(e).
            throw (T) thrown;
        }
    }
}
