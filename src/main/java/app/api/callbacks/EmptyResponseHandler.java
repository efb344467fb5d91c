package app.api.callbacks;

/**
 * Success handler for a call whose body is ignored.
 */
public final class EmptyResponseHandler extends mg.k_2 implements lg.l_2
{
   public final lg.l_2<String, ag.q_2> stringCallback;

   public EmptyResponseHandler(lg.l_2<? super String, ag.q_2> callback)
   {
      super(1);
      this.stringCallback = (lg.l_2<String, ag.q_2>) callback;
   }

   @Override
   public Object invoke(Object arg)
   {
      this.invoke((z7.a)arg);
      return ag.q_2.a;
   }

   public final void invoke(z7.a it)
   {
      mg.j_2.f(it, "it");
      // A null message means success to the string callback.
      this.stringCallback.invoke(null);
   }
}
