/*
 * Runs an optional no-argument completion callback when a download's bytes arrive. The bytes are
 * only checked for null and are not used.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadCompleteHandler extends Lambda implements Function1
{
   public final Function0<Unit> onComplete;

   public DownloadCompleteHandler(Function0<Unit> onComplete)
   {
      super(1);
      this.onComplete = onComplete;
   }

   @Override
   public Object invoke(Object arg)
   {
      this.invoke((byte[])arg);
      return Unit.INSTANCE;
   }

   public final void invoke(byte[] it)
   {
      Intrinsics.checkNotNullParameter(it, "it");
      // onComplete may be null, and then a successful download does nothing.
      if(this.onComplete != null)
      {
         this.onComplete.invoke();
      }

   }
}
