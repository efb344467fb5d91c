/*
 * When invoked, asks the product detail V2 activity to handle its deeplink again. As a Kotlin
 * no-argument function returning Unit, it takes no input and keeps only the activity.
 */
package app.callbacks;

import com.caltanor.core.activities.ProductDetailActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reload action for the product detail screen. Handles the deeplink content again.
 */
public final class ProductDetailReloadAction extends Lambda implements Function0 {
  public final ProductDetailActivityV2 activity;

  public ProductDetailReloadAction(ProductDetailActivityV2 productDetailActivityV2) {
    super(0);
    this.activity = productDetailActivityV2;
  }

  @Override
  public final Object invoke() {
    this.activity.handleDeeplink();
    return Unit.INSTANCE;
  }
}
