/*
 * Kotlin one-argument callback that rebuilds the ProductsActivityV2 side menu by calling
 * buildSideMenu each time a list arrives.
 */
package products;

import kotlin.Unit;
import com.caltanor.core.products.activities.ProductsActivityV2;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductsV2ListLoader extends Lambda implements Function1 {

   public final ProductsActivityV2 activity;

   public ProductsV2ListLoader(ProductsActivityV2 activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      List items = (List)value;
      // The items are not passed on, so buildSideMenu runs the same way for any list, including an
      // empty one.
      this.activity.buildSideMenu();
      return Unit.INSTANCE;
   }

}
