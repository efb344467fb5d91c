/*
 * Kotlin one-argument callback that rebuilds the ProductsActivity menu by calling populateMenu
 * each time a list arrives.
 */
package products;

import kotlin.Unit;
import com.caltanor.core.products.activities.ProductsActivity;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductsListLoader extends Lambda implements Function1 {

   public final ProductsActivity activity;

   public ProductsListLoader(ProductsActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      List items = (List)value;
      // The items are not passed on, so populateMenu runs the same way for any list, including an
      // empty one.
      this.activity.populateMenu();
      return Unit.INSTANCE;
   }

}
