/*
 * Kotlin no-argument callback that starts the login activity through the ProductsActivity's
 * crmLoginLauncher.
 */
package products;

import kotlin.Unit;
import android.content.Intent;
import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;
import com.caltanor.core.products.activities.ProductsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenCrmLoginAction extends Lambda implements Function0 {

   public final ProductsActivity activity;

   public OpenCrmLoginAction(ProductsActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      MercaCRMForYouLoginActivity loginActivity = new MercaCRMForYouLoginActivity();
      Intent intent = new Intent(this.activity, MercaCRMForYouLoginActivity.class);
      // The extra named resultCode with value 1 is sent with the intent to the started activity.
      intent.putExtra("resultCode", 1);
      // The launcher belongs to the activity, and this class only hands it the intent, so any
      // reply is handled wherever that launcher was set up.
      this.activity.crmLoginLauncher.launch(intent);
      return Unit.INSTANCE;
   }

}
