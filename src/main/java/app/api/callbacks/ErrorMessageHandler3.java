package app.api.callbacks;

/**
 * Failure handler that forwards the exception's localized message to the string callback.
 */
public final class ErrorMessageHandler3 extends mg.k_2 implements lg.l_2
{
   public final lg.l_2<String, ag.q_2> stringCallback;

   public ErrorMessageHandler3(lg.l_2<? super String, ag.q_2> callback)
   {
      super(1);
      this.stringCallback = (lg.l_2<String, ag.q_2>) callback;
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
      this.stringCallback.invoke(it.getLocalizedMessage());
   }
}
