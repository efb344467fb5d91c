/*
 * Zero-argument callback that finishes the ProductDetailActivity it was created with, holding a
 * reference to that activity until the callback itself is released.
 */
package app.callbacks;

import com.caltanor.core.activities.ProductDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailFinisher extends Lambda<Unit> implements Function0<Unit> {
   public final ProductDetailActivity activity;

   public ProductDetailFinisher(ProductDetailActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Unit invoke() {
      this.activity.finish();
      return Unit.INSTANCE;
   }
}
