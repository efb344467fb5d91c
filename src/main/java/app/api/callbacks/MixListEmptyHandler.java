/*
 * On a failed request, calls a two-argument Mix list callback with an empty list and the
 * FuelError's localized message. MixListStateHandler uses it as its failure branch.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MixListEmptyHandler extends Lambda implements Function1
{
   public final Function2<List<Mix>, String, Unit> mixListCallback;

   public MixListEmptyHandler(Function2<? super List<Mix>, ? super String, Unit> callback)
   {
      super(1);
      this.mixListCallback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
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
      // An empty list rather than null, so a receiver can iterate the list without a null check,
      // and the message is what marks the failure.
      java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
      String message = it.getLocalizedMessage();
      this.mixListCallback.invoke(emptyList, message);
   }
}
