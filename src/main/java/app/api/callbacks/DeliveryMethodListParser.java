/*
 * On success, reads the whole JSON response as an array and converts it to DeliveryMethod objects
 * through the companion's fromJsonArray. It then passes the list to a two-argument callback with a
 * null message.
 */
package app.api.callbacks;

import com.caltanor.core.model.DeliveryMethod;

import java.util.List;

import org.json.JSONArray;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliveryMethodListParser extends Lambda implements 
	Function1
{
   public final Function2<List<DeliveryMethod>, String, Unit> deliveryMethodCallback;

   public DeliveryMethodListParser(Function2<? super List<DeliveryMethod>, ? super String, Unit> callback)
   {
      super(1);
      this.deliveryMethodCallback = (Function2<List<DeliveryMethod>, String, Unit>) (Function2) callback;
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
      DeliveryMethod.Companion companion = DeliveryMethod.Companion;
      // The body is read as a top-level array, not as an object with a named field, so the
      // response has to be a bare JSON array.
      JSONArray methodsJson = it.array();
      companion.getClass();
      // The companion method is static, so the null receiver is never dereferenced
      List methods = DeliveryMethod.Companion.fromJsonArray(methodsJson);
      this.deliveryMethodCallback.invoke(methods, null);
   }
}
