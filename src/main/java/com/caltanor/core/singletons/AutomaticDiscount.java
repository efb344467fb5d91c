/*
 * Holds one automatic discount read from JSON and keeps it in a static field shared by every
 * caller. Companion.load reads the stored JSON under DB_KEY on first use and caches the result,
 * which is null when the stored value is empty or parsing fails. Later calls return the cache
 * until clear resets it. save writes whatever the cache holds, so the cache must be set before a
 * write carries data. The static load and clear only forward to the Companion, so Java and Kotlin
 * callers reach the same code.
 */
package com.caltanor.core.singletons;

import utils.JsonUtils;

import androidx.annotation.Keep;

import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.CouponType;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keep stops code shrinking from removing or renaming the class and its fields, which the
 * reflective Gson mapping relies on.
 */
@Keep
public final class AutomaticDiscount {

  public static final int $stable = 8;

  private final int id;
  private final String title;
  private final String text;
  private final String code;

  /**
   * The SerializedName values map the snake_case JSON keys to these fields; fields without one use
   * their own names as keys.
   */
  @SerializedName("end_date")
  private final String endDate;

  @SerializedName("discount_value")
  private final double discountValue;

  @SerializedName("discount_type")
  private final CouponType discountType;

  @SerializedName("min_purchase_value")
  private final double minPurchaseValue;

  @SerializedName("is_exclusive_for_products")
  private final boolean isExclusiveForProducts;

  @SerializedName("max_per_customer")
  private final int maxPerCustomer;

  @SerializedName("allowed_products")
  private final List<String> allowedProducts;

  @SerializedName("start_date")
  private final String startDate;

  /**
   * Serializes the static singleton, not this instance, so calling it on a discount that is not
   * the cached one writes the cached one.
   */
  public final void save() {
    String json = JsonUtils.getGson().toJson(singleton);

    CoreApplication.ServiceLocator.getDatabase().putString(DB_KEY, json);
  }

  public AutomaticDiscount(
      int id,
      String title,
      String text,
      String code,
      String endDate,
      double discountValue,
      CouponType discountType,
      double minPurchaseValue,
      boolean isExclusiveForProducts,
      int maxPerCustomer,
      List<String> allowedProducts,
      String startDate) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(code, "code");
    Intrinsics.checkNotNullParameter(endDate, "endDate");
    Intrinsics.checkNotNullParameter(discountType, "discountType");
    Intrinsics.checkNotNullParameter(startDate, "startDate");
    this.id = id;
    this.title = title;
    this.text = text;
    this.code = code;
    this.endDate = endDate;
    this.discountValue = discountValue;
    this.discountType = discountType;
    this.minPurchaseValue = minPurchaseValue;
    this.isExclusiveForProducts = isExclusiveForProducts;
    this.maxPerCustomer = maxPerCustomer;
    this.allowedProducts = allowedProducts;
    this.startDate = startDate;
  }

  public final List<String> getAllowedProducts() {
    return allowedProducts;
  }

  public final String getCode() {
    return code;
  }

  public final CouponType getDiscountType() {
    return discountType;
  }

  public final double getDiscountValue() {
    return discountValue;
  }

  public final String getEndDate() {
    return endDate;
  }

  public final int getId() {
    return id;
  }

  public final int getMaxPerCustomer() {
    return maxPerCustomer;
  }

  public final double getMinPurchaseValue() {
    return minPurchaseValue;
  }

  public final String getStartDate() {
    return startDate;
  }

  public final String getText() {
    return text;
  }

  public final String getTitle() {
    return title;
  }

  public final boolean isExclusiveForProducts() {
    return isExclusiveForProducts;
  }

  public static final Companion Companion = new Companion();

  /** Forgets the cached discount and empties its stored value. */
  public static void clear() {
    Companion.clear();
  }

  /** The stored discount or null, as Kotlin callers reach it. */
  public static AutomaticDiscount load() {
    return Companion.load();
  }

  private static final String DB_KEY = "DISCOUNTS";

  public static AutomaticDiscount singleton;

  public static final class Companion {

    /**
     * Singleton Pattern implementation.
     *
     * @return The instance of the AutomaticDiscount (null if no discount found).
     */
    public final synchronized AutomaticDiscount load() {
      // A failed or empty read leaves the cache null, so the next call goes to the database again
      // instead of reusing a miss.
      if (singleton == null) {
        AutomaticDiscount localSingleton;

        try {
          String discountData =
              CoreApplication.ServiceLocator.getDatabase().getString(AutomaticDiscount.DB_KEY);

          // An empty string means no discount is stored and gives null without parsing; any
          // exception, such as a failed read or malformed JSON, also gives null.
          localSingleton =
              discountData.length() > 0
                  ? (AutomaticDiscount)
                      new GsonBuilder().create().fromJson(discountData, AutomaticDiscount.class)
                  : null;
        } catch (Exception e) {
          localSingleton = null;
        }

        AutomaticDiscount.singleton = localSingleton;
      }

      return AutomaticDiscount.singleton;
    }

    /**
     * The cache is reset before the store is emptied and reloaded, so load reads the database
     * again instead of returning the old discount.
     */
    public final void clear() {
      AutomaticDiscount.singleton = null;
      CoreApplication.ServiceLocator.getDatabase().putString(DB_KEY, "");
      AutomaticDiscount currentDiscount = load();
      if (currentDiscount != null) {
        currentDiscount.save();
      }
    }
  }
}
