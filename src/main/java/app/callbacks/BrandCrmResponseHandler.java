/*
 * Handles the result of a brand CRM request made from AddressActivity. When there is no error and
 * the response carries a BrandCRM, the handler stores it in BrandMarketCache and writes its Gson
 * JSON into the application database under the key "BRAND CRM". In every case it then runs an
 * ActionRunnable, built from kind 6, the activity and the market brand, on the UI thread.
 */
package app.callbacks;

import android.app.Activity;

import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.api.responses.BrandCRMResponse;
import com.caltanor.core.model.BrandCRM;
import com.caltanor.core.model.brand.Brand;

import kotlin.Unit;
import app.events.BrandMarketCache;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u3.ActionRunnable;

public final class BrandCrmResponseHandler extends Lambda<Unit> implements BrandCrmResultCallback {
   public final AddressActivity activity;
   public final Brand marketBrand;

   public BrandCrmResponseHandler(AddressActivity activity, Brand marketBrand) {
      super(2);
      this.activity = activity;
      this.marketBrand = marketBrand;
   }

   @Override
   public Unit invoke(BrandCRMResponse response, String error) {
      // The safe call keeps a null response from throwing; a null response or a null BrandCRM
      // skips caching just as an error does.
      if (error == null && (response != null ? response.getBrandCRM() : null) != null) {
         BrandCRM crm = BrandMarketCache.brandCrm = response.getBrandCRM();
         String logTag = CoreApplication.logTag;
         CoreApplication.Companion.getDatabase().insert("BRAND CRM", new GsonBuilder().create().toJson(crm));
      }

      Activity activity = this.activity;
      Brand brand = this.marketBrand;
      // runOnUiThread runs the action at once if already on the UI thread, and otherwise posts it,
      // so the follow-up happens on success and failure alike.
      activity.runOnUiThread(new ActionRunnable(6, activity, brand));
      return Unit.INSTANCE;
   }
}
