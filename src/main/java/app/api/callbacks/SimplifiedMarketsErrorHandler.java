/*
 * Failure branch for a simplified market list request, which calls a two-argument callback with a
 * null list and the FuelError's localized message. The Mix list error handlers send an empty list,
 * but this one sends null, so a receiver has to check the list before using it.
 */
package app.api.callbacks;

import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimplifiedMarketsErrorHandler extends Lambda implements Function1
{
   public final Function2<List<SimplifiedMarket>, String, Unit> marketsCallback;

   public SimplifiedMarketsErrorHandler(Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback)
   {
      super(1);
      this.marketsCallback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) callback;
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
      this.marketsCallback.invoke(null, message);
   }
}
