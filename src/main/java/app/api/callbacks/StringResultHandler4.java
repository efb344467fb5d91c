package app.api.callbacks;

import app.callbacks.ProductListRenameCallback;

/**
 * Three-argument result callback for a rename; the string callback gets null on success or the
 * error message on failure.
 */
public final class StringResultHandler4 extends mg.k_2 implements lg.q_2
{
   public final lg.l_2<String, ag.q_2> stringCallback;

   public StringResultHandler4(ProductListRenameCallback callback)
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
      // The response body is ignored on success.
      kb.v0_2.G(result, new EmptyResponseHandler(this.stringCallback));
      kb.v0_2.m(result, new ErrorMessageCallback4(this.stringCallback));
   }
}
