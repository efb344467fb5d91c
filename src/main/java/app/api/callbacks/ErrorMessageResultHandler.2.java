package app.api.callbacks;

import app.callbacks.EmailSentResultHandler;

/**
 * Three-argument result callback reporting through one string callback: null on success, the error
 * message on failure.
 */
public final class ErrorMessageResultHandler extends mg.k_2 implements lg.q_2
{
   public final lg.l_2<String, ag.q_2> stringCallback;

   public ErrorMessageResultHandler(EmailSentResultHandler callback)
   {
      super(3);
      this.stringCallback = callback;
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
      // Success and failure share the callback, so the message argument alone tells them apart.
      kb.v0_2.G(result, new EmptyStringHandler2(this.stringCallback));
      kb.v0_2.m(result, new ErrorMessageHandler3(this.stringCallback));
   }
}
