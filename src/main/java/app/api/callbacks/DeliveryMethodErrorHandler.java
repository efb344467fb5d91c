/*
 * Reports a failed delivery-method request to a two-argument callback as a null list plus the
 * FuelError's localized message. Here a null list, not an empty one, goes with the failure, so a
 * receiver that reads the list has to handle null. The generic invoke(Object) casts its argument
 * and delegates.
 */
package app.api.callbacks;

import com.caltanor.core.model.DeliveryMethod;

import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliveryMethodErrorHandler extends Lambda implements Function1
{
   public final Function2<List<DeliveryMethod>, String, Unit> deliveryMethodCallback;

   public DeliveryMethodErrorHandler(Function2<? super List<DeliveryMethod>, ? super String, Unit> callback)
   {
      super(1);
      this.deliveryMethodCallback = (Function2<List<DeliveryMethod>, String, Unit>) (Function2) callback;
   }

   @Override
   public Object invoke(Object arg)
   {
      this.invoke((FuelError)arg);
      return Unit.INSTANCE;
   }

   public final void invoke(FuelError it)
   {
      Intrinsics.checkNotNullParameter(it, "it");
      String message = it.getLocalizedMessage();
      this.deliveryMethodCallback.invoke(null, message);
   }
}
