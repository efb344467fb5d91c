package app.api.callbacks;

import app.callbacks.BrandMarketsLoadedCallback;
import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

/**
 * Three-argument result callback for simplified markets; success and failure handlers share the
 * markets callback.
 */
public final class SimplifiedMarketsResultHandler extends mg.k_2 implements lg.q_2
{
   public final lg.p_2<List<SimplifiedMarket>, String, ag.q_2> marketsCallback;

   public SimplifiedMarketsResultHandler(BrandMarketsLoadedCallback callback)
   {
      super(3);
      this.marketsCallback = (lg.p_2<List<SimplifiedMarket>, String, ag.q_2>) (lg.p_2) callback;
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
      // On failure the callback gets a null list, unlike the mix handlers that pass an empty list.
      kb.v0_2.G(result, new SimplifiedMarketsHandler(this.marketsCallback));
      kb.v0_2.m(result, new SimplifiedMarketsErrorHandler(this.marketsCallback));
   }
}
