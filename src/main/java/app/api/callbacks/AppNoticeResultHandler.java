package app.api.callbacks;

import app.crm3.LoginNoticeCallback;
import com.caltanor.core.model.AppNotice;

/**
 * Three-argument result callback for app notices; routes success and failure to handlers sharing
 * one notice callback.
 */
public final class AppNoticeResultHandler extends mg.k_2 implements lg.q_2
{
   public final lg.p_2<AppNotice, String, ag.q_2> noticeCallback;

   public AppNoticeResultHandler(LoginNoticeCallback callback)
   {
      super(3);
      this.noticeCallback = (lg.p_2)callback;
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
      // Both handlers receive the same callback, so the caller gets one notice or one error per
      // result.
      kb.v0_2.G(result, new AppNoticeHandler(this.noticeCallback));
      kb.v0_2.m(result, new AppNoticeErrorHandler(this.noticeCallback));
   }
}
