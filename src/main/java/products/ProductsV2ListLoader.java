package products;

import ag.Unit;
import com.caltanor.core.products.activities.ProductsActivityV2;
import java.util.List;
import lg.Function1;
import mg.Lambda;

public final class ProductsV2ListLoader extends Lambda implements Function1 {

   public final ProductsActivityV2 activity;

   public ProductsV2ListLoader(ProductsActivityV2 activity) {
      super(1);
      this.activity = activity;
   }

   /**
    * The list contents are ignored; the side menu is rebuilt on every call. A non-List value makes
    * the cast throw.
    */
   @Override
   public Object invoke(Object value) {
      List items = (List)value;
      this.activity.buildSideMenu();
      return Unit.INSTANCE;
   }

}
