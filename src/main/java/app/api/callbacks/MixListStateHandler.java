package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

/**
 * Three-argument result callback; parses "mixes" on success and reports an empty list on failure.
 */
public final class MixListStateHandler extends mg.k_2 implements lg.q_2
{
   public final lg.p_2<List<Mix>, String, ag.q_2> mixListCallback;

   public MixListStateHandler(lg.p_2<? super List<Mix>, ? super String, ag.q_2> callback)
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
      kb.v0_2.G(result, new MixListParser(this.mixListCallback));
      // Both handlers share the callback, which is called once per result.
      kb.v0_2.m(result, new MixListEmptyHandler(this.mixListCallback));
   }
}
