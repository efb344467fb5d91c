package app.api.callbacks;

/**
 * Failure handler that reports both flags false with the error message.
 */
public final class BooleanErrorHandler extends mg.k_2 implements lg.l_2
{
   public final lg.q_2<Boolean, Boolean, String, ag.q_2> statusCallback;

   public BooleanErrorHandler(lg.q_2<? super Boolean, ? super Boolean, ? super String, ag.q_2> callback)
   {
      super(1);
      this.statusCallback = (lg.q_2<Boolean, Boolean, String, ag.q_2>) callback;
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
      // The same false value fills both flags.
      Boolean status = false;
      String message = it.getLocalizedMessage();
      this.statusCallback.t(status, status, message);
   }
}
