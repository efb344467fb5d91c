/*
 * On a successful JSON response, calls a one-argument string callback with null and ignores the
 * body. StringResultHandler4 pairs it with a handler that passes an error message, so for that
 * callback null stands for success.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyResponseHandler extends Lambda implements Function1
{
   public final Function1<String, Unit> stringCallback;

   public EmptyResponseHandler(Function1<? super String, Unit> callback)
   {
      super(1);
      this.stringCallback = (Function1<String, Unit>) callback;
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
      this.stringCallback.invoke(null);
   }
}
