/*
 * Kotlin one-argument callback that refreshes ProductsActivityV2 by updating the header, then
 * calling onResume.
 */
package products;

import kotlin.Unit;
import com.caltanor.core.products.activities.ProductsActivityV2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductsV2ReloadAction extends Lambda implements Function1 {

   public final ProductsActivityV2 activity;

   public ProductsV2ReloadAction(ProductsActivityV2 activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      ((Boolean)value).booleanValue();
      // The Boolean is only unboxed, so true and false take the same path. A null value throws
      // NullPointerException before any step runs.
      this.activity.updateHeader();
      this.activity.onResume();
      return Unit.INSTANCE;
   }

}
