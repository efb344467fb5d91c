/*
 * Popup menu listener for ProductsActivityV2 that turns the tapped item's title into a SortOrder,
 * stores it in the category view model and reloads the products.
 */
package products;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.caltanor.core.products.activities.ProductsActivityV2;

import df.CategoryViewModel;
import app.events.SortOrder;
import kotlin.jvm.internal.Intrinsics;

public final class SortMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

   public final ProductsActivityV2 activity;

   public SortMenuItemClickListener(ProductsActivityV2 activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      ProductsActivityV2 activity = this.activity;
      // Titles are matched as exact strings, so renaming a menu item breaks its mapping. A null
      // title matches none of them.
      CharSequence title = item.getTitle();
      CategoryViewModel viewModel;
      SortOrder sortOrder;
      if(Intrinsics.areEqual(title, "A-Z")) {
         viewModel = activity.getViewModel();
         sortOrder = SortOrder.ALPHABETICALLY_ASC;
      } else if(Intrinsics.areEqual(title, "Z-A")) {
         viewModel = activity.getViewModel();
         sortOrder = SortOrder.ALPHABETICALLY_DESC;
      } else if(Intrinsics.areEqual(title, "Menor Preço")) {
         viewModel = activity.getViewModel();
         sortOrder = SortOrder.PRICE_ASC;
      } else if(Intrinsics.areEqual(title, "Maior Preço")) {
         viewModel = activity.getViewModel();
         sortOrder = SortOrder.PRICE_DESC;
      } else {
         // An unknown title changes nothing but still returns true, so PopupMenu treats the click
         // as handled.
         return true;
      }

      // The new order is stored before reloadProducts is called, so the reload starts with it
      // already set.
      viewModel.getSortOrder().setValue(sortOrder);
      viewModel.reloadProducts();
      return true;
   }
}
