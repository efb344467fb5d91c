/*
 * Builds a DiscountManager from a JSON response object and reports it to a two-argument callback.
 * Exactly one of the two arguments is non-null. If the parsed manager carries an error message,
 * that message is passed alone with a null manager. Otherwise the manager goes through with a null
 * message.
 */
package app.api.callbacks;

import com.caltanor.core.model.DiscountManager;

import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscountParser extends Lambda implements Function1
{
   public final Function2<DiscountManager, String, Unit> discountCallback;

   public DiscountParser(Function2<? super DiscountManager, ? super String, Unit> callback)
   {
      super(1);
      this.discountCallback = (Function2<DiscountManager, String, Unit>) callback;
   }

   @Override
   public Object invoke(Object arg)
   {
      this.invoke((FuelJson)arg);
      return Unit.INSTANCE;
   }

   public final void invoke(FuelJson it)
   {
      Intrinsics.checkNotNullParameter(it, "it");
      JSONObject responseJson = it.obj();
      DiscountManager.Companion companion = DiscountManager.Companion;
      companion.getClass();
      // The companion method is static, so the null receiver is never dereferenced
      DiscountManager manager = DiscountManager.Companion.fromJsonObject(responseJson);
      // The error check runs after parsing, so a response that parses but carries an error message
      // still ends in the failure branch.
      String errorMessage = manager.getErrorMessage();
      Function2<DiscountManager, String, Unit> callback = this.discountCallback;
      if(errorMessage != null)
      {
         callback.invoke(null, errorMessage);
      }
      else
      {
         callback.invoke(manager, null);
      }

   }
}
