/*
 * Reports a failed request to a three-argument callback as (false, false, message), where the
 * message is the FuelError's localized text. The generic invoke(Object) casts its argument and
 * returns Unit so Kotlin callers can use it as a plain function.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanErrorHandler extends Lambda implements Function1
{
   public final Function3<Boolean, Boolean, String, Unit> statusCallback;

   public BooleanErrorHandler(Function3<? super Boolean, ? super Boolean, ? super String, Unit> callback)
   {
      super(1);
      this.statusCallback = (Function3<Boolean, Boolean, String, Unit>) callback;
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
      Boolean status = false;
      String message = it.getLocalizedMessage();
      this.statusCallback.invoke(status, status, message);
   }
}
