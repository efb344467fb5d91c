/*
 * Dispatches a dialog click to one of five actions chosen by kind, casting the two captured
 * objects to what that action expects. Kinds 0 and 1 read a list name from an EditText and save
 * the product on the activity's current pager page to a new list through MarketApi. Kind 2 saves
 * that product to the existing list picked by the clicked index. Kind 3 starts a captured Intent
 * from the registration activity. Any other kind forwards the index and the matching list item to
 * a captured Function2. If the captures do not match the kind, the casts throw ClassCastException.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import app.remote.MarketApi;
import b0.StringFormatter;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ug.StringUtils2;
import databinding.ProductDetailActivityBinding;
import wd.ServiceLocator;

/**
 * Dialog click listener shared by several screens. {@code kind} selects the action:
 * saving the current product to a new or an existing list, starting the captured
 * intent, or forwarding the chosen item to a callback.
 */
public final class DetailDialogClickListener implements android.content.DialogInterface.OnClickListener {
  /**
   * Chooses the branch in onClick: 0, 1, 2 or 3, with any other value going to the default branch.
   */
  public final int kind;
  /**
   * Its meaning depends on kind: an EditText for 0 and 1, a list of ProductList for 2, the
   * registration activity for 3, and otherwise a Function2 that may be null.
   */
  public final Object firstCapture;
  /**
   * Its meaning depends on kind: the detail activity for 0 to 2, the Intent for 3, and otherwise
   * the list of items shown in the dialog.
   */
  public final Object secondCapture;

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    // Supplies the token for every save request made below.
    ServiceLocator.Registry registry = ServiceLocator.registry;
    switch (this.kind) {
      case 0:
        EditText edt = (EditText) this.firstCapture;
        ProductDetailActivity activity = (ProductDetailActivity) this.secondCapture;
        Intrinsics.checkNotNullParameter(edt, "$edt");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The typed name is trimmed, e.g. "  Weekly " becomes "Weekly". An empty result is sent as
        // is.
        String listName = StringUtils2.trim(edt.getText().toString()).toString();
        ArrayList products = activity.products;
        ProductDetailActivityBinding marketInfoBinding = activity.binding;
        if (marketInfoBinding != null) {
          // The product saved is the one on the pager's current page, so the pager index must stay
          // in step with the products list.
          Product product = (Product) products.get(marketInfoBinding.pager.getCurrentItem());
          // Amount is at least 1: a product with 0 in the cart is saved with amount 1, and one
          // with 3 keeps 3.
          List params = MapsKt.toList(MapsKt.mapOf(new Pair("product_id", product.getId()), new Pair("amount", Integer.valueOf(Math.max(product.getAmountInCart(), 1)))));
          String marketId = activity.getSelectedMarketId();
          Number numCustomerId = StringFormatter.getCustomerId(Customer.Companion);
          // Without a customer id no request is sent, and the click has no further effect.
          if (numCustomerId != null) {
            // The null argument sits where kind 2 passes an existing list id, so this requests a
            // new list under the typed name. ProductSaveResultHandler receives the outcome.
            MarketApi.DefaultImpls.placeOrder$default(registry.getToken(), marketId, null, listName, numCustomerId.intValue(), params, false, new ProductSaveResultHandler(activity), 98);
            return;
          }
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      case 1:
        EditText edt2 = (EditText) this.firstCapture;
        ProductDetailActivityV2 detailActivity = (ProductDetailActivityV2) this.secondCapture;
        Intrinsics.checkNotNullParameter(edt2, "$edt");
        Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        String listName2 = StringUtils2.trim(edt2.getText().toString()).toString();
        ArrayList products2 = detailActivity.products;
        ProductDetailActivityBinding productDetailV2Binding = detailActivity.binding;
        if (productDetailV2Binding != null) {
          Product product2 = (Product) products2.get(productDetailV2Binding.pager.getCurrentItem());
          List params2 = MapsKt.toList(MapsKt.mapOf(new Pair("product_id", product2.getId()), new Pair("amount", Integer.valueOf(Math.max(product2.getAmountInCart(), 1)))));
          String marketId2 = detailActivity.getMarketId();
          Number numCustomerId2 = StringFormatter.getCustomerId(Customer.Companion);
          if (numCustomerId2 != null) {
            // This follows the same flow as kind 0 for the V2 screen. The market id comes from
            // getMarketId, and SaveListResultCallback2 toasts either success or the error text.
            MarketApi.DefaultImpls.placeOrder$default(registry.getToken(), marketId2, null, listName2, numCustomerId2.intValue(), params2, false, new SaveListResultCallback2(detailActivity), 98);
            return;
          }
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      case 2:
        List lists = (List) this.firstCapture;
        ProductDetailActivityV2 listActivity = (ProductDetailActivityV2) this.secondCapture;
        Intrinsics.checkNotNullParameter(lists, "$lists");
        Intrinsics.checkNotNullParameter(listActivity, "this$0");
        // which is the tapped row's index, so lists must be in the same order as the dialog's
        // items.
        ProductList productList = (ProductList) lists.get(which);
        int listId = productList.getId();
        String existingListName = productList.getName();
        String marketId3 = listActivity.getMarketId();
        Number numCustomerId3 = StringFormatter.getCustomerId(Customer.Companion);
        // Here the customer id is checked before the binding, so a missing id returns quietly even
        // while the binding is unset.
        if (numCustomerId3 != null) {
          int customerId = numCustomerId3.intValue();
          ArrayList products3 = listActivity.products;
          ProductDetailActivityBinding productDetailV2Binding2 = listActivity.binding;
          if (productDetailV2Binding2 != null) {
            Product product3 = (Product) products3.get(productDetailV2Binding2.pager.getCurrentItem());
            List params3 = MapsKt.toList(MapsKt.mapOf(new Pair("product_id", product3.getId()), new Pair("amount", Integer.valueOf(Math.max(product3.getAmountInCart(), 1)))));
            // The existing list's id and name are sent together with the product, so the product
            // is added to that list.
            MarketApi.DefaultImpls.placeOrder$default(registry.getToken(), marketId3, Integer.valueOf(listId), existingListName, customerId, params3, false, new SaveListResultCallback(listActivity), 96);
            return;
          }
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        return;
      case 3:
        ZoomboxUserRegistrationActivity registrationActivity = (ZoomboxUserRegistrationActivity) this.firstCapture;
        Intent intent = (Intent) this.secondCapture;
        Intrinsics.checkNotNullParameter(registrationActivity, "this$0");
        Intrinsics.checkNotNullParameter(intent, "$intent");
        // Only this kind requires a non-null dialog interface.
        Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
        registrationActivity.startActivity(intent);
        return;
      default:
        Function2 function2 = (Function2) this.firstCapture;
        List list = (List) this.secondCapture;
        Intrinsics.checkNotNullParameter(list, "$list");
        if (function2 != null) {
          // which indexes the captured list, e.g. tapping the third item passes 2 and list.get(2).
          // A null callback makes the click do nothing, though the list must still be non-null.
          function2.invoke(Integer.valueOf(which), list.get(which));
        }
        return;
    }
  }

  public DetailDialogClickListener(int kind, Object firstCapture, Object secondCapture) {
    this.kind = kind;
    this.firstCapture = firstCapture;
    this.secondCapture = secondCapture;
  }
}
