/*
 * Listens for dialog clicks and does one of two things, chosen by kind, using two untyped
 * payloads. Kind 0 expects an EditText and a Product, and saves the field's text as that product's
 * preference in the Cart singleton. Any other kind expects a nullable Function2 and a List; when
 * the callback is present, it is called with the clicked index and the list item at that index.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.widget.EditText;

import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailClickListener implements DialogInterface.OnClickListener {
   public final int kind;
   /**
    * The payloads are cast per kind in onClick, so passing the wrong types throws
    * ClassCastException.
    */
   public final Object first;
   public final Object second;

   public ProductDetailClickListener(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            EditText input = (EditText) first;
            Product product = (Product) second;
            Intrinsics.checkNotNullParameter(input, "$input");
            Intrinsics.checkNotNullParameter(product, "$product");
            Cart.Companion.getInstance().setPreference(product, input.getText().toString());
            return;
         }
         default: {
            Function2 callback = (Function2) first;
            List list = (List) second;
            Intrinsics.checkNotNullParameter(list, "$list");
            // A null callback makes the click a no-op, but the list must still be non-null.
            if (callback != null) {
               // which must be a valid list index, e.g. which 2 passes list.get(2); a button
               // constant such as -1 would throw IndexOutOfBoundsException.
               callback.invoke(which, list.get(which));
            }
            return;
         }
      }
   }
}
