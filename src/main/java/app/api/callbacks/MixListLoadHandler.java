package app.api.callbacks;

import app.events.MixProductFilter;
import com.caltanor.core.products.model.Mix;

import java.util.List;

/**
 * Three-argument result callback for mixes; failure is reported with an empty list.
 */
public final class MixListLoadHandler extends mg.k_2 implements lg.q_2
{
   public final lg.p_2<List<Mix>, String, ag.q_2> mixListCallback;

   public MixListLoadHandler(MixProductFilter callback)
   {
      super(3);
      this.mixListCallback = (lg.p_2<List<Mix>, String, ag.q_2>) (lg.p_2) callback;
   }

   @Override
   public Object t(Object request, Object response, Object result)
   {
      this.invoke((v7.y_2)request, (v7.c0_2)response, (c8.a)result);
      return ag.q_2.a;
   }

   public final void invoke(v7.y_2 request, v7.c0_2 response, c8.a result)
   {
      mg.j_2.f(request, "<anonymous parameter 0>");
      mg.j_2.f(response, "<anonymous parameter 1>");
      mg.j_2.f(result, "result");
      kb.v0_2.G(result, new MixesHandler(this.mixListCallback));
      // Both handlers report to the same callback, once per result.
      kb.v0_2.m(result, new MixListErrorHandler2(this.mixListCallback));
   }
}
