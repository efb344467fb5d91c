/*
 * Kotlin one-argument callback that refreshes ProductsActivity by updating the header, reloading
 * the view model, then calling onResume.
 */
package products;

import kotlin.Unit;
import com.caltanor.core.products.activities.ProductsActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductsReloadAction extends Lambda implements Function1 {

   public final ProductsActivity activity;

   public ProductsReloadAction(ProductsActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      ((Boolean)value).booleanValue();
      // The Boolean is only unboxed, so true and false take the same path. A null value throws
      // NullPointerException before any step runs.
      this.activity.updateHeader();
      this.activity.getViewModel().reload();
      this.activity.onResume();
      return Unit.INSTANCE;
   }

}
