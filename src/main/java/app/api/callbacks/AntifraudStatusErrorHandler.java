/*
 * Turns a failed request's FuelError into a call on a three-argument antifraud callback. The
 * status and the second string are null, and the error's localized message is the third argument.
 * The generic invoke(Object) casts its argument and delegates to the typed invoke.
 */
package app.api.callbacks;

import com.caltanor.core.enums.AntifraudStatus;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AntifraudStatusErrorHandler extends Lambda implements Function1
{
   public final Function3<AntifraudStatus, String, String, Unit> antifraudCallback;

   public AntifraudStatusErrorHandler(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback)
   {
      // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
      super(1);
      this.antifraudCallback = (Function3<AntifraudStatus, String, String, Unit>) callback;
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
      this.antifraudCallback.invoke(null, null, message);
   }
}
