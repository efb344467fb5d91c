package app.api.callbacks;

import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

/**
 * Failure handler that reports a null market list together with the error message.
 */
public final class SimplifiedMarketsErrorHandler extends mg.k_2 implements lg.l_2
{
   public final lg.p_2<List<SimplifiedMarket>, String, ag.q_2> marketsCallback;

   public SimplifiedMarketsErrorHandler(lg.p_2<? super List<SimplifiedMarket>, ? super String, ag.q_2> callback)
   {
      super(1);
      this.marketsCallback = (lg.p_2<List<SimplifiedMarket>, String, ag.q_2>) (lg.p_2) callback;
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
      // A null list, not an empty one, signals failure to the caller.
      this.marketsCallback.invoke(null, message);
   }
}
