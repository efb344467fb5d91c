/*
 * Closes the product detail V2 activity when invoked. As a Kotlin no-argument function returning
 * Unit, it takes no input and only keeps the activity it will finish.
 */
package app.callbacks;

import com.caltanor.core.activities.ProductDetailActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Finish action for the product detail screen. Closes the activity.
 */
public final class ProductDetailFinishAction extends Lambda implements Function0 {
  public final ProductDetailActivityV2 activity;

  public ProductDetailFinishAction(ProductDetailActivityV2 productDetailActivityV2) {
    super(0);
    this.activity = productDetailActivityV2;
  }

  @Override
  public final Object invoke() {
    this.activity.finish();
    return Unit.INSTANCE;
  }
}
