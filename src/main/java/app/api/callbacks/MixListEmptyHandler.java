package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

/**
 * Failure handler that reports an empty mix list with the error message.
 */
public final class MixListEmptyHandler extends mg.k_2 implements lg.l_2
{
   public final lg.p_2<List<Mix>, String, ag.q_2> mixListCallback;

   public MixListEmptyHandler(lg.p_2<? super List<Mix>, ? super String, ag.q_2> callback)
   {
      super(1);
      this.mixListCallback = (lg.p_2<List<Mix>, String, ag.q_2>) (lg.p_2) callback;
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
      bg.t_2 emptyList = bg.t_2.a;
      String message = it.getLocalizedMessage();
      // An empty list instead of null lets callers iterate directly.
      this.mixListCallback.invoke(emptyList, message);
   }
}
