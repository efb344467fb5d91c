package app.api.callbacks;

import com.caltanor.core.model.DeliveryMethod;

import java.util.List;

/**
 * Failure handler that reports a null delivery method list with the error message.
 */
public final class DeliveryMethodErrorHandler extends mg.k_2 implements lg.l_2
{
   public final lg.p_2<List<DeliveryMethod>, String, ag.q_2> deliveryMethodCallback;

   public DeliveryMethodErrorHandler(lg.p_2<? super List<DeliveryMethod>, ? super String, ag.q_2> callback)
   {
      super(1);
      this.deliveryMethodCallback = (lg.p_2<List<DeliveryMethod>, String, ag.q_2>) (lg.p_2) callback;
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
      // A null list signals failure.
      this.deliveryMethodCallback.invoke(null, message);
   }
}
