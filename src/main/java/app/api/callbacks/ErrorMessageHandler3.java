/*
 * Forwards a FuelError's localized message to a one-argument string callback, and serves as the
 * failure branch of ErrorMessageResultHandler. Passing anything other than a FuelError to
 * invoke(Object) ends in ClassCastException.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler3 extends Lambda implements Function1
{
   public final Function1<String, Unit> stringCallback;

   public ErrorMessageHandler3(Function1<? super String, Unit> callback)
   {
      super(1);
      this.stringCallback = (Function1<String, Unit>) callback;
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
      this.stringCallback.invoke(it.getLocalizedMessage());
   }
}
