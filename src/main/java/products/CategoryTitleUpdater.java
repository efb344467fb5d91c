/*
 * Kotlin one-argument callback that shows the received Category's display name as the
 * ProductsActivity action bar title.
 */
package products;

import kotlin.Unit;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.products.model.Category;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryTitleUpdater extends Lambda implements Function1 {

   public final ProductsActivity activity;

   public CategoryTitleUpdater(ProductsActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      // The value must be a Category, or the cast throws ClassCastException.
      Category category = (Category)value;
      androidx.appcompat.app.ActionBar actionBar = this.activity.getSupportActionBar();
      // With no action bar, the category is ignored and nothing changes.
      if(actionBar != null) {
         String displayName = category.getDisplayName();
         actionBar.setTitle(displayName);
      }

      // Returns Unit, the value Kotlin expects from a function that returns nothing.
      return Unit.INSTANCE;
   }

}
