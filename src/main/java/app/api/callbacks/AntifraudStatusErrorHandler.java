package app.api.callbacks;

import com.caltanor.core.enums.AntifraudStatus;

/**
 * Failure handler that reports only the error message, with no status and a null second value.
 */
public final class AntifraudStatusErrorHandler extends mg.k_2 implements lg.l_2
{
   public final lg.q_2<AntifraudStatus, String, String, ag.q_2> antifraudCallback;

   public AntifraudStatusErrorHandler(lg.q_2<? super AntifraudStatus, ? super String, ? super String, ag.q_2> callback)
   {
      super(1);
      this.antifraudCallback = (lg.q_2<AntifraudStatus, String, String, ag.q_2>) callback;
   }

   @Override
   public Object invoke(Object arg)
   {
      this.invoke((v7.q_2)arg);
      return ag.q_2.a;
   }

   public final void invoke(v7.q_2 it)
   {
      mg.j_2.f(it, "it");
      String message = it.getLocalizedMessage();
      // Status and second value are both null so the caller can tell failure from any real status.
      this.antifraudCallback.t(null, null, message);
   }
}
