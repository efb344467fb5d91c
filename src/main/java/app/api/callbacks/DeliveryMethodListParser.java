package app.api.callbacks;

import com.caltanor.core.model.DeliveryMethod;

import java.util.List;

import org.json.JSONArray;

/**
 * Success handler that parses a top-level JSON array of delivery methods.
 */
public final class DeliveryMethodListParser extends mg.k_2 implements 
	lg.l_2
{
   public final lg.p_2<List<DeliveryMethod>, String, ag.q_2> deliveryMethodCallback;

   public DeliveryMethodListParser(lg.p_2<? super List<DeliveryMethod>, ? super String, ag.q_2> callback)
   {
      super(1);
      this.deliveryMethodCallback = (lg.p_2<List<DeliveryMethod>, String, ag.q_2>) (lg.p_2) callback;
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
      DeliveryMethod.Companion companion = DeliveryMethod.Companion;
      // The body must be a JSON array here, not an object holding one.
      JSONArray methodsJson = it.a();
      companion.getClass();
      // The companion method is static, so the null receiver is never dereferenced
      List methods = ((DeliveryMethod.Companion)null).fromJsonArray(methodsJson);
      // Success is signalled by a null message alongside the parsed list.
      this.deliveryMethodCallback.invoke(methods, null);
   }
}
