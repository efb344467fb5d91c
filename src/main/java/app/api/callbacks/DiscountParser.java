package app.api.callbacks;

import com.caltanor.core.model.DiscountManager;

import org.json.JSONObject;

/**
 * Success handler that builds a discount manager and splits on its embedded error message.
 */
public final class DiscountParser extends mg.k_2 implements lg.l_2
{
   public final lg.p_2<DiscountManager, String, ag.q_2> discountCallback;

   public DiscountParser(lg.p_2<? super DiscountManager, ? super String, ag.q_2> callback)
   {
      super(1);
      this.discountCallback = (lg.p_2<DiscountManager, String, ag.q_2>) callback;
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
      JSONObject responseJson = it.b();
      DiscountManager.Companion companion = DiscountManager.Companion;
      companion.getClass();
      // The companion method is static, so the null receiver is never dereferenced
      DiscountManager manager = ((DiscountManager.Companion)null).fromJsonObject(responseJson);
      String errorMessage = manager.getErrorMessage();
      lg.p_2<DiscountManager, String, ag.q_2> callback = this.discountCallback;
      // With an error message the manager is dropped and only the message is passed; otherwise the
      // manager is passed with a null message.
      if(errorMessage != null)
      {
         callback.invoke(null, errorMessage);
      }
      else
      {
         callback.invoke(manager, null);
      }

   }
}
